/*
 * Loads a node's photo history. handle runs the DataRequest through RequestManager, and a finished
 * request is routed by its command string to the ERP or the PM converter. Each converter turns its
 * response body into a NodeHistoryInfo, splitting photos into main and other lists with sample
 * photos placed first, and then delivers the result through the ResultCallback. Request errors are
 * turned into a message and numeric code in onRequestError.
 */
package com.alteza.workplan.node;

import android.os.Bundle;
import android.text.TextUtils;

import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestCallbacks.RequestListener;
import com.alteza.common.lib.task.TaskExecutor;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.request.ApiConstants;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.toast.AppHelper;
import com.alteza.picker.bean.ImageItem;
import com.alteza.workplan.RequestHandler;
import com.alteza.workplan.ResourceIds;
import com.alteza.workplan.ResultCodes;

import gjj.common.Header;
import gjj.erp_app.erp_app_api.ErpAppGetPhotoHistoryRsp;
import gjj.erp_app.erp_app_api.ErpAppUploadPhotoInfo;
import gjj.erp_app.erp_app_api.ErpAppUploadPhotoType;
import gjj.gplatform.construct_v2.construct_v2_api.NodePhotoStatus;
import gjj.pm_app.pm_app_api.PmAppGetPhotoHistoryRsp;
import gjj.pm_app.pm_app_api.PmAppUploadPhotoInfo;
import gjj.pm_app.pm_app_api.PmAppUploadPhotoType;

import java.util.ArrayList;
import java.util.List;

public class NodeHistoryLoader implements RequestHandler<DataRequest, NodeHistoryInfo> {


    @Override
    public void handle(final DataRequest request, final ResultCallback<NodeHistoryInfo> callback) {
        RequestManager.getInstance().execute(request, new RequestListener() {

            @Override
            public void onRequestFinished(DataRequest request, final Bundle bundle) {
                // Parsing runs on TaskExecutor and successes are posted back to the UI thread. The
                // empty-response failure is posted to the UI thread as well.
                String cr = request.getCommand();
                // Commands are matched by exact string. A finished request whose command matches
                // neither branch never reaches the callback.
                if ("erp_app.ErpAppGetPhotoHistory".equals(cr)) {
                    TaskExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            handleErpPhotoHistory(bundle, callback);
                        }
                    });
                } else if ("pm_app.PmAppGetPhotoHistory".equals(cr)) {
                    TaskExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            handlePmPhotoHistory(bundle, callback);
                        }
                    });
                }
            }

            @Override
            public void onRequestError(DataRequest request, Bundle bundle, int error, int c) {
                Logger.info(getClass().getSimpleName() + "error:" + bundle.toString());
                // A non-empty prompt in the response header wins over the error code: it is passed
                // through as is with ERROR_CODE_PROMPT, whatever the error value.
                Header header = (Header) bundle.getSerializable("rsp.header");
                if (header != null && !TextUtils.isEmpty(header.str_prompt)) {
                    callback.onFailure(header.str_prompt, ResultCodes.ERROR_CODE_PROMPT);
                } else if (error == ApiConstants.ErrorCode.ERROR_NETWORK_UNAVAILABLE.getCode()) {
                    callback.onFailure(AppHelper.getString2(ResourceIds.StringIds.networkUnavailable),
                            1002);
                } else if (error == ApiConstants.ErrorCode.ERROR_REQUEST_TIME_OUT.getCode()) {
                    callback.onFailure(AppHelper.getString2(ResourceIds.StringIds.requestTimeout),
                            1003);
                } else if (error == ApiConstants.ErrorCode.ERROR_PARSE_RESPONSE_FAIL.getCode()) {
                    callback.onFailure(AppHelper.getString2(ResourceIds.StringIds.parseResponseFailed),
                            1004);
                } else {
                    callback.onFailure(
                            AppHelper.getString2(ResourceIds.StringIds.requestFailed),
                            1002);
                }
            }
        });
    }

    /**
     * Reads the PM body from "rsp.body". A null body skips conversion and posts the empty-response
     * failure instead.
     */
    private void handlePmPhotoHistory(Bundle bundle, final ResultCallback<NodeHistoryInfo> callback) {
        PmAppGetPhotoHistoryRsp rsp = (PmAppGetPhotoHistoryRsp) bundle
                .getSerializable("rsp.body");
        Logger.info(getClass().getSimpleName() + "rsp:" + rsp);
        if (rsp != null) {
            // The history is built in a further TaskExecutor task. Only the finished object is
            // handed to the UI thread, so the callback receives it with every field already set.
            TaskExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    final NodeHistoryInfo history = new NodeHistoryInfo();
                    List<ImageItem> mainData = new ArrayList<>();
                    List<ImageItem> otherData = new ArrayList<>();

                    history.mainReqNum = rsp.ui_main_photo_required_number;
                    history.otherReqNum = rsp.ui_other_photo_required_number;
                    List<PmAppUploadPhotoInfo> list = rsp.rpt_msg_photo_info;
                    history.isFinish = rsp.ui_is_finished == 1;

                    if (!CommonUtils.isEmpty(list)) {
                        for (PmAppUploadPhotoInfo item : list) {
                            // A missing type leaves -1, which is then compared with the MAIN and
                            // OTHER values like any other value. Items that match neither are
                            // skipped.
                            int type = -1;
                            if (item.e_upload_photo_type != null) {
                                type = item.e_upload_photo_type.getValue();
                            }
                            // Main photos get the main label and isSample false. Other photos keep
                            // only their URL.
                            if (type == PmAppUploadPhotoType.PM_APP_UPLOAD_PHOTO_TYPE_MAIN.getValue()) {
                                ImageItem imageItem = new ImageItem();
                                imageItem.isSample = false;
                                imageItem.path = item.str_photo_url;
                                imageItem.label = AppHelper.getString2(ResourceIds.StringIds.mainPhotoLabel);
                                mainData.add(imageItem);
                            } else if (type == PmAppUploadPhotoType.PM_APP_UPLOAD_PHOTO_TYPE_OTHER.getValue()) {
                                ImageItem imageItem = new ImageItem();
                                imageItem.path = item.str_photo_url;
                                otherData.add(imageItem);
                            }

                        }
                        // The sizes are taken before samples and the placeholder are added, so
                        // they count uploaded photos only. With an empty list they keep the
                        // default 0.
                        history.mainSize = mainData.size();
                        history.otherSize = otherData.size();
                    }

                    // Each sample is inserted at index 0, so samples sit in front of the uploaded
                    // photos in reverse response order. For example, samples [s1, s2] with photos
                    // [p1] give [s2, s1, p1].
                    if (!CommonUtils.isEmpty(rsp.rpt_str_std_photo_info)) {
                        for (String url : rsp.rpt_str_std_photo_info) {
                            ImageItem item = new ImageItem();
                            item.label = AppHelper.getString2(ResourceIds.StringIds.samplePhotoLabel);
                            item.path = url;
                            item.isSample = true;
                            mainData.add(0, item);
                        }
                    }


                    history.articleUrl = rsp.str_article_url;
                    history.photoDes = rsp.str_photo_desc;
                    history.phaseId = rsp.ui_phase_id;
                    // An empty ImageItem is appended only for an unfinished node in the PM app,
                    // and only while the list, samples included, holds at most mainReqNum items.
                    // For example, mainReqNum 3 with one sample and two photos gives 3 <= 3, so a
                    // fourth, empty item is added.
                    if (!history.isFinish && mainData.size() <= history.mainReqNum && CommonUtils.isPmApp()) {
                        ImageItem item = new ImageItem();
                        mainData.add(item);
                    }
                    history.takePhotoPoint = rsp.str_take_photo_point;
                    history.nodeImgUrl = rsp.str_image_url;
                    history.startTime = rsp.ui_start_time;
                    history.endTime = rsp.ui_end_time;
                    history.theDays = rsp.ui_construct_period;
                    history.actualStartTime = rsp.ui_actual_start_time;
                    history.actualEndTime = rsp.ui_actual_end_time;
                    history.actualTheDays = rsp.ui_actual_construct_period;


                    history.mainPhotoData = mainData;
                    history.otherPhotoData = otherData;
                    // onSuccess runs on the UI thread after all fields are filled.
                    CommonUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(history);
                        }
                    });


                }
            });

        } else {
            // A null body is reported with the empty-response message and code 1001, also on the
            // UI thread.
            CommonUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    callback.onFailure(AppHelper.getString2(ResourceIds.StringIds.emptyResponse), 1001);
                }
            });
        }
    }

    /**
     * Converts an ERP response. Unlike the PM path, it builds the history directly in the task
     * started by onRequestFinished, keeps each photo's id, and falls back to a default
     * description.
     */
    private void handleErpPhotoHistory(Bundle bundle, final ResultCallback<NodeHistoryInfo> callback) {
        ErpAppGetPhotoHistoryRsp response = (ErpAppGetPhotoHistoryRsp) bundle.getSerializable("rsp.body");
        Logger.info("UploadProjectPhotoFragment onRequestFinished ErpAppGetPhotoHistoryRsp: %s", response);

        if (response != null) {
            final NodeHistoryInfo history = new NodeHistoryInfo();
            List<ImageItem> mainData = new ArrayList<>();
            List<ImageItem> otherData = new ArrayList<>();

            history.articleUrl = response.str_article_url;
            history.mainReqNum = response.ui_main_photo_required_number;
            history.otherReqNum = response.ui_other_photo_required_number;
            history.phaseId = response.ui_phase_id;

            List<ErpAppUploadPhotoInfo> list = response.rpt_msg_node_photo;
            history.isFinish = response.ui_is_finished == 1;

            if (!CommonUtils.isEmpty(list)) {
                for (ErpAppUploadPhotoInfo item : list) {
                    // Items without a type are skipped. Main photos are kept only when their
                    // status is NODE_PHOTO_STATUS_NORMAL. Other photos are kept in any status, and
                    // that status is copied into ImageItem.status, which NodePhotoAdapter shows
                    // and toggles in addMode 2.
                    if (null != item.e_upload_photo_type) {
                        if (ErpAppUploadPhotoType.ERP_APP_UPLOAD_PHOTO_TYPE_MAIN.getValue() == item.e_upload_photo_type.getValue()) {
                            if (item.ui_photo_status == NodePhotoStatus.NODE_PHOTO_STATUS_NORMAL
                                    .getValue()) {//有效的才会放进去
                                ImageItem imageItem = new ImageItem();
                                imageItem.id = item.ui_id;
                                imageItem.isSample = false;
                                imageItem.path = item.str_photo_url;
                                imageItem.label = AppHelper.getString2(ResourceIds.StringIds.mainPhotoLabel);
                                mainData.add(imageItem);
                            }
                        } else if (null != item.e_upload_photo_type && item.e_upload_photo_type.getValue() == ErpAppUploadPhotoType.ERP_APP_UPLOAD_PHOTO_TYPE_OTHER.getValue()) {
                            ImageItem imageItem = new ImageItem();
                            imageItem.id = item.ui_id;
                            imageItem.path = item.str_photo_url;
                            imageItem.status = item.ui_photo_status;
                            otherData.add(imageItem);
                        }
                    }
                }
            }
            // The sizes are counted before samples are inserted, so mainSize counts only valid
            // uploaded main photos. For example, three main items with one invalid, plus two
            // samples, give mainSize 2 and a mainPhotoData of 4 items.
            history.mainSize = mainData.size();
            history.otherSize = otherData.size();
            // As on the PM path, samples are inserted at index 0 and so end up first, in reverse
            // order.
            if (!CommonUtils.isEmpty(response.rpt_str_std_photo_info)) {
                for (String photoUrl : response.rpt_str_std_photo_info) {
                    ImageItem item = new ImageItem();
                    item.label = AppHelper.getString2(ResourceIds.StringIds.samplePhotoLabel);
                    item.path = photoUrl;
                    item.isSample = true;
                    mainData.add(0, item);
                }
            }

            // No empty placeholder item is appended on this path.
            history.mainPhotoData = mainData;
            history.otherPhotoData = otherData;
            // A null or empty description falls back to the defaultPhotoDesc string.
            history.photoDes = TextUtils.isEmpty(response.str_photo_desc) ?
                    AppHelper.getString2(ResourceIds.StringIds.defaultPhotoDesc)
                    : response.str_photo_desc;
            history.nodeImgUrl = response.str_image_url;
            history.takePhotoPoint = response.str_take_photo_point;
            history.startTime = response.ui_start_time;
            history.endTime = response.ui_end_time;
            history.theDays = response.ui_construct_period;
            history.actualStartTime = response.ui_actual_start_time;
            history.actualEndTime = response.ui_actual_end_time;
            history.actualTheDays = response.ui_actual_construct_period;
            CommonUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess(history);
                }
            });

        } else {
            CommonUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    callback.onFailure(AppHelper.getString2(ResourceIds.StringIds.emptyResponse), 1001);
                }
            });
        }
    }
}
