/*
 * Screen for approving a stop-work application: it reads task type, project id, task id and stop
 * days from the arguments, lets the user choose pass or fail, adjust the affected days and type an
 * opinion, then sends an ApproveStopWorkReq through RequestManager. The day count in
 * material_effect_day is shared by the text watcher, the plus and minus buttons and
 * checkCompleteInfo, which parses the text box again before submit. The chosen result stays -1 in
 * mResultStatus until a status layout is clicked. A finished request closes the activity and posts
 * a PageCloseEvent, and an error reports the failure.
 */
package com.alteza.gjjmiddleware.biz.project.stopconstruction;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestCallbacks;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.page.BaseRequestFragment;
import com.alteza.gjjmiddleware.R;
import com.alteza.gjjmiddleware.biz.model.PageCloseEvent;
import com.alteza.gjjmiddleware.biz.request.AppApiRequests;

import gjj.erp.construction.construction_erp.ApproveStopWorkReq;
import gjj.erp.construction.construction_erp.StopWorkApproveType;

/**
 * 审批停工申请界面
 */
public class StopConstructApprovalSubmintFragment extends BaseRequestFragment
        implements DataRequestCallbacks.RequestListener {

    /**
     * Kept so onDestroyView can release the ButterKnife bindings.
     */
    Unbinder unbinder;
    /**
     * Days the stoppage affects; it starts from the key_stop_days argument and is sent as ui_days.
     */
    int material_effect_day;

    /**
     * Values stored in mResultStatus and sent as ui_status: 1 for passed, 0 for not passed.
     */
    private final int RESULT_STATUS_SUCCESS = 1;
    private final int RESULT_STATUS_UNSUCCESS = 0;
    @BindView(R.id.project_change_approval_adjust_construction_reduce_days)
    ImageView projectChangeApprovalAdjustConstructionReduceDays;          // 减工期按钮
    @BindView(R.id.project_change_approval_adjust_construction_days)
    EditText projectChangeApprovalAdjustConstructionDays;
    @BindView(R.id.project_change_approval_adjust_construction_add_days)
    ImageView projectChangeApprovalAdjustConstructionAddDays;              // 添加工期按钮
    @BindView(R.id.project_change_approval_adjust_construction_relyt)
    RelativeLayout projectChangeApprovalAdjustConstructionRelyt;          // 调工期背景
    @BindView(R.id.fg_project_change_approval_ll)
    LinearLayout fgProjectChangeApprovalLl;
    @BindView(R.id.fg_project_change_approval_success_ll)
    LinearLayout fgProjectChangeApprovalSuccessLl;
    @BindView(R.id.fg_project_change_approval_unsuccess_ll)
    LinearLayout fgProjectChangeApprovalUnsuccessLl;
    @BindView(R.id.fg_project_change_approval_opinion_et)
    EditText fgProjectChangeApprovalOpinionEt;
    @BindView(R.id.fg_project_change_approval_submit_btn)
    Button fgProjectChangeApprovalSubmitBtn;
    private int task_type;
    private int mResultStatus = -1;          // -1代表状态未选择
    private String str_approval_pid = null;
    /**
     * Task id from the "task_id" argument, sent as ui_id.
     */
    private int str_approval_id;

    /**
     * Floor for the minus button: once the count is 1, pressing minus leaves it at 1.
     */
    int min_affect_project_days = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mRootView = inflater.inflate(R.layout.fragment_stop_construct_approval_submit, container, false);
        // Binds the annotated fields and click handlers to the view returned by
        // super.onCreateView; the Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, super.onCreateView(inflater, container, savedInstanceState));
        // getArguments() is dereferenced directly, so this fragment needs an arguments Bundle; a
        // missing int key reads as 0 and a missing string as null.
        task_type = getArguments().getInt("key_task_type");
        str_approval_pid = getArguments().getString("project_id");
        str_approval_id = getArguments().getInt("task_id");
        material_effect_day = getArguments().getInt("key_stop_days");

        Logger.debug("Sam task_type="
                + task_type
                + "  str_approval_pid=" + str_approval_pid
                + " str_approval_id=" + str_approval_id
                + "  material_effect_day=" + material_effect_day
        );

        // 根据角色的不同，设置调工期是否显示
        if (task_type == 2) {
            // 监理角色，显示调工期的控件
            projectChangeApprovalAdjustConstructionRelyt.setVisibility(View.VISIBLE);
        } else if (task_type == 3) {
            // 工程经理，显示调工期控件
            projectChangeApprovalAdjustConstructionRelyt.setVisibility(View.VISIBLE);
        }

        // The box starts at the argument value, so key_stop_days 3 shows "3"; the adjust row
        // holding it is made visible only for task types 2 and 3, other types keep the layout's
        // own visibility.
        projectChangeApprovalAdjustConstructionDays.setText("" + material_effect_day);
        //施工天数监听
        projectChangeApprovalAdjustConstructionDays.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                String days = s.toString();
                // Empty text returns early, so clearing "12" to "" leaves material_effect_day at
                // 12.
                if (TextUtils.isEmpty(days)) {
                    return;
                }
                if (!TextUtils.isEmpty(days)) {
                    try {
                        // Text that is not a valid int, such as "99999999999" or a lone "-",
                        // throws NumberFormatException and is only logged, so the previous value
                        // is kept.
                        material_effect_day = Integer.valueOf(days);
                    } catch (NumberFormatException e) {
                        Logger.debug("days out of range: " + days);
                    }
                }
            }
        });

        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields and click listeners after the view is destroyed.
        unbinder.unbind();
    }


    @OnClick({R.id.project_change_approval_adjust_construction_reduce_days,
            R.id.project_change_approval_adjust_construction_add_days,
            R.id.fg_project_change_approval_success_ll,
            R.id.fg_project_change_approval_unsuccess_ll,
            R.id.fg_project_change_approval_submit_btn})
    public void onClick(View v) {
        // Dispatches by id among the five views bound to this handler.
        if (v.getId() == R.id.fg_project_change_approval_success_ll) {
            setStatus(RESULT_STATUS_SUCCESS);
        } else if (v.getId() == R.id.fg_project_change_approval_unsuccess_ll) {
            setStatus(RESULT_STATUS_UNSUCCESS);
        } else if (v.getId() == R.id.fg_project_change_approval_submit_btn) {
            // When the input is incomplete, a day count of 0 or less gets its own toast before the
            // general one; a box holding "0" makes checkCompleteInfo store 0 and fail, which shows
            // the "must be greater than 0 days" message.
            if (checkCompleteInfo()) {
                doSubmit();
            } else {
                if (material_effect_day <= 0) {
                    showToast("设置影响工期必须大于0天");
                    return;
                }
                showToast(R.string.approval_info_incomplete);
            }

        } else if (v.getId() == R.id.project_change_approval_adjust_construction_reduce_days) {
            // Minus stops at min_affect_project_days, so 2 becomes 1 and 1 stays 1, while plus has
            // no upper bound; setText then fires the watcher, which parses the same number back.
            if (material_effect_day > min_affect_project_days) {        // 至少一天以上
                material_effect_day--;
            }
            projectChangeApprovalAdjustConstructionDays.setText("" + material_effect_day);

        } else if (v.getId() == R.id.project_change_approval_adjust_construction_add_days) {
            material_effect_day++;
            projectChangeApprovalAdjustConstructionDays.setText("" + material_effect_day);
        }
    }

    private void setStatus(int status) {
        // Clicking the already chosen status does nothing; otherwise the chosen layout is marked
        // selected and the other unselected.
        if (mResultStatus == status) return;

        mResultStatus = status;
        setViewStatus(fgProjectChangeApprovalSuccessLl, status == RESULT_STATUS_SUCCESS);
        setViewStatus(fgProjectChangeApprovalUnsuccessLl, status == RESULT_STATUS_UNSUCCESS);
    }

    /**
     * Sets the selected state on the layout and on each direct child so the children show the same
     * state.
     */
    private void setViewStatus(LinearLayout ll, boolean select) {
        final int childCount = ll.getChildCount();
        ll.setSelected(select);
        for (int i = 0; i < childCount; i++) {
            ll.getChildAt(i).setSelected(select);
        }
    }


    /**
     * Parses the box again so a typed value is used even if the watcher kept an older one; text
     * that cannot be parsed gives 0, which blocks submit, and an empty box keeps the last value.
     * Returns true only when the opinion is non-empty, a status is chosen and the day count is
     * above 0.
     */
    private boolean checkCompleteInfo() {
        String days = projectChangeApprovalAdjustConstructionDays.getText().toString();
        if (!TextUtils.isEmpty(days)) {
            try {
                material_effect_day = Integer.valueOf(days);
            } catch (NumberFormatException e) {
                material_effect_day = 0;
            }
        }
        if (TextUtils.isEmpty(fgProjectChangeApprovalOpinionEt.getText().toString())
                || mResultStatus == -1
                || material_effect_day <= 0) {
            return false;
        }
        return true;
    }

    private void doSubmit() {
        // The loading dialog is dismissed in onRequestFinished or onRequestError.
        showLoadingDialog(R.string.approval_submitting, true);

        StopWorkApproveType workApproveType = null;
        // Maps task_type 1 to 4 onto a StopWorkApproveType; any other value leaves e_type null.
        if (task_type == 1) {
            //项目经理
            workApproveType = StopWorkApproveType.STOP_WORK_TYPE_ENGINEERING_PROJECT_MANAGER;
        } else if (task_type == 2) {
            //监理
            workApproveType = StopWorkApproveType.STOP_WORK_TYPE_ENGINEERING_SUPERVISOR;
        } else if (task_type == 3) {
            //工程经理
            workApproveType = StopWorkApproveType.STOP_WORK_TYPE_ENGINEERING_ENGINEERING_MANAGER;
        } else if (task_type == 4) {
            //预算经理
            workApproveType = StopWorkApproveType.STOP_WORK_TYPE_BUDGET_BUDGET_MANAGER;
        }
        ApproveStopWorkReq approveStopWorkReq = new ApproveStopWorkReq
                .Builder()
                .ui_id(str_approval_id)
                .str_pid(str_approval_pid)
                .e_type(workApproveType)
                .ui_status(mResultStatus)
                .ui_days(material_effect_day)
                .str_comment(fgProjectChangeApprovalOpinionEt.getText().toString())
                .build();

        // Results come back to this fragment through the RequestListener callbacks.
        doRequest(AppApiRequests.approveErpStopWork(approveStopWorkReq));
    }

    private void doRequest(DataRequest request) {
        Logger.debug("request = " + request);
        RequestManager.getInstance().execute(request, this);
    }

    @Override
    public void onRequestFinished(DataRequest request, Bundle resultData) {
        // The response may arrive after the fragment has left its activity; in that case nothing
        // is touched, including the loading dialog.
        if (getActivity() == null) {
            return;
        }

        final String reqType = request.getRequestType();
        dismissLoadingDialog();
        Logger.debug("reqType = " + reqType);
        // Only the ApproveStopWork request type counts as success: it shows the success toast,
        // finishes the activity and posts PageCloseEvent for other listeners.
        if ("erp.construction.ApproveStopWork".equals(reqType)
                || "erp.construction.ApproveStopWork".equals(reqType)) {
            showToast(R.string.approval_submit_success);
            getActivity().finish();
            EventManager.getInstance().post(new PageCloseEvent());
        }
    }

    @Override
    public void onRequestError(DataRequest request, Bundle resultData, int errCode, int reason) {
        Logger.debug("reqType = " + request.getRequestType());
        // Same detached-fragment guard as onRequestFinished.
        if (getActivity() == null) {
            return;
        }

        dismissLoadingDialog();
        // Hands the response data and a fallback failure message to postError.
        postError(resultData, R.string.approval_submit_failed);
    }
}
