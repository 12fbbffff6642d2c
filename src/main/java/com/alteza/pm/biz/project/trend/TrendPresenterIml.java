/*
 * Loads a project's construction feed and turns it into TrendItem rows plus a ProgressData phase
 * bar for a WorkPlanView. setViewI must be called first: it stores the view and registers an event
 * subscriber whose upload-success and empty events make the view reload, and onDestroy unregisters
 * that subscriber. loadTask records the project id and sends a feeds request with this presenter
 * as the listener. onRequestFinished converts the response on a background task and hands the
 * results to the view on the UI thread, while onRequestError picks a message and reports it.
 * mProjectId is written by loadTask and read during conversion.
 */
package com.alteza.pm.biz.project.trend;

import android.os.Bundle;
import android.text.TextUtils;

import com.alteza.common.biz.widget.a.ProgressData;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestCallbacks;
import com.alteza.common.lib.task.TaskExecutor;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.request.ApiConstants;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.toast.AppHelper;
import com.alteza.gjjmiddleware.biz.project.workplan.MidTrendPresenter;
import com.alteza.gjjmiddleware.biz.project.workplan.WorkPlanView;
import com.alteza.gjjmiddleware.biz.project.workplan.model.TrendItem;
import com.alteza.pm.R;
import com.alteza.pm.biz.parcel.UploadSuccessEvent;
import com.alteza.pm.biz.request.PmRequestFactory;
import com.alteza.workplan.event.EmptyEvent;
import com.alteza.workplan.plan.model.PhotoInfo;
import com.alteza.workplan.plan.model.PlanAttachment;
import com.alteza.workplan.plan.model.WorkPlanNodeData;

import gjj.common.Header;
import gjj.pm_app.pm_app_api.PmAppConstructNode;
import gjj.pm_app.pm_app_api.PmAppConstructPhase;
import gjj.pm_app.pm_app_api.PmAppGetProjectFeedsRsp;
import gjj.pm_app.pm_app_api.PmAppProjectFeeds;
import gjj.pm_app.pm_app_api.PmAppUploadPhotoInfo;
import gjj.project.project_comm_api.ConstructState;
import gjj.user_app.user_app_api.UserAppUploadPhotoType;

import java.util.ArrayList;
import java.util.List;

public class TrendPresenterIml implements DataRequestCallbacks.RequestListener, MidTrendPresenter {

    /**
     * Set by setViewI; every callback uses it without a null check, so it must be set before
     * loadTask.
     */
    private WorkPlanView mViewI;

    /**
     * Stamped onto each TrendItem built from the response; replaced on every loadTask call with a
     * non-empty id.
     */
    private String mProjectId;

    /**
     * Event subscriber with main-thread handlers; both events trigger a full data refresh in the
     * view.
     */
    private Object uploadSuccEvent = new Object() {

        //刷新界面
        public void onEventMainThread(UploadSuccessEvent e) {
            mViewI.doRefreshData();
        }

        //刷新界面
        public void onEventMainThread(EmptyEvent e) {
            mViewI.doRefreshData();
        }
    };

    @Override
    public void setViewI(WorkPlanView view) {
        mViewI = view;
        EventManager.getInstance().register(uploadSuccEvent);
    }

    @Override
    public void loadTask(String id, int page) {

        // An empty or null id fails at once with a load error and sends no request.
        if (TextUtils.isEmpty(id)) {
            mViewI.loadError(AppHelper.getString(R.string.load_fail));
            return;
        }

        mProjectId = id;

        DataRequest dataRequest = PmRequestFactory.newProjectFeedsRequest(id, page);
        // Results come back through onRequestFinished or onRequestError on this object.
        RequestManager.getInstance().execute(dataRequest, this);
    }

    @Override
    public void getShare(String shareTitle, int shareType, String shareContent, String shareImageUrl) {

    }

    @Override
    public void onDestroy() {
        EventManager.getInstance().unsubscribe(uploadSuccEvent);
    }

    @Override
    public void onRequestFinished(DataRequest request, final Bundle resultData) {

        // Only the feeds request is handled; any other request type is ignored.
        if ("pm_app.PmAppGetProjectFeeds".equals(request.getRequestType())) {

            // Conversion runs off the UI thread; all view calls are posted back to the UI thread
            // below.
            TaskExecutor.execute(
                    () -> {
                        PmAppGetProjectFeedsRsp rsp = (PmAppGetProjectFeedsRsp) resultData
                                .getSerializable("rsp.body");
                        Logger.d(getClass().getSimpleName() + "rsp:" +rsp );
                        ProgressData progressData = null;

                        final ArrayList<TrendItem> trendItems = new ArrayList<>();
                        if (rsp != null) {
                            // With no response body, trendItems stays empty and the view receives
                            // loadEmpty.
                            progressData = createConstructNodeProgress(rsp.rpt_msg_phase);

                            List<PmAppProjectFeeds> projectFeeds = rsp.rpt_msg_project_feeds;
                            if (!CommonUtils.isEmpty(projectFeeds)) {

                                for (PmAppProjectFeeds item : projectFeeds){

                                    // A null entry ends the loop, so feeds after it are not added.
                                    if(item == null)
                                        break;

                                        TrendItem trendItem = new TrendItem();
                                        // Each feed must carry a construct node; its start and end
                                        // times are formatted from their int values.
                                        PmAppConstructNode constructNode = item.msg_construct_node;

                                        trendItem.nodeId = constructNode.ui_node_id;
                                        trendItem.nodeName = constructNode.str_node_name;
                                        trendItem.phaseId = constructNode.ui_phase_id;
                                        trendItem.projectId = mProjectId;
                                        trendItem.seq = constructNode.ui_seq;

                                        // startTime and displayStartTime get the same formatted
                                        // string.
                                        trendItem.startTime = CommonUtils.formatTime(constructNode.ui_start_time.intValue());
                                        trendItem.displayStartTime = CommonUtils.formatTime(constructNode.ui_start_time.intValue());
                                        trendItem.endTime = CommonUtils.formatTime(constructNode.ui_end_time.intValue());

                                        trendItem.status = constructNode.ui_status;
                                        trendItem.photoDesc = item.str_photo_desc;

                                        List<PmAppUploadPhotoInfo> photoInfos = item.rpt_msg_photo_info;

                                        // With no uploaded photos, photos is left unset on the
                                        // item.
                                        if(!CommonUtils.isEmpty(photoInfos)) {
                                            List<PlanAttachment> planAttachments = new ArrayList<>();

                                            boolean userHasMainPhoto = false;
                                            // 检测是否有大图，如果有大图，添加标准图
                                            for (PmAppUploadPhotoInfo photoInfo : photoInfos) {
                                                PlanAttachment planAttachment = new PlanAttachment();

                                                if (photoInfo.e_upload_photo_type != null) {
                                                    if (UserAppUploadPhotoType.USER_APP_UPLOAD_PHOTO_TYPE_MAIN.getValue() ==
                                                            photoInfo.e_upload_photo_type.getValue()) {
                                                        userHasMainPhoto = true;
                                                    }
                                                }

                                                if (photoInfo.e_upload_photo_type != null) {
                                                    planAttachment.sortOrder = photoInfo.e_upload_photo_type.getValue();
                                                }

                                                planAttachment.title = photoInfo.str_photo_url;

                                                if (photoInfo.e_upload_photo_type != null) {
                                                    if (UserAppUploadPhotoType.USER_APP_UPLOAD_PHOTO_TYPE_MAIN.getValue() ==
                                                            photoInfo.e_upload_photo_type.getValue()) {
                                                        planAttachments.add(0, planAttachment);
                                                        continue;
                                                    }
                                                }
                                                planAttachments.add(planAttachment);
                                            }

                                            // Standard photos are added only when a main photo
                                            // exists; each is inserted at index 0 with sortOrder
                                            // 3, so [M2, M1, O1] with standard photos [S1, S2]
                                            // becomes [S2, S1, M2, M1, O1].
                                            if (userHasMainPhoto) {
                                                List<PmAppConstructNode.StdPhotoInfo> stdPhoto = constructNode.rpt_msg_std_photo_info;
                                                if (!CommonUtils.isEmpty(stdPhoto)) {// 存在标准图
                                                    for (PmAppConstructNode.StdPhotoInfo stdPhotoInfo : stdPhoto) {
                                                        PlanAttachment planAttachment = new PlanAttachment();
                                                        planAttachment.sortOrder = 3;
                                                        planAttachment.title = stdPhotoInfo.str_photo_url;
                                                        planAttachments.add(0, planAttachment);
                                                    }
                                                }
                                            }

                                            trendItem.photos = planAttachments;
                                        }

                                        List<PmAppConstructNode.StdPhotoInfo> stdPhotoList = constructNode.rpt_msg_std_photo_info;
                                        // The first standard photo's thumbnail becomes the item's
                                        // standard preview, whether or not any photos were
                                        // uploaded.
                                        if (!CommonUtils.isEmpty(stdPhotoList)) {
                                            PmAppConstructNode.StdPhotoInfo info = stdPhotoList.get(0);
                                            trendItem.stdPhotoUrl = CommonUtils.toThumbUrl(info.str_photo_url);
                                        }


                                        // New items start collapsed.
                                        trendItem.expanded = false;

                                        // Same field mapping that the material adapter's edit
                                        // button applies to a held construct node.
                                        WorkPlanNodeData workPlanNodeData = new WorkPlanNodeData();

                                        workPlanNodeData.phaseId = constructNode.ui_phase_id;
                                        workPlanNodeData.nodeId = constructNode.ui_node_id;
                                        workPlanNodeData.seq = constructNode.ui_seq;
                                        workPlanNodeData.nodeName = constructNode.str_node_name;
                                        workPlanNodeData.startTime = constructNode.ui_start_time;
                                        workPlanNodeData.endTime = constructNode.ui_end_time;
                                        workPlanNodeData.status = constructNode.ui_status;
                                        workPlanNodeData.theDays = constructNode.ui_the_days;
                                        workPlanNodeData.overdueDay = constructNode.ui_overdue_day;
                                        workPlanNodeData.delayDay = constructNode.ui_delay_day;
                                        workPlanNodeData.actualStartTime = constructNode.ui_actual_start_time;
                                        workPlanNodeData.actualEndTime = constructNode.ui_actual_end_time;
                                        workPlanNodeData.actualTheDays = constructNode.ui_actual_the_days;
                                        workPlanNodeData.mainPhotoRequired = constructNode.ui_main_photo_required_number;
                                        workPlanNodeData.otherPhotoRequired = constructNode.ui_other_photo_required_number;
                                        workPlanNodeData.takePhotoPoint = constructNode.str_take_photo_point;
                                        workPlanNodeData.remarkId = constructNode.ui_upload_other_photo_count;
                                        workPlanNodeData.remarkCount = constructNode.ui_upload_main_photo_count;

                                        List<PmAppConstructNode.StdPhotoInfo> rpt_msg_std_photo_info = constructNode.rpt_msg_std_photo_info;

                                        workPlanNodeData.takePhotoPoint = constructNode.str_take_photo_point;

                                        ArrayList<PhotoInfo> stdPhotoInfoList = new ArrayList<>();
                                        PhotoInfo stdPhotoInfo = null;
                                        // Requires rpt_msg_std_photo_info to be non-null; an empty
                                        // list gives an empty stdPhotoInfos.
                                        for (PmAppConstructNode.StdPhotoInfo photoinfo : rpt_msg_std_photo_info) {
                                            stdPhotoInfo = new PhotoInfo();
                                            stdPhotoInfo.photoUrl = photoinfo.str_photo_url;
                                            stdPhotoInfo.photoDesc = photoinfo.str_photo_description;

                                            stdPhotoInfoList.add(stdPhotoInfo);
                                        }
                                        workPlanNodeData.stdPhotoInfos = stdPhotoInfoList;


                                        trendItem.nodeData = workPlanNodeData;

                                        trendItems.add(trendItem);
                                }
                            }
                        }

                        // Copied to a final local so the UI runnable can capture it.
                        final ProgressData finalProgressData = progressData;

                        CommonUtils.runOnUiThread(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        // loadFinish is always called first; an empty result shows
                                        // the empty state instead of the list.
                                        mViewI.loadFinish();
                                        if (trendItems.size() <= 0) {
                                            mViewI.loadEmpty();
                                        } else {
                                            mViewI.refreshList(trendItems,finalProgressData);
                                        }
                                    }
                                }
                        );
                    });
        }
    }

    @Override
    public void onRequestError(DataRequest request, Bundle resultData, int errorCode, int businessCode) {
        // Only the feeds request is handled, and only when resultCode is -1.
        if (("pm_app.PmAppGetProjectFeeds").equals(request.getRequestType())) {
            if (resultData.getInt("resultCode") == -1) {

                Header header = (Header) resultData.getSerializable("rsp.header");

                // Without a header the code stays 0, which leads to the generic message path.
                int code = 0;
                if (null != header) {
                    code = header.i_code.intValue();
                }


                // 214520 in the header is the only code given its own hint, project_old_hint.
                if (214520 == code) {
                    //老版本
                    mViewI.loadError(AppHelper.getString(R.string.project_old_hint));
                } else {
                    // Message precedence is the header's non-empty prompt, then a network, timeout
                    // or parse text chosen by errorCode, then this no-data default; for example,
                    // no prompt and a timeout code give load_fail_timeout.
                    String message = AppHelper.getString(R.string.empty_no_data);
                    if (null != header && !TextUtils.isEmpty(header.str_prompt)) {
                        message = header.str_prompt;
                    } else {

                        if (errorCode == ApiConstants.ErrorCode.ERROR_NETWORK_UNAVAILABLE.getCode()) {
                            message = AppHelper.getString(R.string.network_error_tip);
                        } else if (errorCode == ApiConstants.ErrorCode.ERROR_REQUEST_TIME_OUT.getCode()) {
                            message = AppHelper.getString(R.string.load_fail_timeout);
                        } else if (errorCode == ApiConstants.ErrorCode.ERROR_PARSE_RESPONSE_FAIL.getCode()) {
                            message = AppHelper.getString(R.string.load_fail_data_parser_error);
                        }
                    }
                    mViewI.loadError(message);
                }
                // Runs after either error message so the view leaves its loading state.
                mViewI.loadFinish();
            }
        }
    }


    /**
     * Builds parallel arrays, one slot per phase in response order, and wraps them in
     * ProgressData. currentPosition is the index of the last phase that is working or completed.
     * It becomes phaseSize + 1 when the final phase is accepted, and stays -1 when neither case
     * applies. For example, [accepted, completed, working, not started] gives 2, and four phases
     * ending in accepted give 5. The list and each phase's status and actual start time must be
     * non-null.
     */
    private ProgressData createConstructNodeProgress(List<PmAppConstructPhase> rpt_msg_phase) {
        int phaseSize = rpt_msg_phase.size();

        //   状态
        String[] phaseStates = new String[phaseSize];
        //   阶段名称
        String[] phaseNames = new String[phaseSize];
        //开始时间
        String[] startTimes = new String[phaseSize];
        int[] progressValues = new int[phaseSize];
        int[] statusCode = new int[phaseSize];

        int currentPosition = -1;

        String finishTime = "";
        int i = 0;
        for (PmAppConstructPhase phase : rpt_msg_phase) {

            phaseStates[i] = getConstructNodeStateAliases(phase);
            phaseNames[i] = phase.str_phase_name;

            if ((phase.ui_status.intValue() == ConstructState.CONSTRUCT_STATE_WORKING.getValue())
                    || (phase.ui_status.intValue() == ConstructState.CONSTRUCT_STATE_COMPLETED.getValue())) {
                currentPosition = i;


            } else if ((phase.ui_status.intValue() == ConstructState.CONSTRUCT_STATE_ACCEPTED.getValue()) && (i == phaseSize - 1)) {//如果是最后一个元素并且为已验收状态，计算为已完成
                currentPosition = phaseSize + 1;

            }
            //开始时间，由日期构成
            startTimes[i] = CommonUtils.formatDate(phase.ui_actual_start_time.intValue());

            progressValues[i] = phase.ui_progress;
            statusCode[i] = phase.ui_status;

            // Only the last phase's actual end time becomes finishText; an empty list leaves it as
            // the empty string.
            if (i == phaseSize - 1) { //最后一个阶段，获取完成时间
                finishTime = CommonUtils.formatDate(phase.ui_actual_end_time.intValue());
            }
            i++;
        }

        ProgressData progressData = new ProgressData(phaseNames, phaseStates);

        progressData.currentPosition = currentPosition;
        // stageNames carries the formatted start dates; the phase names go in through the
        // constructor along with the state labels.
        progressData.stageNames = startTimes;
        progressData.progressValues = progressValues;
        progressData.statusCodes = statusCode;
        progressData.finishText = finishTime;

        return progressData;
    }

    /**
     * 获取阶段任务状态别名
     */
    private String getConstructNodeStateAliases(PmAppConstructPhase phase) {
        // Working, completed and accepted map to fixed labels; every other status shows a label
        // formatted from the phase's actual start time.
        int state = phase.ui_status;
        String stateAliases = "";

        if (state == ConstructState.CONSTRUCT_STATE_WORKING.getValue()) { //正在施工

            stateAliases = AppHelper.getString(R.string.progress_state_working);
        } else if (state == ConstructState.CONSTRUCT_STATE_COMPLETED.getValue()) {//施工完成
            stateAliases = AppHelper.getString(R.string.progress_state_completed);
        } else if (state == ConstructState.CONSTRUCT_STATE_ACCEPTED.getValue()) {//已验收
            stateAliases = AppHelper.getString(R.string.progress_state_accepted);
        } else {
            stateAliases = CommonUtils.formatDateLabel(phase.ui_actual_start_time.intValue());
        }

        return stateAliases;
    }
}
