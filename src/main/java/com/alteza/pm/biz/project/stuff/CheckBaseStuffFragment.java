/*
 * Screen that shows one basic-material batch and lets the user confirm that it was received.
 * onCreateView reads the project id and a StuffListItem from the arguments, sets the check
 * button's look from the batch state, adds an optional tappable phone footer, and then builds the
 * expandable list rows on a worker thread. Tapping the button sends a confirm-basic-material
 * request. The request callbacks show a toast, and on success they also close the page.
 */
package com.alteza.pm.biz.project.stuff;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestCallbacks;
import com.alteza.common.lib.task.TaskExecutor;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.module.user.UserInfo2;
import com.alteza.common.page.BaseFragment;
import com.alteza.common.toast.AppHelper;
import com.alteza.pm.R;
import com.alteza.pm.biz.request.PmRequestFactory;

import gjj.construct.construct_api.BasicMaterial;
import gjj.construct.construct_api.MaterialCategoryType;
import gjj.construct.construct_api.MaterialSkuModel;
import gjj.construct.construct_api.MaterialState;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class CheckBaseStuffFragment extends BaseFragment implements DataRequestCallbacks.RequestListener {
    @BindView(R.id.base_stuff_list)
    ExpandableListView mExpandableView;
    @BindView(R.id.btn_check_stuff)
    Button mCheckBtn;
    /**
     * The batch passed in under "StuffListData". onCheck and getDataInBackground both read it
     * without a null check.
     */
    private StuffListItem mStuffListData;
    private StuffExpandAdapter mListAdapter;
    /**
     * The project id from the "project_id" argument, which is sent with the confirm request.
     */
    private String mProjectId;

    /**
     * Asks the server to move the batch's materialId to the confirmed state. The answer arrives in
     * onRequestFinished or onRequestError below.
     */
    @OnClick(R.id.btn_check_stuff)
     void onCheck() {
        DataRequest dataRequest = PmRequestFactory.newConfirmBasicMaterialRequest(mProjectId, mStuffListData.materialId, MaterialState.MATERIAL_STATE_CONFIRM.getValue());
        RequestManager.getInstance().execute(dataRequest, this);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_check_base_stuff, container,
                false);
        ButterKnife.bind(this, mRootView);
        // CheckStuffFragment.onItemClick puts both "project_id" and "StuffListData" into this
        // argument bundle.
        mProjectId = getArguments().getString("project_id");
        mStuffListData = getArguments().getParcelable("StuffListData");
        // With no batch there is nothing to show, so the page closes and all list setup is
        // skipped. The view is still returned below.
        if (mStuffListData == null) {
            this.onBackPressed();
        } else {
            Button checkBtn = mCheckBtn;
            // The button's look follows the batch state. Confirmed gives a disabled grey "checked"
            // button, delivered gives an enabled orange "check" button, and preparing gives a
            // disabled grey waiting button. Any other state keeps the layout's defaults.
            if (mStuffListData.state == MaterialState.MATERIAL_STATE_CONFIRM.getValue()) {
                checkBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.all_icon_tick_grey, 0, 0, 0);
                checkBtn.setTextColor(getResources().getColor(R.color.disable_gray));
                checkBtn.setEnabled(false);
                checkBtn.setText(R.string.stuff_state_checked);
            } else if (mStuffListData.state == MaterialState.MATERIAL_STATE_DELIVERY.getValue()) {
                checkBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.all_icon_tick_red, 0, 0, 0);
                checkBtn.setTextColor(getResources().getColor(R.color.orange));
                checkBtn.setEnabled(true);
                checkBtn.setText(R.string.stuff_operation_check);
            } else if (mStuffListData.state == MaterialState.MATERIAL_STATE_PREPARING.getValue()) {
                checkBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.all_icon_waiting_grey, 0, 0, 0);
                checkBtn.setTextColor(getResources().getColor(R.color.disable_gray));
                checkBtn.setEnabled(false);
                checkBtn.setText(R.string.stuff_state_wait_out_storage);
            }
            // The adapter starts empty. getDataInBackground fills it later on the UI thread.
            mListAdapter = new StuffExpandAdapter(getActivity(), new ArrayList<StuffData>());
            mExpandableView.setSelector(android.R.color.transparent);
            // The footer is added before setAdapter, which older ListView versions require for
            // footers.
            SpannableString ss = getClickableSpan();
            if(ss != null){
                RelativeLayout view = (RelativeLayout) inflater.inflate(R.layout.view_foot_textview,null);
                TextView tv = (TextView)view.findViewById(R.id.problem_tv);
                tv.setText(ss);
                // LinkMovementMethod is what lets the ClickableSpan inside the text receive taps.
                tv.setMovementMethod(LinkMovementMethod.getInstance());
                mExpandableView.addFooterView(view);
            }
            mExpandableView.setAdapter(mListAdapter);
            getData();
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }
    /**
     * Builds the footer text from a format resource that contains the department phone. The
     * phone's characters are marked as an underlined, blue, tappable span that dials the number.
     * Returns null when there is no user, or when the phone is empty or contains non-digits.
     */
    private SpannableString getClickableSpan(){
        final UserInfo2 userInfo = AppHelper.getUserManager().getUser();
        SpannableString spannableString = null;
        if(userInfo != null && !TextUtils.isEmpty(userInfo.departmentPhone) && TextUtils.isDigitsOnly(userInfo.departmentPhone)){
            spannableString = new SpannableString(getString(R.string.stuff_project_tip,userInfo.departmentPhone));
            ClickableSpan clickSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    CommonUtils.callPhone(getActivity(), userInfo.departmentPhone);
                }
            };
            UnderlineSpan blueText = new UnderlineSpan();
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.blue));
            // The span range assumes the phone sits at the very end of the formatted text. For
            // example, a 20-character text ending in an 8-digit phone gives start 12 and end 20.
            int end = spannableString.length();
            int phone_lenght = userInfo.departmentPhone.length();
            int start = end - phone_lenght;
            spannableString.setSpan(clickSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(foregroundColorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(blueText, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }
    /**
     * Moves row building off the UI thread through TaskExecutor. getDataInBackground posts the
     * result back.
     */
    private void getData() {
        TaskExecutor.execute(()-> getDataInBackground());

    }
    /**
     * Flattens the batch into adapter rows. It adds a header row (code -1), then one row (code 0)
     * with the description plus the planned delivery date, then one row (code 1) for each product
     * category carrying that category's SKUs. When basicMaterial is null nothing is posted, so the
     * list stays empty.
     */
    private void getDataInBackground() {

        List<StuffData> listItems = new ArrayList<>();
        BasicMaterial basicMaterial = mStuffListData.basicMaterial;
        if (basicMaterial != null) {
            StuffData title = new StuffData();
            title.code = -1;
            listItems.add(title);
            StuffData itemData = new StuffData();
            itemData.code = 0;
            itemData.title = basicMaterial.str_description + AppHelper.getFormattedString(R.string.stuff_plan_delivery_time, CommonUtils.formatDate(basicMaterial.ui_plan_delivery_time));
            listItems.add(itemData);
            List<MaterialCategoryType> list = basicMaterial.rpt_msg_product;
            if (!CommonUtils.isEmpty(list)) {
                for (MaterialCategoryType model : list) {
                    StuffData categroy = new StuffData();
                    categroy.code = 1;
                    categroy.title = model.str_product_name;
                    listItems.add(categroy);
                    List<MaterialSkuModel> skuList = model.rpt_msg_sku;
                    if (!CommonUtils.isEmpty(skuList)) {
                        // Appends into the row's own skuModels list, so a new StuffData must
                        // already have that list initialised.
                        List<MaterialSkuModel> skuModels = categroy.skuModels;
                        for (MaterialSkuModel material : skuList) {
                            skuModels.add(material);
                        }
                    }
                }
            }
            // The adapter is updated and notified on the UI thread, because list adapters may only
            // be changed there.
            runOnUiThread(()-> {
                mListAdapter.setItems(listItems);
                mListAdapter.notifyDataSetChanged();
            });
        }
    }

    /**
     * Callbacks that arrive after the fragment has lost its activity are ignored. For the confirm
     * request, this method logs the result code, shows a success toast and closes the page. The
     * result code is not otherwise checked.
     */
    @Override
    public void onRequestFinished(DataRequest request, Bundle resultData) {
        if (getActivity() != null) {
            String requestName = request.getRequestType();
            if ("construct.ConfirmBasicMaterial".equals(requestName)) {
                int resultCode = resultData.getInt("resultCode");
                Logger.log("CheckBaseStuffFragment onRequestFinished resultCode: %s", resultCode);
                showToast(R.string.submit_success, R.drawable.pop_img_success);
                this.onBackPressed();
            }
        }
    }

    /**
     * On a confirm failure only a toast is shown. The page stays open, so the user can tap the
     * button again.
     */
    @Override
    public void onRequestError(DataRequest request, Bundle resultData, int bizErrCode, int httpErrCode) {
        if (getActivity() != null) {
            String requestName = request.getRequestType();
            if ("construct.ConfirmBasicMaterial".equals(requestName)) {
                showToast(R.string.submit_failed, R.drawable.pop_img_failed);
            }
        }
    }
}
