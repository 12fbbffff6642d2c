/*
 * Static entry points that open work-plan pages through the app router. Each builds a postcard for
 * a route path, attaches extras under fixed keys and navigates, with a context and request code
 * where the caller expects a result. Short overloads delegate with false for the done or
 * supervisor flag, and openWorkPlan and openEditNode delegate to openPlanList and openNodeDetail.
 * The plan-list fragment method returns the routed fragment after building its presenter.
 */
package com.alteza.workplan;

import android.content.Context;
import android.os.Bundle;

import com.alteza.common.router.Router;
import com.alteza.workplan.plan.PlanListPresenterImpl;
import com.alteza.workplan.plan.WorkPlanPlanListActivity;
import com.alteza.workplan.plan.WorkPlanPlanListFragment;

import gjj.erp_app.erp_app_comm.AcceptanceCheckItem;

/**
 * 工地相关页面跳转
 */
public class WorkPlanRouter {

    public static final String SIGNATURE_ACTIVITY_PATH = "/ui/SignatureActivity";
    public static final String SIGNATURE_URL_KEY = "signature_url";

    /**
     * Extra keys for the plan list and node detail pages; a receiving page must read the same
     * strings.
     */
    public static final String PROJECT_ID_KEY = "project_id";
    public static final String IS_SUPERVISOR_KEY = "is_supervisor";
    public static final String BUNDLE_DATA_KEY = "bundle_data";
    public static final String NODE_DATA_KEY = "node_data";
    public static final String NODE_RED_SPOT_FLAG_KEY = "node_red_spot_flag";
    public static final String UPLOAD_FLAG_KEY = "upload_flag_key";
    public static final String NODE_ID_KEY = "node_id";
    public static final String NODE_NAME_KEY = "node_name";


    /**
     * WorkPlanRecordActivity
     */
    public static final String RECORD_ACTIVITY_PATH = "/record/WorkPlanRecordActivity";


    /**
     * WorkPlanCheckTermActivity
     */
    public static final String CHECK_TERM_ACTIVITY_PATH = "/check/WorkPlanCheckTermActivity";

    /**
     * WorkPlanApprovalActivity
     */
    public static final String APPROVAL_ACTIVITY_PATH = "/approval/WorkPlanApprovalActivity";

    public static final int REQUEST_CODE = 272;

    // PlanList
    /**
     * WorkPlanPlanListActivity
     */
    public static final String PLAN_LIST_ACTIVITY_PATH = "/plan/WorkPlanPlanListActivity";

    /**
     * WorkPlanPlanListFragment
     */
    public static final String PLAN_LIST_FRAGMENT_PATH = "/plan/WorkPlanPlanListFragment";

    /**
     * WorkPlanNodeDetailActivity
     */
    public static final String NODE_DETAIL_ACTIVITY_PATH = "/node/WorkPlanNodeDetailActivity";

    /**
     * WorkPlanNodeDetailFragment
     */
    public static final String NODE_DETAIL_FRAGMENT_PATH = "/node/WorkPlanNodeDetailFragment";

    /**
     * 跳转到 APP 的验收 Activity
     */
    public static void openAcceptanceCheckList(String projectId, int nodeId, boolean isEdit, Context currentContext) {
        // Same as the full variant, with isDone false.
        openAcceptanceCheckListWithDone(projectId, nodeId, isEdit, currentContext, false);
    }



    /**
     * 跳转到 APP 的验收 Activity
     */
    public static void openAcceptanceCheckListWithDone(String projectId, int nodeId, boolean isEdit, Context currentContext, boolean isDone) {
        // This route uses the literal keys pid, acceptanceId, isCheck and isDone instead of the
        // key constants, so the checklist page must read these exact names. Note that isEdit
        // travels as isCheck.
        Router.buildPostcard("/acceptance/WorkPlanCheckListActivity")
                .withString("pid", projectId)
                .withInt("acceptanceId", nodeId)
                .withBoolean("isCheck", isEdit)
                .withBoolean("isDone", isDone)
                .navigate(currentContext);
    }

    /**
     * 跳转进度计划列表
     */
    public static void openPlanList(String projectId) {
        // Opens the plan list with the supervisor flag false.
        openPlanListWithSupervisor(projectId, false);
    }

    /**
     * 跳转进度计划列表
     */
    public static void openPlanListWithSupervisor(String projectId, boolean isSupervisor) {
        // Unlike most openers here, this passes no context and no request code to navigate.
        Router.buildPostcard(PLAN_LIST_ACTIVITY_PATH)
                .withString(PROJECT_ID_KEY, projectId)
                .withBoolean(IS_SUPERVISOR_KEY, isSupervisor)
                .navigate();
    }

    /**
     * 创建进度计划 列表Fragment
     */
    public static WorkPlanPlanListFragment createPlanListFragment(String projectId) {
        // Builds the fragment with the supervisor flag false.
        return createPlanListFragmentWithSupervisor(projectId, false);
    }

    /**
     * 创建进度计划 列表Fragment
     */
    public static WorkPlanPlanListFragment createPlanListFragmentWithSupervisor(String projectId, boolean isSupervisor) {
        // navigate on a fragment route returns the fragment instance, which is cast here; a route
        // of another type would fail the cast.
        WorkPlanPlanListFragment fragment = (WorkPlanPlanListFragment) Router.buildPostcard(PLAN_LIST_FRAGMENT_PATH)
                .withString(PROJECT_ID_KEY, projectId)
                .withBoolean(IS_SUPERVISOR_KEY, isSupervisor)
                .navigate();
        // The presenter is built with the fragment and is not stored here, so any link between the
        // two comes from its constructor.
        new PlanListPresenterImpl(projectId, fragment);
        return fragment;
    }

    /**
     * @param checkTermId        验收Id
     * @param isModified         是否修改
     * @param isSevenUploadPhoto 7面上传
     */
    public static void openCheckTerm(String projectId, int checkTermId, AcceptanceCheckItem acceptanceCheckItem, boolean isModified, boolean isSevenUploadPhoto, Context context, int requestCode) {
        // The check item travels as a Serializable under acceptance, inside a nested bundle stored
        // under checkItem. The result returns to context with requestCode.
        Bundle bundle = new Bundle();
        bundle.putSerializable("acceptance", acceptanceCheckItem);
        Router.buildPostcard(CHECK_TERM_ACTIVITY_PATH)
                .withString("pid", projectId)
                .withInt("checkTermId", checkTermId)
                .withBoolean("isModified", isModified)
                .withBoolean("isSevenUploadPhoto", isSevenUploadPhoto)
                .withBundle("checkItem", bundle)
                .navigate(context, requestCode);
    }


    /**
     * 跳转审批页
     */
    public static void openApproval(String projectId, int acceptanceId, Context currentContext) {
        // Uses the same literal pid and acceptanceId keys as the checklist route.
        Router.buildPostcard(APPROVAL_ACTIVITY_PATH)
                .withString("pid", projectId)
                .withInt("acceptanceId", acceptanceId)
                .navigate(currentContext);
    }

    /**
     * 进入节点详情页
     */
    public static void openNodeDetail(Context context, String projectId, Integer nodeId, String nodeName, boolean isSuperVisor, String uploadFlag) {
        // nodeId is unboxed, so a null value throws NullPointerException. The request code is the
        // plan list's, not REQUEST_CODE.
        Router.buildPostcard(NODE_DETAIL_ACTIVITY_PATH)
                .withString(PROJECT_ID_KEY, projectId)
                .withInt(NODE_ID_KEY, nodeId.intValue())
                .withString(NODE_NAME_KEY, nodeName)
                .withBoolean(IS_SUPERVISOR_KEY, isSuperVisor)
                .withString(UPLOAD_FLAG_KEY, uploadFlag)
                .navigate(context, WorkPlanPlanListActivity.REQUEST_CODE);
    }

    /**
     * 进入工作计划（进度计划列表）
     */
    public static void openWorkPlan(String projectId) {
        // Same route and extras as openPlanList, with the supervisor flag false.
        openPlanList(projectId);
    }

    /**
     * 进入节点编辑页：与节点详情同一页面，editable 作为可编辑（施工方）标志传入
     */
    public static void openEditNode(Context context, String projectId, Integer nodeId, String nodeName, boolean editable, String uploadFlag) {
        // editable is sent under IS_SUPERVISOR_KEY, so the detail page reads it as its supervisor
        // flag.
        openNodeDetail(context, projectId, nodeId, nodeName, editable, uploadFlag);
    }

}
