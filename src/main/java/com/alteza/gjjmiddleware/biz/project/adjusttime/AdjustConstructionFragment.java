/*
 * Shows a project's construction nodes with their delay days and, when opened with a task id, lets
 * the user spread the project's remaining delay days across the nodes and submit them. initView
 * reads the project and task ids and sends the period request. onRequestFinished hands the decoded
 * response to setData on the UI thread, which fills the header, builds a ConstructionNodeAdapter
 * over the shared rpt_msg_node list and picks edit or read-only mode from task_id. Each plus or
 * minus tap reports the new total through daysListener, which updates set_days and the button
 * label. doSubmit sends that same list, and onSubmitFinish posts a BaseBean event and leaves the
 * page.
 */
package com.alteza.gjjmiddleware.biz.project.adjusttime;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alteza.common.biz.widget.UnScrollableListView;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestCallbacks;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.lib.task.TaskExecutor;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.request.ApiConstants;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.page.BaseSubmitFragment;
import com.alteza.pm.R;
import com.alteza.gjjmiddleware.R2;
import com.alteza.gjjmiddleware.biz.model.BaseBean;
import com.alteza.gjjmiddleware.biz.project.keys.ProjectKeys;
import com.alteza.gjjmiddleware.biz.request.AppApiRequests;

import gjj.common.Header;
import gjj.erp_app.erp_app_api.ErpAppConstructNode;
import gjj.erp_app.erp_app_api.ErpAppGetAdjustPeriodRsp;

import java.util.ArrayList;

/**
 * 调整节点工期的完成界面
 */
public class AdjustConstructionFragment extends BaseSubmitFragment implements
        DataRequestCallbacks.RequestListener {
    @BindView(R2.id.left_title_tv)
    TextView mLeftTitleTv;
    @BindView(R2.id.right_title_tv)
    TextView mRightTitleTv;

    @BindView(R2.id.adjust_construction_content)
    LinearLayout lilytContent;


    @BindView(R2.id.adjust_construction_header_image)
    ImageView mHeaderImage;
    @BindView(R2.id.adjust_construction_header_title)
    TextView mHeaderTitle;
    @BindView(R2.id.adjust_construction_header_cate)
    TextView mHeaderCate;
    @BindView(R2.id.adjust_construction_header_area)
    TextView mHeaderArea;
    @BindView(R2.id.adjust_construction_header_type)
    TextView mHeaderType;

    @BindView(R2.id.adjust_construction_max_time)
    TextView adjustConstructionMaxTime;
    @BindView(R2.id.adjust_construction_is_set_time)
    TextView adjustConstructionIsSetTime;
    @BindView(R2.id.adjust_construction_wait_set_time)
    TextView adjustConstructionWaitSetTime;
    @BindView(R2.id.adjust_construction_node_time_list)
    UnScrollableListView adjustConstructionNodeTimeList;

    @BindView(R2.id.adjust_construction_bottom_tip)
    LinearLayout lilytBottomTip;


    /**
     * Node list shared by reference with the adapter; the adapter replaces its elements on each
     * tap, so doSubmit sends the edited values without copying them back.
     */
    ArrayList<ErpAppConstructNode> rpt_msg_node;
    ConstructionNodeAdapter adapter;
    /**
     * 项目id
     */
    private String mProjectId;

    /**
     * 任务id，为空时只读展示
     */
    public String task_id = "";

    /**
     * Remaining delay days from the response; caps the adapter's plus button and is the
     * denominator of the button label.
     */
    int max_days = 0;
    /**
     * Running total of setup days reported by the adapter; both submit checks require it to be
     * above zero.
     */
    int set_days = 0;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }


    /**
     * Runs after super.onViewCreated, so the views bound in initRootView already exist when data
     * arrive.
     */
    private void initView() {
        Bundle bundle = getArguments();
        mProjectId = bundle.getString("project_id");
        task_id = bundle.getString(ProjectKeys.taskIdKey);
        Logger.debug("mProjectId = " + mProjectId + "  task_id=" + task_id);

        // Without a project id no request can be built, so the page closes and shows a
        // server-failure toast instead of loading.
        if (TextUtils.isEmpty(mProjectId)) {
            onBackPressed();
            showToast(R.string.server_failure);
            return;
        }

        rpt_msg_node = new ArrayList<>();

        // The value 3 is only the request id passed to AppApiRequests; onRequestFinished tells
        // responses apart by request type, not by this id.
        doRequest(3);
    }



    @Override
    protected View initRootView(LayoutInflater inflater) {
        View view = inflater.inflate(
                R.layout.middleware_fragment_adjust_construction_apply, null, false);
        ButterKnife.bind(this, view);

        // Content and submit button stay hidden until setData has a response, so an empty form is
        // never shown.
        lilytContent.setVisibility(View.GONE);
        mFgSubmitBaseBtn.setVisibility(View.GONE);

        return view;
    }

    @Override
    public void doRequest(int requestId) {
        // Shared by the initial load; the loading dialog is dismissed in both onRequestFinished
        // and onRequestError.
        showLoadingDialog(R.string.loading, true);
        DataRequest request = AppApiRequests.getErpAppAdjustPeriod(mProjectId, requestId);
        RequestManager.getInstance().execute(request, this);
    }

    @Override
    public void onRequestFinished(DataRequest request, Bundle decodedData) {
        this.dismissLoadingDialog();
        if ("erp_app.ErpAppGetAdjustPeriod".equals(request.getRequestType())) {
            // Reading the response out of the Bundle runs through TaskExecutor, and every view
            // update is posted back with runOnUiThread.
            TaskExecutor.execute(() -> {
                ErpAppGetAdjustPeriodRsp rsp = (ErpAppGetAdjustPeriodRsp) decodedData.getSerializable("rsp.body");
                if (rsp != null) {
                    runOnUiThread(() -> setData(rsp));
                } else {
                    runOnUiThread(() -> showEmptyView());
                }
            });

        } else if ("erp_app.ErpAppSetupNodeDays".equals(request.getRequestType())) {
            onSubmitFinish(request.getRequestType(), decodedData);
        }

    }

    @Override
    public void onRequestError(DataRequest request, Bundle decodedData, int status, int e) {
        // Once the fragment is detached there are no views or resources to update, so the error is
        // dropped.
        if (getActivity() == null) {
            return;
        }
        dismissLoadingDialog();
        if ("erp_app.ErpAppGetAdjustPeriod".equals(request.getRequestType())) {
            Header header = (Header) decodedData.getSerializable("rsp.header");
            // A server prompt in the response header takes precedence over any status mapping.
            if (header != null && !TextUtils.isEmpty(header.str_prompt)) {
                showErrorView(header.str_prompt);

            } else {
                String error = getString(R.string.server_failure);
                // Maps the transport status to a message, for example ERROR_NETWORK_UNAVAILABLE
                // gives project_error_network_unavailable; any other status keeps server_failure.
                if (status == ApiConstants.ErrorCode.ERROR_NETWORK_UNAVAILABLE.getCode()) {
                    error = getString(R.string.project_error_network_unavailable);
                } else if (status == ApiConstants.ErrorCode.ERROR_REQUEST_TIME_OUT.getCode()) {
                    error = getString(R.string.project_error_request_time_out);
                } else if (status == ApiConstants.ErrorCode.ERROR_PARSE_RESPONSE_FAIL.getCode()) {
                    error = getString(R.string.error_package);
                }
                showEmptyView(error);
            }
            //提交回调
        } else if ("erp_app.ErpAppSetupNodeDays".equals(request.getRequestType())) {
            dismissLoadingDialog();
            // Submit failures go through postError with submit_fail as the fallback text, leaving
            // the loaded form in place.
            postError(decodedData, com.alteza.pm.R.string.submit_fail);
        }
    }


    private void setData(ErpAppGetAdjustPeriodRsp rsp) {
        lilytContent.setVisibility(View.VISIBLE);
        // Example: with 5 remaining days the button first reads "提交设置（0/5)" and after two plus
        // taps reads "提交设置（2/5)".
        max_days = rsp.ui_rest_delay_days;

        mFgSubmitBaseBtn.setText("提交设置（" + "0/" + max_days + ")");

        // Created before the adapter so the adapter's constructor receives a non-null listener.
        daysListener = new DaysChangeListener() {
            @Override
            public void onDaysChanged(int days) {
                set_days = days;
                mFgSubmitBaseBtn.setText("提交设置（" + set_days + "/" + max_days + ")");
            }
        };
        if (rsp.rpt_msg_node != null) {
            rpt_msg_node.addAll(rsp.rpt_msg_node);

            //如果是从工程节点进来的，默认把可设置节点的天数-》0
            if(!TextUtils.isEmpty(task_id)){
                for(int i = 0; i <rpt_msg_node.size(); i++){
                    ErpAppConstructNode node = rpt_msg_node.get(i);
                    ErpAppConstructNode.Builder builder = new ErpAppConstructNode.Builder(node);
                    builder.ui_setup_delay_days = 0;
                    node = builder.build();
                    rpt_msg_node.set(i, node);
                }
            }
        }

        adapter = new ConstructionNodeAdapter(getContext(), rpt_msg_node, daysListener);
        adjustConstructionNodeTimeList.setAdapter(adapter);
        // maxDays is read only inside the plus button's click handler, so setting it after
        // setAdapter still takes effect before any tap.
        adapter.setMaxDays(max_days);

        mHeaderImage.setImageResource(R.drawable.project_icon_default);
        mHeaderTitle.setText(rsp.str_name);
        mHeaderCate.setText("当前阶段:" + rsp.str_phase_name);
        mHeaderArea.setText(rsp.str_area);
        mHeaderArea.setVisibility(View.VISIBLE);
        mHeaderType.setText(rsp.str_combo_name);
        mHeaderType.setVisibility(View.VISIBLE);

        adjustConstructionMaxTime.setText(rsp.ui_applied_delay_days + "天");
        adjustConstructionIsSetTime.setText(rsp.ui_setup_delay_days + "天");
        adjustConstructionWaitSetTime.setText(max_days + "天");

        // An empty task_id means read-only: nodes cannot be edited and the submit button and
        // bottom tip stay hidden; otherwise editing is enabled.
        if(TextUtils.isEmpty(task_id)) {
            adjustConstructionWaitSetTime.setTextColor(getResources().getColor(R.color.middleware_text_normal));

            adapter.setEditable(false);
            mFgSubmitBaseBtn.setVisibility(View.GONE);
            lilytBottomTip.setVisibility(View.GONE);

            mLeftTitleTv.setText(getString(R.string.middleware_guide_near_manager));
            mRightTitleTv.setText(getString(R.string.middleware_explain));
            mRightTitleTv.setVisibility(View.VISIBLE);
        }else{
            adjustConstructionWaitSetTime.setTextColor(getResources().getColor(R.color.middleware_text_highlight));

            adapter.setEditable(true);
            mFgSubmitBaseBtn.setVisibility(View.VISIBLE);
            lilytBottomTip.setVisibility(View.VISIBLE);

            mLeftTitleTv.setText(getString(R.string.middleware_my_undertake_tem));
            mRightTitleTv.setVisibility(View.GONE);
        }
    }



    /**
     * Called by the adapter with the new sum of setup days over all nodes after each successful
     * plus or minus tap.
     */
    public interface DaysChangeListener{
        void onDaysChanged(int days);
    }

    DaysChangeListener daysListener;




    @Override
    protected void doSubmit() {
        showLoadingDialog(R.string.submiting, false);
        DataRequest request = AppApiRequests.setupErpAppNodeDays(mProjectId, rpt_msg_node);
        RequestManager.getInstance().execute(request, this);
    }

    @Override
    protected boolean checkCompleteInfo() {
        return set_days > 0;
    }

    @Override
    protected boolean checkHasFilled() {
        return set_days > 0;
    }

    @Override
    protected void onSubmitFinish(String apiName, Bundle decodedData) {
        // The ErpAppSetupNodeDays success posts a BaseBean event and sets mIsGiveUp before
        // onBackPressed leaves the page; any other API name only shows a success toast.
        if("erp_app.ErpAppSetupNodeDays".equals(apiName)) {
            EventManager.getInstance().post(new BaseBean());
            mIsGiveUp = true;
            onBackPressed();
        }else{
            showToast(R.string.commit_success);
        }
    }
}
