/*
 * Shows one after-sale case to the customer and, while the case waits on the customer, offers a
 * button that opens an approval page. The view is inflated with its content block and submit
 * button hidden. onViewCreated then reads the case id from the arguments, and doRequest sends a
 * single info request. The reply arrives in onRequestFinished or onRequestError, and setData fills
 * text, two photo grids, the status and the fee row, revealing sections by status. doSubmit posts
 * a launch event, and an AfterSaleSubmittedEvent received while subscribed closes this page.
 */
package com.alteza.gjjmiddleware.biz.project.aftersale;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alteza.common.biz.widget.GjjTitleView;
import com.alteza.common.biz.widget.UnScrollableGridView;
import com.alteza.common.parcel.FragmentLaunchInfo;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestCallbacks;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.lib.task.TaskExecutor;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.net.request.ApiConstants;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.page.BaseSubmitFragment;
import com.alteza.gjjmiddleware.R;
import com.alteza.gjjmiddleware.biz.model.AfterSaleSubmittedEvent;
import com.alteza.gjjmiddleware.biz.request.AppApiRequests;
import com.alteza.picker.bean.ImageItem;
import com.alteza.workplan.node.NodePhotoAdapter;

import gjj.common.Header;
import gjj.erp_app.erp_app_api.ErpAppGetAfterSaleInfoRsp;
import gjj.gplatform.after_sale.after_sale_api.AfterSaleStatus;
import gjj.gplatform.after_sale.after_sale_api.AfterSaleSummary;
import gjj.gplatform.after_sale.after_sale_api.FileInfo;
import gjj.gplatform.after_sale.after_sale_api.HandleRecord;
import gjj.gplatform.after_sale.after_sale_api.HandleType;
import gjj.gplatform.after_sale.after_sale_api.MaintenanceFeeType;

import java.util.ArrayList;

/**
 * Also acts as the listener for its own info request, so both request callbacks first check
 * getActivity() before touching the dialog or views.
 */
public class AfterSaleDetailUserFragment extends BaseSubmitFragment implements DataRequestCallbacks.RequestListener {

    @BindView(R.id.after_sale_detail_lilyt)
    LinearLayout afterSaleDetailLilyt;
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.house_tv)
    GjjTitleView houseTv;
    @BindView(R.id.detail_albums_grid)
    UnScrollableGridView detailAlbumsGrid;
    @BindView(R.id.status_tv)
    GjjTitleView statusTv;
    @BindView(R.id.after_sale_fee_lilyt)
    LinearLayout afterSaleFeeLilyt;
    @BindView(R.id.fee_tv)
    GjjTitleView feeTv;
    @BindView(R.id.after_sale_yanshou_pic_lilyt)
    LinearLayout afterSaleYanshouPicLilyt;
    @BindView(R.id.yan_shou_albums_grid)
    UnScrollableGridView yanShouAlbumsGrid;
    @BindView(R.id.after_sale_yanshou_remark_lilyt)
    LinearLayout afterSAleYanshouRemarkLilyt;
    @BindView(R.id.yan_shou_remark_tv)
    TextView yanShouRemarkTv;
    /**
     * Case id read from the arguments under feedback_id; it is the only input to the request and
     * is passed on to the approval page.
     */
    private String afterSaleId;
    /**
     * Adapter and list for the complaint photos; setData rebuilds the list on each reply, merging
     * the summary's general files and matter photos into one grid.
     */
    private NodePhotoAdapter otherAdapter;
    /**
     * Adapter and list for the supervisor acceptance photos, filled only when the status is past
     * the acceptance stage.
     */
    private NodePhotoAdapter otherYsAdapter;
    private ArrayList<ImageItem> otherPhotoData = new ArrayList<>();
    private ArrayList<ImageItem> otherYsPhotoData = new ArrayList<>();

    @Override
    protected View initRootView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_after_sale_detail_user, null, false);
        ButterKnife.bind(this, view);
        // The content block stays hidden until a reply arrives, and the submit button stays hidden
        // unless setData finds the customer-confirming status.
        afterSaleDetailLilyt.setVisibility(View.GONE);
        mFgSubmitBaseBtn.setVisibility(View.GONE);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        // getArguments() must not be null; if feedback_id is absent, Bundle.getString gives null
        // and the request is built with that.
        afterSaleId = getArguments().getString("feedback_id");
        // doRequest below ignores its page value; the request depends only on afterSaleId.
        doRequest(3);
    }

    @Override
    public void doRequest(int page) {
        // The loading dialog opened here is closed in both callbacks, after their attachment
        // check.
        showLoadingDialog(R.string.after_sale_load_hint, true);
        DataRequest request = AppApiRequests.getErpAfterSaleInfo(afterSaleId);
        RequestManager.getInstance().execute(request, this);
    }

    @Override
    public void onRequestFinished(DataRequest dataRequest, Bundle bundle) {
        // Once the fragment is detached, neither the dialog nor any view is touched.
        if (getActivity() == null) {
            return;
        }
        dismissLoadingDialog();
        // Only this request type is handled; a reply of any other type is ignored after the dialog
        // is dismissed.
        if ("erp_app.ErpAppGetAfterSaleInfo".equals((dataRequest.getRequestType()))) {
            // The body comes from the rsp.body entry and may be null, which leads to the empty
            // view instead of setData.
            final ErpAppGetAfterSaleInfoRsp erpAfterSaleInfoRsp = (ErpAppGetAfterSaleInfoRsp) bundle.getSerializable("rsp.body");

            // The body check runs as a TaskExecutor task, and setData is posted back through
            // runOnUiThread because it changes views.
            TaskExecutor.execute(() -> {
                if (erpAfterSaleInfoRsp != null) {
                    runOnUiThread(() -> setData(erpAfterSaleInfoRsp));
                } else {
                    showEmptyView();
                }
            });
        }
    }

    private void setData(ErpAppGetAfterSaleInfoRsp erpAfterSaleInfoRsp) {
        afterSaleDetailLilyt.setVisibility(View.VISIBLE);
        // Expects msg_after_sale_info and its msg_after_sale to be present whenever the reply body
        // is not null.
        AfterSaleSummary afterSaleSummary = erpAfterSaleInfoRsp.msg_after_sale_info.msg_after_sale;
        contentTv.setText(afterSaleSummary.str_content);
        houseTv.setSubTitle(afterSaleSummary.str_project_name);
        // A fresh list on each reply, so a repeated request does not add to earlier photos;
        // general files come first, then matter photos.
        otherPhotoData = new ArrayList<>();
        if (afterSaleSummary.rpt_msg_files.size() > 0) {
            for (FileInfo fileInfo : afterSaleSummary.rpt_msg_files) {
                ImageItem imageItem = new ImageItem();
                imageItem.path = fileInfo.str_path;
                otherPhotoData.add(imageItem);
            }
        }
        if (afterSaleSummary.rpt_msg_matter_photos.size() > 0) {
            for (FileInfo fileInfo : afterSaleSummary.rpt_msg_matter_photos) {
                ImageItem imageItem = new ImageItem();
                imageItem.path = fileInfo.str_path;
                otherPhotoData.add(imageItem);
            }
        }

        otherAdapter = new NodePhotoAdapter(getActivity(), otherPhotoData, 0);
        detailAlbumsGrid.setAdapter(otherAdapter);

        // Each status value maps to one of three labels: UNKNOWN has its own label, the assignment
        // through acceptance and customer-confirming states share one label, and the signed,
        // self-handled, construction-solved and return-visit states share another; any other value
        // leaves the label empty.
        String status = "";
        int val = afterSaleSummary.e_status.getValue();
        if (val == AfterSaleStatus.AFTER_SALE_STATUS_UNKNOWN.getValue()) {
            status = "未知";
        } else if (val == AfterSaleStatus.AFTER_SALE_STATUS_FOR_ASSIGNMENT.getValue()) {
            status = "跟进中";
        } else if (val == AfterSaleStatus.AFTER_SALE_STATUS_CONFIRMING_DUTY.getValue() ||
                val == AfterSaleStatus.AFTER_SALE_STATUS_ESTIMATING_FEE.getValue() ||
                val == AfterSaleStatus.AFTER_SALE_STATUS_FOR_COLLECTING.getValue() ||
                val == AfterSaleStatus.AFTER_SALE_STATUS_UNDER_REPAIR.getValue() ||
                val == AfterSaleStatus.AFTER_SALE_STATUS_SUPERVISOR_REJECTED.getValue() ||
                val == AfterSaleStatus.AFTER_SALE_STATUS_CUSTOMER_REJECTED.getValue() ||
                val == AfterSaleStatus.AFTER_SALE_STATUS_FOR_ACCEPTANCE.getValue() ||
                val == AfterSaleStatus.AFTER_SALE_STATUS_RETURN_VISIT_REJECTED.getValue()) {
            status = "跟进中";
        } else if (val == AfterSaleStatus.AFTER_SALE_STATUS_CUSTOMER_CONFIRMING.getValue()) {
            status = "跟进中";
        } else if (val == AfterSaleStatus.AFTER_SALE_STATUS_CUSTOMER_SIGNED.getValue() ||
                val == AfterSaleStatus.AFTER_SALE_STATUS_CUSTOMER_SELF.getValue() ||
                val == AfterSaleStatus.AFTER_SALE_STATUS_CONSTRUCTING_SOLVE.getValue() ||
                val == AfterSaleStatus.AFTER_SALE_STATUS_RETURN_VISIT.getValue()) {
            status = "已处理";
        }

        statusTv.setSubTitle(status);

        // The comparison uses raw enum values, so which statuses count as past ESTIMATING_FEE
        // depends on how those values are numbered.
        if (afterSaleSummary.e_status.getValue() > AfterSaleStatus.AFTER_SALE_STATUS_ESTIMATING_FEE.getValue()) {
            afterSaleFeeLilyt.setVisibility(View.VISIBLE);
            // Only positive fees are summed. For example, a construct fee of 120.5 and a material
            // fee of -10 give 120.5, while two zero fees give 0 and show the no-fee text.
            double totalFee = 0.00;
            if (afterSaleSummary.d_construct_fee > 0.00) {
                totalFee += afterSaleSummary.d_construct_fee;
            }
            if (afterSaleSummary.d_material_fee > 0.00) {
                totalFee += afterSaleSummary.d_material_fee;
            }
            // only a fee the user pays out of pocket is shown
            if (totalFee > 0.00 && afterSaleSummary.e_maintenance_fee_type ==
                    MaintenanceFeeType.MAINTENNANCE_FEE_TYPE_USER_OWN_PAYMENT) {
                feeTv.setSubTitle(CommonUtils.formatMoney(totalFee));
            } else {
                feeTv.setSubTitle("无费用");
            }
        } else {
            afterSaleFeeLilyt.setVisibility(View.GONE);
        }

        // Uses the same raw-value comparison as the fee row, here against FOR_ACCEPTANCE.
        if (afterSaleSummary.e_status.getValue() > AfterSaleStatus.AFTER_SALE_STATUS_FOR_ACCEPTANCE.getValue()) {
            afterSaleYanshouPicLilyt.setVisibility(View.VISIBLE);
            afterSAleYanshouRemarkLilyt.setVisibility(View.VISIBLE);
            // show the latest supervisor acceptance record
            for (int i = erpAfterSaleInfoRsp.msg_after_sale_info.rpt_msg_handle_record.size() - 1; i >= 0; i--) {
                HandleRecord handleRecord = erpAfterSaleInfoRsp.msg_after_sale_info.rpt_msg_handle_record.get(i);
                // The loop runs from the last index down and breaks at the first match, so records
                // [acceptance A, remark, acceptance B] show only B. With no match, both sections
                // are still shown, but the grid gets no adapter and the remark keeps its layout
                // text.
                if (handleRecord.e_handle_type == HandleType.HANDLE_TYPE_SUPERVISOR_ACCEPTANCE) {
                    otherYsPhotoData = new ArrayList<>();
                    if (handleRecord.rpt_msg_files.size() > 0) {
                        for (FileInfo fileInfo : handleRecord.rpt_msg_files) {
                            ImageItem imageItem = new ImageItem();
                            imageItem.path = fileInfo.str_path;
                            otherYsPhotoData.add(imageItem);
                        }
                    }
                    otherYsAdapter = new NodePhotoAdapter(getActivity(), otherYsPhotoData, 0);
                    yanShouAlbumsGrid.setAdapter(otherYsAdapter);
                    yanShouRemarkTv.setText(handleRecord.str_handle_comment);
                    break;
                }
            }
        } else {
            afterSaleYanshouPicLilyt.setVisibility(View.GONE);
            afterSAleYanshouRemarkLilyt.setVisibility(View.GONE);
        }

        // Only this exact status reveals the approval button and sets its text.
        if (afterSaleSummary.e_status == AfterSaleStatus.AFTER_SALE_STATUS_CUSTOMER_CONFIRMING) {
            mFgSubmitBaseBtn.setVisibility(View.VISIBLE);
            mFgSubmitBaseBtn.setText(getString(R.string.after_sale_user_approval));
        }
    }

    @Override
    public void onRequestError(DataRequest dataRequest, Bundle bundle, int i, int i1) {
        if (getActivity() == null) {
            return;
        }
        dismissLoadingDialog();
        if ("erp_app.ErpAppGetAfterSaleInfo".equals((dataRequest.getRequestType()))) {
            Header header = (Header) bundle.getSerializable("rsp.header");
            String error = getString(R.string.after_sale_load_error);
            String errorMsg = error;
            if (header != null && !TextUtils.isEmpty(header.str_prompt)) {
                errorMsg = header.str_prompt;
            } else {
                if (i == ApiConstants.ErrorCode.ERROR_NETWORK_UNAVAILABLE.getCode()) {
                    errorMsg = getString(R.string.network_unavailable);
                } else if (i == ApiConstants.ErrorCode.ERROR_REQUEST_TIME_OUT.getCode()) {
                    errorMsg = getString(R.string.request_time_out);
                } else if (i == ApiConstants.ErrorCode.ERROR_PARSE_RESPONSE_FAIL.getCode()) {
                    errorMsg = getString(R.string.parse_data_error);
                }
            }
            final String message = errorMsg;
            runOnUiThread(() -> showErrorView(message));
        }
    }

    @Override
    protected boolean checkCompleteInfo() {
        return true;
    }

    @Override
    protected boolean checkHasFilled() {
        return false;
    }

    @Override
    protected void doSubmit() {
        Bundle bundle = new Bundle();
        bundle.putString("back_title", getString(R.string.my_after_sale));
        bundle.putString("top_title", getStringSafe(R.string.after_sale_submit_approval_title));
        bundle.putString("key_after_sale_id", afterSaleId);
        FragmentLaunchInfo launchInfo = new FragmentLaunchInfo(bundle, AfterSaleUserApprovalFragment.class.getName());
        EventManager.getInstance().post(launchInfo);
    }

    @Override
    protected void onSubmitFinish(String s, Bundle bundle) {

    }

    @Override
    protected void registerMessage() {
        // Subscribes mEventReceiver; unRegisterMessage removes it again using the same object.
        EventManager.getInstance().subscribe(mEventReceiver);
    }

    @Override
    protected void unRegisterMessage() {
        EventManager.getInstance().unsubscribe(mEventReceiver);
    }

    /**
     * Anonymous receiver whose onEventMainThread takes AfterSaleSubmittedEvent; when called while
     * the fragment is attached, it leaves this page through onBackPressed.
     */
    private Object mEventReceiver = new Object() {
        public void onEventMainThread(AfterSaleSubmittedEvent event) {
            if (getActivity() != null) {
                onBackPressed();
            }
        }
    };

}
