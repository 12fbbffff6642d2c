/*
 * Loads the demining check data for whichever app flavor is running and turns it into a page list
 * for the check view. submitCheck picks one of three request builders through AppChecker and sends
 * the request with this object as the listener. onRequestFinished then routes the response by its
 * request type string to a builder for that flavor. The builder runs in a TaskExecutor task, reads
 * the response from the bundle under "rsp.body", and assembles a header page (progress 1), one
 * category page per main category (progress 2) and a footer page (progress 3). The finished list,
 * or an empty state, reaches the view through DelayUtils, and onRequestError turns a failed call
 * into an error message. The view field is shared with the runnables of this package, which read
 * it directly.
 */
package com.alteza.gjjmiddleware.biz.project.checkthunder.callbacks;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestCallbacks;
import com.alteza.common.lib.task.DelayUtils;
import com.alteza.common.lib.task.TaskExecutor;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.module.net.request.ApiConstants;
import com.alteza.common.toast.AppHelper;
import com.alteza.gjjmiddleware.R;
import com.alteza.gjjmiddleware.biz.util.AppChecker;
import com.alteza.gjjmiddleware.biz.project.checkthunder.model.CheckCategory;
import com.alteza.gjjmiddleware.biz.project.checkthunder.model.CheckGroup;
import com.alteza.gjjmiddleware.biz.project.checkthunder.model.CheckItem;
import com.alteza.gjjmiddleware.biz.project.checkthunder.model.CheckProject;
import com.alteza.gjjmiddleware.biz.project.checkthunder.model.ProjectDetail;
import com.alteza.gjjmiddleware.biz.project.checkthunder.view.CheckContract;
import com.alteza.gjjmiddleware.biz.request.AppApiRequests;

import gjj.common.Header;
import gjj.erp_app.erp_app_api.ErpAppGetDeminingInfoRsp;
import gjj.pm_app.pm_app_api.DeminingCheckItem;
import gjj.pm_app.pm_app_api.DeminingCheckItemMainCategory;
import gjj.pm_app.pm_app_api.DeminingCheckItemOption;
import gjj.pm_app.pm_app_api.DeminingCheckItemSecondCategory;
import gjj.pm_app.pm_app_api.DeminingStaffInfo;
import gjj.pm_app.pm_app_api.DeminingStaffType;
import gjj.pm_app.pm_app_api.DeminingStatus;
import gjj.pm_app.pm_app_api.PmAppGetDeminingInfoRsp;
import gjj.user_app.user_app_api.UserAppGetDeminingInfoRsp;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves both as the network listener for the demining request and as the check view's presenter.
 */
public class DeminingInfoPresenter implements DataRequestCallbacks.RequestListener, CheckContract.CheckPresenter {
    Context context;
    /**
     * Every result ends here; the runnables of this package read this field directly, so it has
     * package access.
     */
    CheckContract.CheckView view;

    public DeminingInfoPresenter(Context context, CheckContract.CheckView view) {
        this.context = context;
        this.view = view;

        // Registers with the view during construction, so the view must already accept a presenter
        // when this object is built.
        view.setPresenter(this);
    }

    @Override
    public void submitCheck(int id, String pid) {
        // The dialog is closed again in onRequestFinished or onRequestError, whichever the request
        // ends in.
        view.showDialog();

        DataRequest request = null;
        // The checks run in the order ERP, PM, user app, and the first match decides which request
        // is built.
        if (AppChecker.isErpApp()) {
            request = AppApiRequests.getErpDeminingInfo(id, pid);
        } else if (AppChecker.isPmApp()) {
            request = AppApiRequests.getPmDeminingInfo(id, pid);
        } else if (AppChecker.isUserApp()) {
            request = AppApiRequests.getUserAppDeminingInfo(id, pid);
        }

        // When no flavor check matches, request stays null and nothing is sent.
        if (request != null) {
            // The result comes back to this presenter through onRequestFinished or onRequestError.
            RequestManager.getInstance().execute(request, this);
        }
    }

    @Override
    public void reload() {

    }

    @Override
    public void invoke() {

    }

    /**
     * Closes the dialog before dispatching, so it is closed even when the request type matches
     * none of the three branches.
     */
    @Override
    public void onRequestFinished(DataRequest request, Bundle bundle) {
        view.dissmissDialog();

        // The constant string is on the left, so a null request type falls through every branch
        // instead of throwing.
        if ("erp_app.ErpAppGetDeminingInfo".equals(request.getRequestType())) {
            postErpAppResult(bundle);
        } else if ("pm_app.PmAppGetDeminingInfo".equals(request.getRequestType())) {
            postPmAppResult(bundle);
        } else if ("user_app.UserAppGetDeminingInfo".equals(request.getRequestType())) {
            postUserAppResult(bundle);
        }
    }


    /**
     * pm 版本
     */
    private void postPmAppResult(Bundle bundle) {
        // The response is parsed and the pages are built in a TaskExecutor task;
        // PmAppResultRunnable posts the view update itself.
        TaskExecutor.execute(PmAppResultRunnable.create(this, bundle));
    }

    /**
     * pm header page
     */
    CheckProject buildPmAppHeader(PmAppGetDeminingInfoRsp rsp) {
        // Each response field goes to the setter written beside it, whatever that setter is
        // called; for example, the project name goes to setContactName and the formatted plan time
        // goes to setContactPhone. Any view that reads the header must use this same pairing.
        CheckProject header = new CheckProject();
        header.setProjectId(rsp.ui_id);
        header.setProjectName(rsp.str_pid);
        // e_status must be non-null or equals throws; finished is set only when the status is
        // DEMINING_STATUS_EDITING and is otherwise left as CheckProject has it.
        if (rsp.e_status.equals(DeminingStatus.DEMINING_STATUS_EDITING)) {
            header.setFinished(true);
        }
        // Progress 1 marks the header page; category pages use 2 and the footer uses 3.
        header.setProgress(1);

        ProjectDetail detail = new ProjectDetail();
        detail.setContactName(rsp.str_project_name);
        // ui_plan_time is taken as an int and widened to long before formatting, so formatDate
        // receives the field's int value.
        detail.setContactPhone(CommonUtils.formatDate((long) rsp.ui_plan_time.intValue()));
        // Only customer, designer and manager entries are copied, and any other staff type is
        // skipped. When two entries share a type, the later one overwrites the earlier. With no
        // staff entries at all, those detail fields stay unset.
        for (DeminingStaffInfo info : rsp.rpt_msg_staff_info) {
            if (info.e_type.equals(DeminingStaffType.DEMINING_STAFF_TYPE_CUSTOMER)) {
                detail.setCompanyAddress(info.str_name);
                detail.setLicenseNo(info.str_mobile);
                detail.setBankAccount(info.str_signature_url);
            } else if (info.e_type.equals(DeminingStaffType.DEMINING_STAFF_TYPE_DESIGNER)) {
                detail.setBankName(info.str_name);
                detail.setTaxNo(info.str_mobile);
                detail.setLegalPerson(info.str_signature_url);
            } else if (info.e_type.equals(DeminingStaffType.DEMINING_STAFF_TYPE_MANAGER)) {
                detail.setRegisterAddress(info.str_name);
                detail.setRemark(info.str_mobile);
                detail.setEmail(info.str_signature_url);
            }
        }
        detail.setCompanyName(rsp.str_comment);
        header.setDetail(detail);
        return header;
    }

    /**
     * pm category 页
     */
    CheckProject buildPmAppCategory(DeminingCheckItemMainCategory other, boolean isEdit, boolean enabled) {
        // Builds one category page from a main category, keeping the response's order at every
        // level: one CheckGroup per second category, one CheckCategory per check item and one
        // CheckItem per option.
        CheckProject category = new CheckProject();
        category.setProgress(2);
        // The main category's name is carried on the page through setStartDate.
        category.setStartDate(other.str_name);
        List<CheckGroup> groups = new ArrayList<>();
        for (DeminingCheckItemSecondCategory item : other.rpt_msg_second_category) {
            CheckGroup group = new CheckGroup();
            group.setName(item.str_name);
            // Every group on the page gets the same enabled flag, which the caller derives from
            // the response status.
            group.setEnabled(enabled);

            List<CheckCategory> checkList = new ArrayList<>();
            for (DeminingCheckItem demo : item.rpt_msg_item) {
                CheckCategory check = new CheckCategory();
                // isEdit is applied to every check on the page, so the whole page is either
                // required or not.
                check.setRequired(isEdit);
                check.setScore(demo.ui_id);
                check.setSortOrder(demo.ui_demining_id);
                check.setTitle(demo.str_name);
                // Stores the status enum's numeric value, not the enum itself, through
                // setMaxCount.
                check.setMaxCount(demo.e_status.getValue());
                check.setWeight(demo.d_estimated_cost);
                check.setRemark(demo.str_comment);
                check.setTags(demo.rpt_str_urls);

                List<CheckItem> list = new ArrayList<>();
                // An item with no options ends up with an empty item list rather than null.
                for (DeminingCheckItemOption select : demo.rpt_msg_options) {
                    CheckItem item2 = new CheckItem();
                    // The option sequence number becomes the item id; b_selected maps to selected
                    // and b_qualified maps to done.
                    item2.setItemId(select.ui_seq);
                    item2.setName(select.str_option_name);
                    item2.setSelected(select.b_selected);
                    item2.setDone(select.b_qualified);
                    list.add(item2);
                }
                check.setItems(list);
                checkList.add(check);
            }
            group.setCategories(checkList);
            groups.add(group);
        }
        // A main category with no second categories still yields a page, whose group list is
        // empty.
        category.setGroups(groups);
        return category;
    }

    /**
     * footer page
     */
    final CheckProject buildFooterPage() {
        // The footer carries only progress 3, and each of the three flavors appends it last.
        CheckProject data = new CheckProject();
        data.setProgress(3);
        return data;
    }

    /**
     *
     * erp 版本
     *
     */
    private void postErpAppResult(Bundle bundle) {
        // Parsing runs in a TaskExecutor task through ErpAppResultRunnable, which posts the view
        // update itself.
        TaskExecutor.execute(ErpAppResultRunnable.create(this, bundle));
    }

    /**
     * erp header page
     */
    CheckProject buildErpAppHeader(ErpAppGetDeminingInfoRsp rsp) {
        // Uses the same field-to-setter pairing as buildPmAppHeader, but over the ERP response
        // types.
        CheckProject header = new CheckProject();
        header.setProjectId(rsp.ui_id);
        header.setProjectName(rsp.str_pid);
        // For ERP, finished is set only when the status is DEMINING_STATUS_DESIGNER_CONFIRMING.
        if (rsp.e_status.equals(gjj.erp_app.erp_app_api.DeminingStatus.DEMINING_STATUS_DESIGNER_CONFIRMING)) {
            header.setFinished(true);
        }
        header.setProgress(1);

        ProjectDetail detail = new ProjectDetail();
        detail.setContactName(rsp.str_project_name);
        detail.setContactPhone(CommonUtils.formatDate((long) rsp.ui_plan_time.intValue()));
        // Staff entries follow the same rules as in the PM header: unmatched types are skipped and
        // a later entry of the same type wins.
        for (gjj.erp_app.erp_app_api.DeminingStaffInfo info : rsp.rpt_msg_staff_info) {
            if (info.e_type.equals(gjj.erp_app.erp_app_api.DeminingStaffType.DEMINING_STAFF_TYPE_CUSTOMER)) {
                detail.setCompanyAddress(info.str_name);
                detail.setLicenseNo(info.str_mobile);
                detail.setBankAccount(info.str_signature_url);
            } else if (info.e_type.equals(gjj.erp_app.erp_app_api.DeminingStaffType.DEMINING_STAFF_TYPE_DESIGNER)) {
                detail.setBankName(info.str_name);
                detail.setTaxNo(info.str_mobile);
                detail.setLegalPerson(info.str_signature_url);
            } else if (info.e_type.equals(gjj.erp_app.erp_app_api.DeminingStaffType.DEMINING_STAFF_TYPE_MANAGER)) {
                detail.setRegisterAddress(info.str_name);
                detail.setRemark(info.str_mobile);
                detail.setEmail(info.str_signature_url);
            }
        }
        detail.setCompanyName(rsp.str_comment);
        header.setDetail(detail);
        return header;
    }

    /**
     * erp category 页
     * @return CheckProject
     */
    CheckProject buildErpAppCategory(gjj.erp_app.erp_app_api.DeminingCheckItemMainCategory other, boolean isEdit,
            boolean enabled) {
        // Walks the ERP response in the same nested order as buildPmAppCategory and produces the
        // same page shape.
        CheckProject category = new CheckProject();
        category.setProgress(2);
        category.setStartDate(other.str_name);
        List<CheckGroup> groups = new ArrayList<>();
        for (gjj.erp_app.erp_app_api.DeminingCheckItemSecondCategory item : other.rpt_msg_second_category) {
            CheckGroup group = new CheckGroup();
            group.setName(item.str_name);
            group.setEnabled(enabled);

            List<CheckCategory> checkList = new ArrayList<>();
            for (gjj.erp_app.erp_app_api.DeminingCheckItem demo : item.rpt_msg_item) {
                CheckCategory check = new CheckCategory();
                check.setRequired(isEdit);
                check.setScore(demo.ui_id);
                check.setSortOrder(demo.ui_demining_id);
                check.setTitle(demo.str_name);
                check.setMaxCount(demo.e_status.getValue());
                check.setWeight(demo.d_estimated_cost);
                check.setRemark(demo.str_comment);
                check.setTags(demo.rpt_str_urls);

                List<CheckItem> list = new ArrayList<>();
                for (gjj.erp_app.erp_app_api.DeminingCheckItemOption select : demo.rpt_msg_options) {
                    CheckItem item2 = new CheckItem();
                    item2.setItemId(select.ui_seq);
                    item2.setName(select.str_option_name);
                    item2.setSelected(select.b_selected);
                    item2.setDone(select.b_qualified);
                    list.add(item2);
                }
                check.setItems(list);
                checkList.add(check);
            }
            group.setCategories(checkList);
            groups.add(group);
        }
        category.setGroups(groups);
        return category;
    }



    /**
     *
     *
     * userapp 版本
     *
     */
    private void postUserAppResult(Bundle bundle) {
        // As with the ERP and PM runnables, parsing happens in a TaskExecutor task and only the
        // view calls go through DelayUtils.
        TaskExecutor.execute(() -> {
            // The cast throws if the bundle holds a different response type under "rsp.body"; a
            // missing entry gives null.
            UserAppGetDeminingInfoRsp rsp = (UserAppGetDeminingInfoRsp) bundle.getSerializable("rsp.body");
            Logger.log("UserAppGetDeminingInfoRsp = " + rsp, new Object[0]);
            if (rsp != null) {
                List list = new ArrayList<>();
                // The page order is header, then one page per main category, then footer; with two
                // main categories the list holds four pages.
                list.add(buildUserAppHeader(rsp));
                if (rsp.e_status.equals(gjj.user_app.user_app_api.DeminingStatus.DEMINING_STATUS_CUSTOMER_CONFIRMING)) {
                }
                // Groups are enabled for every status except DEMINING_STATUS_EDITING; for example,
                // an EDITING response yields pages whose groups all have enabled set to false.
                boolean enabled = !rsp.e_status.equals(gjj.user_app.user_app_api.DeminingStatus.DEMINING_STATUS_EDITING);
                for (gjj.user_app.user_app_api.DeminingCheckItemMainCategory other : rsp.rpt_msg_category) {
                    // The user app always passes false for isEdit, so no check is marked required.
                    list.add(buildUserAppCategory(other, false, enabled));
                }
                list.add(buildFooterPage());
                DelayUtils.post(() -> view.setData(list));
            } else {
                // A null body shows the empty state instead of a page list.
                DelayUtils.post(() -> view.showEmpty());
            }
        });
    }

    /**
     * userapp header page
     */
    CheckProject buildUserAppHeader(UserAppGetDeminingInfoRsp rsp) {
        // For the user app, finished is set only when the status is
        // DEMINING_STATUS_CUSTOMER_CONFIRMING; the field mapping is otherwise the same as in the
        // PM and ERP headers.
        CheckProject header = new CheckProject();
        header.setProjectId(rsp.ui_id);
        header.setProjectName(rsp.str_pid);
        if (rsp.e_status.equals(gjj.user_app.user_app_api.DeminingStatus.DEMINING_STATUS_CUSTOMER_CONFIRMING)) {
            header.setFinished(true);
        }
        header.setProgress(1);

        ProjectDetail detail = new ProjectDetail();
        detail.setContactName(rsp.str_project_name);
        detail.setContactPhone(CommonUtils.formatDate((long) rsp.ui_plan_time.intValue()));
        for (gjj.user_app.user_app_api.DeminingStaffInfo info : rsp.rpt_msg_staff_info) {
            if (info.e_type.equals(gjj.user_app.user_app_api.DeminingStaffType.DEMINING_STAFF_TYPE_CUSTOMER)) {
                detail.setCompanyAddress(info.str_name);
                detail.setLicenseNo(info.str_mobile);
                detail.setBankAccount(info.str_signature_url);
            } else if (info.e_type.equals(gjj.user_app.user_app_api.DeminingStaffType.DEMINING_STAFF_TYPE_DESIGNER)) {
                detail.setBankName(info.str_name);
                detail.setTaxNo(info.str_mobile);
                detail.setLegalPerson(info.str_signature_url);
            } else if (info.e_type.equals(gjj.user_app.user_app_api.DeminingStaffType.DEMINING_STAFF_TYPE_MANAGER)) {
                detail.setRegisterAddress(info.str_name);
                detail.setRemark(info.str_mobile);
                detail.setEmail(info.str_signature_url);
            }
        }
        detail.setCompanyName(rsp.str_comment);
        header.setDetail(detail);
        return header;
    }

    /**
     * userapp category 页
     */
    private CheckProject buildUserAppCategory(gjj.user_app.user_app_api.DeminingCheckItemMainCategory other,
            boolean isEdit, boolean enabled) {
        // Walks the user app response in the same nested order as buildPmAppCategory.
        CheckProject category = new CheckProject();
        category.setProgress(2);
        category.setStartDate(other.str_name);
        List<CheckGroup> groups = new ArrayList<>();
        for (gjj.user_app.user_app_api.DeminingCheckItemSecondCategory item : other.rpt_msg_second_category) {
            CheckGroup group = new CheckGroup();
            group.setName(item.str_name);
            group.setEnabled(enabled);

            List<CheckCategory> checkList = new ArrayList<>();
            for (gjj.user_app.user_app_api.DeminingCheckItem demo : item.rpt_msg_item) {
                CheckCategory check = new CheckCategory();
                check.setRequired(isEdit);
                check.setScore(demo.ui_id);
                check.setSortOrder(demo.ui_demining_id);
                check.setTitle(demo.str_name);
                check.setMaxCount(demo.e_status.getValue());
                check.setWeight(demo.d_estimated_cost);
                check.setRemark(demo.str_comment);
                check.setTags(demo.rpt_str_urls);

                List<CheckItem> list = new ArrayList<>();
                for (gjj.user_app.user_app_api.DeminingCheckItemOption select : demo.rpt_msg_options) {
                    CheckItem item2 = new CheckItem();
                    item2.setItemId(select.ui_seq);
                    item2.setName(select.str_option_name);
                    item2.setSelected(select.b_selected);
                    item2.setDone(select.b_qualified);
                    list.add(item2);
                }
                check.setItems(list);
                checkList.add(check);
            }
            group.setCategories(checkList);
            groups.add(group);
        }
        category.setGroups(groups);
        return category;
    }


    /**
     * The dialog is closed for any failed request, but only the three demining request types
     * produce a message.
     */
    @Override
    public void onRequestError(DataRequest request, Bundle bundle, int errorCode, int subCode) {
        view.dissmissDialog();

        if ("pm_app.PmAppGetDeminingInfo".equals(request.getRequestType()) ||
                "erp_app.ErpAppGetDeminingInfo".equals(request.getRequestType()) ||
                "user_app.UserAppGetDeminingInfo".equals(request.getRequestType())) {
            // A server prompt in the response header takes precedence over the error code.
            Header header = (Header) bundle.getSerializable("rsp.header");
            if (header != null && !TextUtils.isEmpty(header.str_prompt)) {
                // A prompt is shown twice, once as a toast and once as the view's error text.
                DelayUtils.post(() -> {
                    AppHelper.showToast(header.str_prompt);
                    view.showError(header.str_prompt);
                });
            } else {
                // map the network error code to a readable message
                DelayUtils.post(() -> {
                    String message = AppHelper.getString(R.string.request_failed);
                    // For example, an errorCode equal to ERROR_REQUEST_TIME_OUT's code shows
                    // request_timeout, and a code that matches none of the three falls back to
                    // request_failed.
                    if (errorCode == ApiConstants.ErrorCode.ERROR_NETWORK_UNAVAILABLE.getCode()) {
                        message = AppHelper.getString(R.string.network_unavailable);
                    } else if (errorCode == ApiConstants.ErrorCode.ERROR_REQUEST_TIME_OUT.getCode()) {
                        message = AppHelper.getString(R.string.request_timeout);
                    } else if (errorCode == ApiConstants.ErrorCode.ERROR_PARSE_RESPONSE_FAIL.getCode()) {
                        message = AppHelper.getString(R.string.parse_response_failed);
                    }
                    view.showError(message);
                });
            }
        }
    }

    // The members below are what the posted runnables of this package (ApplyListRunnable,
    // ShowHeaderRunnable and the others) call on the presenter; each does one view step.

    void applyList(List list) {
        // Calls the view directly, without posting through DelayUtils.
        view.setData(list);
    }

    /**
     * Behaves exactly like applyList: both hand the list to setData.
     */
    void replaceList(List list) {
        view.setData(list);
    }

    /**
     * reset and apply both show the empty state.
     */
    void reset() {
        view.showEmpty();
    }

    void apply() {
        view.showEmpty();
    }

    void showBundle(Bundle bundle) {
        // Runs the whole user app parse again in a new TaskExecutor task, whatever flavor the
        // bundle came from; the bundle must hold a UserAppGetDeminingInfoRsp or the cast throws.
        postUserAppResult(bundle);
    }

    /**
     * A load error with a server prompt.
     */
    void showHeader(Header header) {
        // header must be non-null; this matches the prompt branch of onRequestError but calls the
        // view without posting.
        AppHelper.showToast(header.str_prompt);
        view.showError(header.str_prompt);
    }

    /**
     * A load error without a server prompt, mapped from the network error code.
     */
    void setInt(int errorCode) {
        // Uses the same mapping as the error-code branch of onRequestError: request_failed unless
        // the code matches network unavailable, timeout or parse failure.
        String message = AppHelper.getString(R.string.request_failed);
        if (errorCode == ApiConstants.ErrorCode.ERROR_NETWORK_UNAVAILABLE.getCode()) {
            message = AppHelper.getString(R.string.network_unavailable);
        } else if (errorCode == ApiConstants.ErrorCode.ERROR_REQUEST_TIME_OUT.getCode()) {
            message = AppHelper.getString(R.string.request_timeout);
        } else if (errorCode == ApiConstants.ErrorCode.ERROR_PARSE_RESPONSE_FAIL.getCode()) {
            message = AppHelper.getString(R.string.parse_response_failed);
        }
        view.showError(message);
    }
}
