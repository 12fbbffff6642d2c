/*
 * Lets a reviewer pass or reject an approval item, enter a required opinion and, for project
 * changes, adjust material or construction day counts, then submits one of several request kinds.
 * onCreateView reads the launch arguments into fields through handBundle before onViewCreated runs
 * initView, so the panel choice there already sees comefrom and e_type. onClick updates the shared
 * result and day fields, and the submit click makes doSubmit build a request chosen by comefrom
 * and hand it to RequestManager with this fragment as listener. onRequestFinished or
 * onRequestError then closes the loading dialog, and a matched success posts
 * ChangeModelPlaceholder and finishes the activity.
 */
package com.alteza.change.biz.material;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alteza.change.R;
import com.alteza.change.R2;
import com.alteza.change.biz.model.ChangeModelPlaceholder;
import com.alteza.change.biz.data.ChangeRequestBuilder;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestCallbacks;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.page.BaseRequestFragment;

import gjj.erp.construction.construction_erp.ApproveEngineeringChangeReq;
import gjj.erp.construction.construction_erp.NewApproveType;
import gjj.erp.designer.designer_erp.DesignDirectorFinishedTaskReq;

/**
 * Implements RequestListener so doRequest can pass the fragment itself as the callback target for
 * the submit request.
 */
public class ProjectChangeApprovalFragment extends BaseRequestFragment implements DataRequestCallbacks.RequestListener {
    @BindView(R2.id.fg_project_change_approval_opinion_et)
    EditText fgProjectChangeApprovalOpinionEt;
    @BindView(R2.id.fg_project_change_approval_submit_btn)
    Button fgProjectChangeApprovalSubmitBtn;
    @BindView(R2.id.fg_project_change_approval_unsuccess_ll)
    LinearLayout fgProjectChangeApprovalUnsuccessLl;
    @BindView(R2.id.fg_project_change_approval_success_ll)
    LinearLayout fgProjectChangeApprovalSuccessLl;
    @BindView(R2.id.project_change_approval_adjust_construction_days)
    TextView projectChangeApprovalAdjustConstructionDays;
    @BindView(R2.id.project_change_approval_adjust_construction_add_days)
    ImageView projectChangeApprovalAdjustConstructionAddDays;
    @BindView(R2.id.project_change_approval_adjust_construction_reduce_days)
    ImageView projectChangeApprovalAdjustConstructionReduceDays;
    @BindView(R2.id.project_change_approval_adjust_construction_add_days2)
    ImageView projectChangeApprovalAdjustConstructionAddDays2;
    @BindView(R2.id.project_change_approval_adjust_construction_days2)
    TextView projectChangeApprovalAdjustConstructionDays2;
    @BindView(R2.id.project_change_approval_adjust_construction_reduce_days2)
    ImageView projectChangeApprovalAdjustConstructionReduceDays2;
    @BindView(R2.id.project_change_approval_adjust_construction_relyt)
    RelativeLayout projectChangeApprovalAdjustConstructionRelyt;
    @BindView(R2.id.project_change_approval_adjust_construction_relyt2)
    RelativeLayout projectChangeApprovalAdjustConstructionRelyt2;

    /**
     * Values stored in mResultStatus; doSubmit maps them to status codes that differ between
     * request kinds.
     */
    private final int RESULT_STATUS_SUCCESS = 1;
    private final int RESULT_STATUS_UNSUCCESS = 0;
    /**
     * -1 means neither choice has been tapped yet, and checkCompleteInfo refuses to submit while
     * it stays -1.
     */
    private int mResultStatus  = -1;

    private String str_approval_pid = null;
    private int str_approval_id;
    private NewApproveType e_type = null;
    private String comefrom = "";
    private int task_type;
    /**
     * Day counts shown in the two adjust panels; onClick changes them by one per tap, and doSubmit
     * sends one of them as ui_days depending on e_type.
     */
    int material_effect_day;
    int construct_effect_day;
    /**
     * Lower bound for the minus buttons; handBundle resets it to 0 each time arguments are read.
     */
    int min_affect_project_days = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view and its ButterKnife bindings are created only on the first call; later
        // calls reuse them, but handBundle still reruns so the fields follow the current
        // arguments.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_project_change_approval, container, false);
            ButterKnife.bind(this, mRootView);
        }
        handBundle(getArguments());
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void handBundle(Bundle bs) {
        // With no arguments the fields keep their initial values: comefrom stays empty and the
        // ints stay 0, so initView hides both day panels.
        if(bs!=null){
            comefrom = bs.getString("key_intent_type");
            str_approval_pid = bs.getString("project_id");
            str_approval_id = bs.getInt("key_approval_id");
            // A missing key gives null here, which matches none of the NewApproveType checks in
            // initView or doSubmit.
            e_type = (NewApproveType)bs.getSerializable("key_approval_type");
            task_type = bs.getInt("key_task_type");
            material_effect_day = bs.getInt("material_effect_day");
            construct_effect_day = bs.getInt("construct_effect_day");
            min_affect_project_days = 0;
        }

        Logger.d("Robin  str_approval_pid = "+str_approval_pid+",str_approval_id = "+str_approval_id
                +",e_type = "+e_type + ",material_effect_day = "+material_effect_day
                +",construct_effect_day = "+construct_effect_day+",min_affect_project_days = "+min_affect_project_days);
    }

    private void initView() {
        // Day panels apply only when the screen was opened for a project change; every other entry
        // type hides both.
        if(comefrom.equals("key_intent_type_project_chang")){
            // Engineering-side roles edit construction days in the second panel and the supply
            // merchandiser edits material days in the first; in these two branches the panel not
            // named keeps the visibility set by the layout.
            if(e_type==NewApproveType.TYPE_ENGINEERING_PROJECT_MANAGER||e_type==NewApproveType.TYPE_ENGINEERING_SUPERVISOR
                    ||e_type==NewApproveType.TYPE_ENGINEERING_ENGINEERING_MANAGER){
                projectChangeApprovalAdjustConstructionRelyt2.setVisibility(View.VISIBLE);
            }else if(e_type==NewApproveType.TYPE_SUPPLY_MERCHANDISER_CONSULTANT){
                projectChangeApprovalAdjustConstructionRelyt.setVisibility(View.VISIBLE);
            }else{
                projectChangeApprovalAdjustConstructionRelyt.setVisibility(View.GONE);
                projectChangeApprovalAdjustConstructionRelyt2.setVisibility(View.GONE);
            }

            // Both counters are written even when their panel is hidden, so each TextView starts
            // from the value passed in.
            projectChangeApprovalAdjustConstructionDays.setText(material_effect_day + "");
            projectChangeApprovalAdjustConstructionDays2.setText(construct_effect_day + "");
        }else{
            projectChangeApprovalAdjustConstructionRelyt.setVisibility(View.GONE);
            projectChangeApprovalAdjustConstructionRelyt2.setVisibility(View.GONE);
        }
    }

    /**
     * One handler for all seven clickable views, dispatched on view id; the binding class routes
     * every listed click here.
     */
    @OnClick({R2.id.fg_project_change_approval_success_ll, R2.id.fg_project_change_approval_unsuccess_ll, R2.id.fg_project_change_approval_submit_btn,R2.id.project_change_approval_adjust_construction_reduce_days,R2.id.project_change_approval_adjust_construction_add_days,R2.id.project_change_approval_adjust_construction_reduce_days2,R2.id.project_change_approval_adjust_construction_add_days2})
    public void onClick(View view) {
        if (view.getId() == R.id.fg_project_change_approval_success_ll) {
            setStatus(RESULT_STATUS_SUCCESS);
        } else if (view.getId() == R.id.fg_project_change_approval_unsuccess_ll) {
            setStatus(RESULT_STATUS_UNSUCCESS);
        } else if (view.getId() == R.id.fg_project_change_approval_submit_btn) {
            // Submitting needs both an opinion and a chosen result; otherwise only the
            // incomplete-info toast is shown and nothing is sent.
            if (checkCompleteInfo()) {
                doSubmit();
            } else {
                showToast(R.string.approval_info_incomplete);
            }
        }else if(view.getId() == R.id.project_change_approval_adjust_construction_reduce_days){
            // The decrement stops at min_affect_project_days: from 1 a tap gives 0, and a further
            // tap leaves 0 because 0 is not greater than 0. The text is refreshed either way.
            if (material_effect_day > min_affect_project_days)
                material_effect_day -= 1;
            projectChangeApprovalAdjustConstructionDays.setText(material_effect_day + "");

        } else if(view.getId() == R.id.project_change_approval_adjust_construction_add_days){
            // Increments have no upper bound.
            material_effect_day += 1;
            projectChangeApprovalAdjustConstructionDays.setText(material_effect_day + "");

        }else if(view.getId() == R.id.project_change_approval_adjust_construction_reduce_days2){
            if (construct_effect_day > min_affect_project_days)
                construct_effect_day -= 1;
            projectChangeApprovalAdjustConstructionDays2.setText(construct_effect_day + "");

        } else if(view.getId() == R.id.project_change_approval_adjust_construction_add_days2){
            construct_effect_day += 1;
            projectChangeApprovalAdjustConstructionDays2.setText(construct_effect_day + "");

        }
    }

    private void setStatus(int result_status) {
        // Tapping the already selected option does nothing; otherwise one of the two layouts ends
        // up selected and the other cleared.
        if (mResultStatus != result_status) {
            mResultStatus = result_status;
            setViewStatus(fgProjectChangeApprovalSuccessLl, mResultStatus == RESULT_STATUS_SUCCESS);
            setViewStatus(fgProjectChangeApprovalUnsuccessLl, mResultStatus == RESULT_STATUS_UNSUCCESS);
        }
    }

    /**
     * Marks the layout and each direct child as selected or not, so views styled by their selected
     * state follow the choice.
     */
    private void setViewStatus(LinearLayout ll, boolean select) {
        ll.setSelected(select);
        for (int i = 0; i < ll.getChildCount(); i++) {
            ll.getChildAt(i).setSelected(select);
        }
    }

    private boolean checkCompleteInfo() {
        // Text made only of spaces still counts as an opinion, since TextUtils.isEmpty fails only
        // on an empty string.
        return !TextUtils.isEmpty(fgProjectChangeApprovalOpinionEt.getText().toString()) && mResultStatus!=-1;
    }

    private void doSubmit()
    {
        // The loading dialog opened here is closed in onRequestFinished or onRequestError once the
        // request returns.
        showLoadingDialog(R.string.submitting, true);
        DataRequest dr = null;
        if(comefrom.equals("key_intent_type_project_chang")) {
            ApproveEngineeringChangeReq.Builder bd = new ApproveEngineeringChangeReq.Builder();

            bd.ui_id = str_approval_id;
            bd.str_pid = str_approval_pid;
            bd.e_type = e_type;
            // The project-change approval encodes pass as 1 and reject as 0.
            bd.ui_status = mResultStatus==RESULT_STATUS_SUCCESS?1:0;
            bd.str_comment = fgProjectChangeApprovalOpinionEt.getText().toString();
            // ui_days carries construction days for the engineering roles and material days for
            // the supply merchandiser, matching the panel initView showed; for any other type it
            // is not set on the builder.
            if(e_type==NewApproveType.TYPE_ENGINEERING_PROJECT_MANAGER||e_type==NewApproveType.TYPE_ENGINEERING_SUPERVISOR
                    ||e_type==NewApproveType.TYPE_ENGINEERING_ENGINEERING_MANAGER){
                bd.ui_days = construct_effect_day;
            }else if(e_type == NewApproveType.TYPE_SUPPLY_MERCHANDISER_CONSULTANT){
                bd.ui_days = material_effect_day;
            }

            dr = ChangeRequestBuilder.buildApproveChangeRequest(bd.build());

        }else if(comefrom.equals("key_intent_type_design_director")){
            DesignDirectorFinishedTaskReq.Builder bd = new DesignDirectorFinishedTaskReq.Builder();

            bd.ui_id = str_approval_id;
            bd.str_pid = str_approval_pid;
            bd.ui_task_type = task_type;
            // The design-director and both salesman paths encode reject as 2, not 0 as in the
            // project-change path.
            bd.ui_status = mResultStatus==RESULT_STATUS_SUCCESS?1:2;
            bd.str_comment = fgProjectChangeApprovalOpinionEt.getText().toString();

            dr = ChangeRequestBuilder.buildDesignDirectorFinishedTaskRequest(bd.build());
        }
        else if(comefrom.equals("key_intent_type_salseman")){
            int ui_status = mResultStatus==RESULT_STATUS_SUCCESS?1:2;
            String str_comment = fgProjectChangeApprovalOpinionEt.getText().toString();
            // Salesman requests send only the project id, task type, status and comment;
            // str_approval_id is not included.
            dr = ChangeRequestBuilder.buildFinishedTaskRequest(str_approval_pid,task_type,ui_status,str_comment);
        }else if(comefrom.equals("key_intent_type_salseman_manager")){
            int ui_status = mResultStatus==RESULT_STATUS_SUCCESS?1:2;
            String str_comment = fgProjectChangeApprovalOpinionEt.getText().toString();
            // Builds the same request as the salesman branch from the same fields.
            dr = ChangeRequestBuilder.buildFinishedTaskRequest(str_approval_pid,task_type,ui_status,str_comment);
        }
        doRequest(dr);
    }

    private void doRequest(DataRequest dr) {
        Logger.d("request = " + dr);
        // The fragment is registered as listener, so the outcome arrives in onRequestFinished or
        // onRequestError.
        RequestManager.getInstance().execute(dr, this);
    }

    @Override
    public void onRequestFinished(DataRequest request, Bundle resultData) {
        // A result that arrives after the fragment left its activity is dropped before the loading
        // dialog is dismissed.
        if (getActivity() == null) {
            return;
        }
        String reqType = request.getRequestType();
        dismissLoadingDialog();
        Logger.d("reqType = " + reqType);
        // The project-change and design-director requests are matched by request type, the
        // salesman ones by comefrom instead. Each success path shows the same toast, posts
        // ChangeModelPlaceholder so ProjectChangeFragment reloads its list, and closes the
        // activity.
        if ("erp.construction.ApproveEngineeringChange".equals(reqType)) {
            showToast(R.string.submit_success);
            EventManager.getInstance().post(new ChangeModelPlaceholder());
            getActivity().finish();
        } else if ("erp.designer.DesignDirectorFinishedTask".equals(reqType)) {
            showToast(R.string.submit_success);
            EventManager.getInstance().post(new ChangeModelPlaceholder());
            getActivity().finish();
        } else if(comefrom.equals("key_intent_type_salseman")){
            showToast(R.string.submit_success);
            EventManager.getInstance().post(new ChangeModelPlaceholder());
            getActivity().finish();
        } else if(comefrom.equals("key_intent_type_salseman_manager")){
            showToast(R.string.submit_success);
            EventManager.getInstance().post(new ChangeModelPlaceholder());
            getActivity().finish();
        }
    }

    @Override
    public void onRequestError(DataRequest request, Bundle resultData, int bizCode, int netCode) {
        // Logs before the detachment check, so failures are recorded even when the fragment is
        // gone; then it closes the dialog and passes the result bundle and the submit_failed
        // string to postError.
        Logger.d("reqType = " + request.getRequestType());
        if (getActivity() == null) {
            return;
        }
        dismissLoadingDialog();
        postError(resultData, R.string.submit_failed);
    }
}
