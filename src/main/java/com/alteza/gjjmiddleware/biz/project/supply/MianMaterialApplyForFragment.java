/*
 * Form where a user picks main material categories as tags, adds a remark and submits a delivery
 * request for one project. The arguments give the project id and the category names.
 * checkCompleteInfo turns the selected tags back into names and fills remarks and deliveredTypes.
 * checkHasFilled and doSubmit both read those fields, so they see what the last checkCompleteInfo
 * call collected. A reply naming the delivery action posts a refresh event and leaves the page;
 * any other reply shows a failure toast.
 */
package com.alteza.gjjmiddleware.biz.project.supply;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alteza.common.lib.event.EventManager;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.page.BaseSubmitFragment;
import com.alteza.gjjmiddleware.MiddlewareR;
import com.alteza.gjjmiddleware.biz.model.MaterialRecordRefreshEvent;
import com.alteza.gjjmiddleware.biz.project.evaluate.FlowLayout;
import com.alteza.gjjmiddleware.biz.project.evaluate.TagAdapter;
import com.alteza.gjjmiddleware.biz.project.evaluate.TagFlowLayout;
import com.alteza.gjjmiddleware.biz.request.AppApiRequests;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 主材申请页面
 */
public class MianMaterialApplyForFragment extends BaseSubmitFragment {

    @BindView(2131493269)
    TextView mainMaterialTypeTitle;

    @BindView(2131493268)
    TagFlowLayout mainMaterialTypeTagflowlyt;

    @BindView(2131493265)
    EditText mainMaterialRemarkEt;

    String mProjectId;
    String remarks;

    ArrayList<String> materialTypes;
    ArrayList<String> deliveredTypes;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        mFgSubmitBaseBtn.setVisibility(View.VISIBLE);
        mFgSubmitBaseBtn.setText("提交");
        Bundle args = getArguments();
        // A missing project id triggers onBackPressed and a toast, but the method does not return,
        // so the title and tags below are still set up.
        mProjectId = getArguments().getString("project_id");

        Logger.log("mProjectId = " + mProjectId);
        materialTypes = args.getStringArrayList("key_category");

        if (TextUtils.isEmpty(mProjectId)) {
            onBackPressed();
            showToast(MiddlewareR.StringRes.project_id_empty_tip);
        }

        mainMaterialTypeTitle.setText(getString(MiddlewareR.StringRes.main_material_apply_type_title));

        // Tags are only shown for a non-empty category list; the selected positions later index
        // into this same list.
        if (null != materialTypes && materialTypes.size() > 0) {
            mainMaterialTypeTagflowlyt.setAdapter(getAdapter(materialTypes, mainMaterialTypeTagflowlyt));
        }
    }


    @Override
    protected boolean checkCompleteInfo() {
            // deliveredTypes is rebuilt on every call. For example, categories [A, B, C] with tags
            // 0 and 2 selected give [A, C], in the order the selected set yields them.
            remarks = mainMaterialRemarkEt.getText().toString();
            deliveredTypes = new ArrayList<>();
            final Set<Integer> mCheckedPosList = mainMaterialTypeTagflowlyt.getSelectedList();
            Logger.log("mCheckedPosList=" + mCheckedPosList.size());
            if (mCheckedPosList.size()>0) {
                Integer[] mCheckedPosArr = mCheckedPosList
                        .toArray(new Integer[0]);
                for (Integer position : mCheckedPosArr) {
                    System.out.print(position);
                    deliveredTypes.add(materialTypes.get(position));
                }

        }
        Logger.log("deliveredTypes=" + deliveredTypes.size());
        // Returns false when no tag is selected, leaving deliveredTypes empty rather than null.
        if (deliveredTypes == null || deliveredTypes.size() <=0 )
            return false;
        else return true;
    }

    @Override
    protected boolean checkHasFilled() {
        if (deliveredTypes != null && deliveredTypes.size() > 0) {
            return true;
        }
        return false;
    }

    @Override
    protected void doSubmit() {
        // Sends the values captured by the last checkCompleteInfo call, with this fragment passed
        // to receive the result.
        com.alteza.common.lib.datadroid.request.DataRequest request = AppApiRequests.startPmMainMaterialDelivery(mProjectId, remarks, deliveredTypes);
        RequestManager.getInstance().execute(request, this);
    }

    @Override
    protected void onSubmitFinish(String actionName, Bundle data) {
        if ("pm_app.PmAppStartMainMaterialDelivery".equals(actionName)) {
            showToast("主材配送申请成功");
            // The refresh event is posted and mIsGiveUp is set before onBackPressed is called.
            EventManager.getInstance().post(new MaterialRecordRefreshEvent());
            mIsGiveUp = true;
            onBackPressed();
        } else {
            showToast(MiddlewareR.StringRes.submit_failed_tip);
        }
    }

    @Override
    protected View initRootView(LayoutInflater inflater) {
        View v = inflater.inflate(MiddlewareR.LayoutRes.fragment_main_material_apply_for, null, false);
        // Binding here fills the @BindView fields that initView uses after onViewCreated.
        ButterKnife.bind(this, v);
        return v;
    }


    /**
     * Each tag is inflated with the flow layout as parent but not attached, so its layout params
     * are built for that parent; the view then gets its category text.
     */
    private TagAdapter getAdapter(List<String> datas, final TagFlowLayout flowLayout) {

        return new TagAdapter<String>(datas) {
            @Override
            public View createView(FlowLayout parent, int position, String text) {
                TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(MiddlewareR.LayoutRes.item_main_material_type_tag, flowLayout, false);
                tv.setText(text);
                return tv;
            }
        };

    }


}
