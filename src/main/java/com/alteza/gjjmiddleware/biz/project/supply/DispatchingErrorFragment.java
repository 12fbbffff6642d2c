/*
 * Shows one project's material delivery records and lets the user judge the delivery as normal or
 * erroneous, with a remark, then submits that verdict through MainMaterialAuditPresenter.
 * initRootView inflates and binds the layout and hides both the content and the submit button.
 * onViewCreated reads project_id and task_id from the arguments and asks the presenter to load
 * records. The presenter's setData callback reveals the content and fills the list. Taps on the
 * two choice layouts set mResultStatus. checkCompleteInfo must run before doSubmit, because it
 * stores the remarks and result that doSubmit sends. submitSuccess broadcasts a RefreshEvent and
 * closes the screen.
 */
package com.alteza.gjjmiddleware.biz.project.supply;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alteza.common.biz.ui.ActionCallback;
import com.alteza.common.biz.widget.GjjTitleView;
import com.alteza.common.biz.widget.UnScrollableListView;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.module.log.Logger;
import com.alteza.common.page.BaseSubmitFragment;
import com.alteza.gjjmiddleware.R;
import com.alteza.gjjmiddleware.R2;
import com.alteza.gjjmiddleware.biz.model.RefreshEvent;
import com.alteza.gjjmiddleware.biz.project.supply.audit.MainMaterialAuditPresenter;
import com.alteza.gjjmiddleware.biz.project.supply.contract.ErpMaterialDeliveryContract;
import com.alteza.gjjmiddleware.biz.project.supply.model.DeliveryRecord;

import gjj.erp_app.erp_app_comm.MainMaterialDeliveryRecordResult;

import java.util.List;

public class DispatchingErrorFragment extends BaseSubmitFragment implements ErpMaterialDeliveryContract.View2 {
    @BindView(R2.id.mian_material_project_name)
    GjjTitleView mianMaterialProjectName;//项目名称
    @BindView(R2.id.mian_material_record_list)
    UnScrollableListView mianMaterialRecordList;//配送记录列表
    @BindView(R2.id.main_material_acceptance_title)
    TextView mainMaterialAcceptanceTitle;//主材配送验证
    @BindView(R2.id.main_material_acceptance_content)
    TextView mainMaterialAcceptanceContent;//主材配送验证内容
    @BindView(R2.id.main_material_acceptance_success_tv)
    TextView mainMaterialAcceptanceSuccessTv;//成功
    @BindView(R2.id.main_material_acceptance_success_ll)
    LinearLayout mainMaterialAcceptanceSuccessLl;
    @BindView(R2.id.main_material_acceptance_unsuccess_tv)
    TextView mainMaterialAcceptanceUnsuccessTv;//失败
    @BindView(R2.id.main_material_acceptance_unsuccess_ll)
    LinearLayout mainMaterialAcceptanceUnsuccessLl;


    @BindView(R2.id.main_material_remark_title)
    TextView mainMaterialRemarkTitle;
    @BindView(R2.id.main_material_remark_et)
    EditText mainMaterialRemarkEt;

    @BindView(R2.id.mian_material_lilyt)
    LinearLayout mianMaterialLilyt;


    List<DeliveryRecord> mMianMaterialRecordList;

    MaterialDispatchingAdapter mainMaterialListAdapter;
    /**
     * Read from the arguments, then passed to both loadRecordList and submitDelivery.
     */
    public String task_id = "";
    /**
     * Created only when project_id is present; otherwise it stays null.
     */
    MainMaterialAuditPresenter mPresenter;
    private String mProjectId;
    /**
     * 审核成功
     */
    private final int RESULT_STATUS_SUCCESS = 1;
    /**
     * 审核未通过
     */
    private final int RESULT_STATUS_UNSUCCESS = 0;


    /**
     * -1 means the user has not picked either choice yet. Both checkHasFilled and
     * checkCompleteInfo test for that value.
     */
    private int mResultStatus = -1;
    /**
     * Filled by checkCompleteInfo from the remark box and read later by doSubmit.
     */
    public String remarks;
    /**
     * The verdict sent by doSubmit, derived from mResultStatus in checkCompleteInfo.
     */
    MainMaterialDeliveryRecordResult result;
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super so the bound views and the arguments are available.
        initView();
    }

    private void initView() {
        Bundle bundle = getArguments();
        mProjectId = bundle.getString("project_id");
        task_id = bundle.getString("task_id");
        Logger.d("mProjectId = " + mProjectId+"  task_id="+task_id);
        // Without a project id nothing can be loaded, so the screen closes and a retry hint is
        // shown. The presenter is never created in that case.
        if (TextUtils.isEmpty(mProjectId)) {
            onBackPressed();
            showToast(R.string.refresh_info_rtry_hint);
            return;
        }
        mPresenter = new MainMaterialAuditPresenter(getContext(), this);
        // The answer comes back asynchronously through the setData, showError or showEmpty
        // callbacks.
        mPresenter.loadRecordList(mProjectId,task_id);
    }

    @Override
    protected View initRootView(LayoutInflater inflater) {
        // Inflated with no parent, then bound right away so the fields below are usable.
        View view = inflater.inflate(R.layout.fragment_dispatching_error, null, false);
        ButterKnife.bind(this, view);
        // Content and submit button stay hidden until setData delivers records.
        mianMaterialLilyt.setVisibility(View.GONE);
        mFgSubmitBaseBtn.setVisibility(View.GONE);

        mFgSubmitBaseBtn.setText("提交");
        return view;
    }

    //提交之前检查参数是否完整
    @Override
    protected boolean checkCompleteInfo() {
        boolean complete = true;
        // The remark is captured at check time, so edits made up to the moment of submit are
        // included.
        remarks = mainMaterialRemarkEt.getText().toString();
        Logger.d("Sam mResultStatus=" + mResultStatus);
        // Only status 1 maps to NORMAL; every other value maps to ERROR. Example: status 0 gives
        // ERROR and complete is true. Status -1 also gives ERROR, but complete is false.
        if (mResultStatus==RESULT_STATUS_SUCCESS){
            result = MainMaterialDeliveryRecordResult.MAIN_MATERIAL_DELIVERY_RECORD_RESULT_NORMAL;
        }else{
            result = MainMaterialDeliveryRecordResult.MAIN_MATERIAL_DELIVERY_RECORD_RESULT_ERROR;
        }
        if (mResultStatus == -1) {
            complete = false;
        }
        return complete;
    }

    @Override
    protected boolean checkHasFilled() {
        // Reports that something was entered: true as soon as either choice was tapped.
        return mResultStatus != -1;
    }

    @Override
    protected void onSubmitFinish(String info, Bundle result) {
    }

    @Override
    protected void doSubmit() {
        // Sends the remarks and result stored by checkCompleteInfo; without that earlier call they
        // would be stale or null.
        mPresenter.submitDelivery(mProjectId, task_id, remarks, result);
    }

    @OnClick({R2.id.main_material_acceptance_success_ll, R2.id.main_material_acceptance_unsuccess_ll})
    public void onClick(View v) {
        // Compares against R.id values, while the annotation above uses R2 ids for the same views.
        int id = v.getId();
        if (id == R.id.main_material_acceptance_success_ll) {
            //success
            setStatus(RESULT_STATUS_SUCCESS);
        } else if (id == R.id.main_material_acceptance_unsuccess_ll) {
            //fail
            setStatus(RESULT_STATUS_UNSUCCESS);
        }
    }

    private void setStatus(int type) {
        // Tapping the already chosen layout does nothing. Switching updates both layouts, so
        // exactly one appears selected.
        if (mResultStatus != type) {
            mResultStatus = type;
            setViewStatus(mainMaterialAcceptanceSuccessLl, mResultStatus == RESULT_STATUS_SUCCESS);
            setViewStatus(mainMaterialAcceptanceUnsuccessLl, mResultStatus == RESULT_STATUS_UNSUCCESS);
        }
    }

    /**
     * Marks the layout and its direct children only. Deeper descendants keep their previous
     * selected state.
     */
    private void setViewStatus(LinearLayout layout, boolean isSelected) {
        layout.setSelected(isSelected);
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            child.setSelected(isSelected);
        }
    }

    /**
     * Load errors and empty results leave the content hidden, because nothing here reveals it.
     */
    @Override
    public void showError(String s) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void setData(String project_name, List<String> batch_num, List<DeliveryRecord> data) {
        //主材配送审核界面
        mianMaterialLilyt.setVisibility(View.VISIBLE);
        mFgSubmitBaseBtn.setVisibility(View.VISIBLE);

        mainMaterialAcceptanceTitle.setText(getString(R.string.main_materisl_check_result));
        mainMaterialAcceptanceContent.setText(getString(R.string.audit_main_material_delivery_hint_choose_result));
        mainMaterialAcceptanceSuccessTv.setText(getString(R.string.audit_main_material_delivery_result_normal));
        mainMaterialAcceptanceUnsuccessTv.setText(getString(R.string.audit_main_material_delivery_result_error));

        mianMaterialProjectName.setSubTitle(project_name);
        // The adapter is set only for a non-empty list. A null or empty list leaves the record
        // list without an adapter.
        if (data != null && data.size() > 0) {
            mainMaterialListAdapter = new MaterialDispatchingAdapter(getActivity(), data);
            mianMaterialRecordList.setAdapter(mainMaterialListAdapter);
        }
    }

    @Override
    public void submitSuccess() {
        // Other listeners get a RefreshEvent before this screen closes.
        EventManager.getInstance().post(new RefreshEvent());
        mIsGiveUp = true;
        onBackPressed();//关闭界面
    }

    @Override
    public void submitFail() {

    }

    @Override
    public void setPresenter(ActionCallback actionCallback) {

    }

    @Override
    public void showLoadingDialog(int msgId,boolean cancelable) {
        super.showLoadingDialog(msgId, cancelable);
    }

    @Override
    public void dismissLoadingDialog() {
        super.dismissLoadingDialog();
    }
}
