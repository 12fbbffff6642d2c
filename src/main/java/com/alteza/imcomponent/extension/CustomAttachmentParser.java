/*
 * Turns a raw attachment JSON string into a MsgAttachment subclass, and builds the outgoing string
 * for attachments that serialize themselves. parse handles two layouts. In the first, a flat
 * object carries "msg_type"; Gson maps the whole object onto the CustomInfo class chosen by that
 * number, and the result goes into a new attachment. In the second, an object of the form {"type":
 * n, "data": {...}}, which is the shape buildJson writes, only n = 3 is handled. An unknown type,
 * an empty type value or a caught parse error gives null. BaseCustomAttachment.toJson calls the
 * static buildJson.
 */
package com.alteza.imcomponent.extension;

import android.text.TextUtils;

import com.alteza.common.module.log.Logger;
import com.alteza.imcomponent.net.CustomInfoAcceptanceProblem;
import com.alteza.imcomponent.net.CustomInfoAcceptanceReport;
import com.alteza.imcomponent.net.CustomInfoAcceptanceSignature;
import com.alteza.imcomponent.net.CustomInfoAtManager;
import com.alteza.imcomponent.net.CustomInfoAtRobot;
import com.alteza.imcomponent.net.CustomInfoCabinet;
import com.alteza.imcomponent.net.CustomInfoDeminingRemind;
import com.alteza.imcomponent.net.CustomInfoEngineeringChange;
import com.alteza.imcomponent.net.CustomInfoEvaluate;
import com.alteza.imcomponent.net.CustomInfoH5Report;
import com.alteza.imcomponent.net.CustomInfoHelperApproval;
import com.alteza.imcomponent.net.CustomInfoHelperNotification;
import com.alteza.imcomponent.net.CustomInfoHelperUserNotPassNotification;
import com.alteza.imcomponent.net.CustomInfoImageText;
import com.alteza.imcomponent.net.CustomInfoImages;
import com.alteza.imcomponent.net.CustomInfoMainMaterialDelivery;
import com.alteza.imcomponent.net.CustomInfoMainPhoto;
import com.alteza.imcomponent.net.CustomInfoProjectChangeUserSign;
import com.alteza.imcomponent.net.CustomInfoRectification;
import com.alteza.imcomponent.net.CustomInfoText;
import com.netease.nim.uikit.business.session.actions.CustomInfoLocation;
import com.netease.nim.uikit.business.session.actions.GjjLocationFileAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义消息解析器
 */
public class CustomAttachmentParser implements MsgAttachmentParser {

    /**
     * These are the keys of the {"type", "data"} envelope. buildJson writes them and the branch of
     * parse without "msg_type" reads them, so renaming one breaks the round trip.
     */
    private static final String TYPE_KEY = "type";
    private static final String DATA_KEY = "data";

    /**
     * Returns null rather than throwing for malformed JSON, for a non-numeric type and for any
     * type that has no branch. The result is non-null only when a branch below assigns it.
     */
    @Override
    public MsgAttachment parse(String json) {
        MsgAttachment attachment = null;
        // Each call makes a new Gson, and every branch passes it the whole input string, so
        // CustomInfo fields are read from the top level beside "msg_type", not from a nested
        // object.
        com.google.gson.Gson gson = new com.google.gson.Gson();
        try {
            // Input that is not JSON, or whose root is not an object, throws JSONException here
            // and ends as null.
            JSONObject attachJson = new JSONObject(json);
            // Only the presence of "msg_type" picks the layout; an object that has it is never
            // checked for "data".
            if (attachJson.has("msg_type")) {
                // opt returns the raw value, so both 17 and "17" become "17". An explicit JSON
                // null becomes "null", which parseInt rejects; the NumberFormatException is caught
                // and the result is null.
                String typeContent = attachJson.opt("msg_type").toString();
                if (TextUtils.isEmpty(typeContent)) {
                    // Early returns here and below bypass the result log at the end of the method.
                    return attachment;
                }
                // A fractional value such as 5.0 also fails here, because its string form is
                // "5.0".
                int type = Integer.parseInt(typeContent);
                // The chain is tested from the top and the first equal constant wins. A value that
                // matches no branch leaves the attachment null and raises no error.
                if (type == CustomMsgType.TYPE_STANDARD_IMAGE) {//标准大图
                    // Gson's JsonSyntaxException is unchecked and is not in the catch list, so if
                    // Gson rejects the payload for the target class, the exception leaves parse.
                    CustomInfoMainPhoto info = gson.fromJson(json, CustomInfoMainPhoto.class);
                    MainPhotoAttachment mainImgAttach = new MainPhotoAttachment();
                    mainImgAttach.bindInfo(info);
                    attachment = mainImgAttach;
                }else if (type == CustomMsgType.TYPE_ENGINEERING_CHANGE) {//工程变更
                    CustomInfoEngineeringChange info = gson.fromJson(json, CustomInfoEngineeringChange.class);
                    EngineeringChangeAttachment engineerAttach = new EngineeringChangeAttachment();
                    engineerAttach.bindInfo(info);
                    attachment = engineerAttach;
                }else if (type == CustomMsgType.TYPE_ACCEPTANCE_RECTIFY) {//验收整改单
                    CustomInfoRectification info = gson.fromJson(json, CustomInfoRectification.class);
                    RectificationAttachment rectifyAttach = new RectificationAttachment();
                    rectifyAttach.storeData(info);
                    attachment = rectifyAttach;
                }else if (type == CustomMsgType.TYPE_ACCEPTANCE_APPROVAL) {//验收通过
                    CustomInfoAcceptanceReport info = gson.fromJson(json, CustomInfoAcceptanceReport.class);
                    AcceptanceReportAttachment acceptAttach = new AcceptanceReportAttachment();
                    acceptAttach.storeReport(info);
                    attachment = acceptAttach;
                }else if (type == CustomMsgType.TYPE_NODE_FEEDBACK) {//阶段验收
                    CustomInfoEvaluate info = gson.fromJson(json,  CustomInfoEvaluate.class);
                    EvaluateAttachment evaluateAttach = new EvaluateAttachment();
                    evaluateAttach.bindInfo(info);
                    attachment = evaluateAttach;
                }else if (type == CustomMsgType.TYPE_H5_MESSAGE) {//H5消息
                    CustomInfoH5Report info = gson.fromJson(json, CustomInfoH5Report.class);
                    H5ReportAttachment h5ReportAttach = new H5ReportAttachment();
                    h5ReportAttach.setReportData(info);
                    attachment = h5ReportAttach;
                }else if (type == CustomMsgType.TYPE_REMIND_SUPPLY_PLAN) {//提醒供料计划
                    CustomInfoAtManager info = gson.fromJson(json, CustomInfoAtManager.class);
                    AtManagerAttachment atManagerAttach = new AtManagerAttachment();
                    atManagerAttach.bindInfo(info);
                    attachment = atManagerAttach;
                }else if (type == CustomMsgType.TYPE_IMG) {//图片集合
                    CustomInfoImages info = gson.fromJson(json, CustomInfoImages.class);
                    ImagesAttachment imgsAttach = new ImagesAttachment();
                    imgsAttach.bindInfo(info);
                    attachment = imgsAttach;
                }else if (type == CustomMsgType.TYPE_TEXT_AND_IMG) {//图文消息
                    CustomInfoImageText info = gson.fromJson(json, CustomInfoImageText.class);
                    ImageTextAttachment textImgAttach = new ImageTextAttachment();
                    textImgAttach.bindInfo(info);
                    attachment = textImgAttach;
                }else if (type == CustomMsgType.TYPE_TXT) {//以图片或文字形式发送的消息
                    CustomInfoText info = gson.fromJson(json, CustomInfoText.class);
                    TextAttachment textAttachment = new TextAttachment();
                    textAttachment.storeData(info);
                    attachment = textAttachment;
                } else if (type == CustomMsgType.TYPE_STAFF_CONTACT_LIST) {//化石成金活动
                    // For this type the top-level "type" key is a second discriminator: "2" gives
                    // an AtRobotAttachment and "1" gives a StartAttachment, both built from a
                    // CustomInfoAtRobot. The value is compared as text, so 2 and "2" match alike.
                    // A missing key, an empty value or any other value leaves null.
                    if (attachJson.has("type")) {
                        String content = attachJson.opt("type").toString();
                        if (TextUtils.isEmpty(content)) {
                            return attachment;
                        }
                        if(content.equals("2")){//提升工作效率
                            CustomInfoAtRobot info = gson.fromJson(json, CustomInfoAtRobot.class);
                            AtRobotAttachment robotAttachment = new AtRobotAttachment();
                            robotAttachment.bindInfo(info);
                            attachment = robotAttachment;
                        }else if(content.equals("1")){//开启图文模式
                            CustomInfoAtRobot info = gson.fromJson(json, CustomInfoAtRobot.class);
                            StartAttachment startAttach = new StartAttachment();
                            startAttach.storeData(info);
                            attachment = startAttach;
                        }
                    }

                }else if (type == CustomMsgType.TYPE_LOCATION) {//位置信息
                    // The location info and attachment classes come from the UI kit package, and
                    // the constant matched here is the fixed number 999 rather than an
                    // ExtAttrValue.
                    CustomInfoLocation info = gson.fromJson(json, CustomInfoLocation.class);
                    GjjLocationFileAttachment locationAttachment = new GjjLocationFileAttachment();
                    locationAttachment.setData(info);
                    attachment = locationAttachment;

                }else if (type == CustomMsgType.TYPE_HELPER_APPROVAL_TXT) {//管家消息： 人员变更审批后通知
                    // Only this branch logs the type before mapping.
                    Logger.log("type="+type, new Object[0]);
                    CustomInfoHelperApproval info = gson.fromJson(json, CustomInfoHelperApproval.class);
                    HelperApprovalAttachment attach = new HelperApprovalAttachment();
                    attach.setApprovalData(info);
                    attachment = attach;

                }else if (type == CustomMsgType.TYPE_MAIN_MATERIAL_DELIVERY_TEXT) {//大料供料计划
                    CustomInfoMainMaterialDelivery info = gson.fromJson(json, CustomInfoMainMaterialDelivery.class);
                    MainMaterialDeliveryAttachment attach = new MainMaterialDeliveryAttachment();
                    attach.bindInfo(info);
                    attachment = attach;

                }else if (type == CustomMsgType.TYPE_HELPER_NOTIFICATION_TEXT) {//化石成金通知
                    CustomInfoHelperNotification info = gson.fromJson(json, CustomInfoHelperNotification.class);
                    HelperNotificationAttachment attach = new HelperNotificationAttachment();
                    attach.bindInfo(info);
                    attachment = attach;

                }else if (type == CustomMsgType.TYPE_DEMINING_REMIND_TEXT) {//排雷提醒
                    CustomInfoDeminingRemind info = gson.fromJson(json, CustomInfoDeminingRemind.class);
                    DeminingRemindAttachment attach = new DeminingRemindAttachment();
                    attach.bindInfo(info);
                    attachment = attach;

                }else if (type == CustomMsgType.TYPE_CABINET_USER_CONFIRM) {//柜体消息
                    CustomInfoCabinet info = gson.fromJson(json, CustomInfoCabinet.class);
                    CabinetAttachment attach = new CabinetAttachment();
                    attach.bindInfo(info);
                    attachment = attach;

                }else if (type == CustomMsgType.TYPE_ENGINEER_CHANGE_USER_CONFIRM) {//工程变更用户确认签名
                    CustomInfoProjectChangeUserSign info = gson.fromJson(json, CustomInfoProjectChangeUserSign.class);
                    ProjectChangeUserSignAttachment attach = new ProjectChangeUserSignAttachment();
                    attach.storeData(info);
                    attachment = attach;
                }else if (type == CustomMsgType.TYPE_SUPERVISOR_ACCEPTANCE_APPROVAL) {//项目经理三个窗口交底签名
                    CustomInfoAcceptanceSignature info = gson.fromJson(json, CustomInfoAcceptanceSignature.class);
                    AcceptanceSignatureAttachment attach = new AcceptanceSignatureAttachment();
                    attach.storeSignature(info);
                    attachment = attach;

                }else if (type == CustomMsgType.TYPE_ACCEPTANCE_APPROVAL_FEEDBACK) {//材料节点阶段
                    CustomInfoAcceptanceProblem info = gson.fromJson(json, CustomInfoAcceptanceProblem.class);
                    AcceptanceProblemAttachment attach = new AcceptanceProblemAttachment();
                    attach.storeProblem(info);
                    attachment = attach;

                }else if (type == CustomMsgType.TYPE_USER_APPROVAL_REJECTED) {//管家消息：客户管家变更申请审批不通过通知
                    CustomInfoHelperUserNotPassNotification info = gson.fromJson(json, CustomInfoHelperUserNotPassNotification.class);
                    HelperUserNotPassNotificationAttachment attach = new HelperUserNotPassNotificationAttachment();
                    attach.bindInfo(info);
                    attachment = attach;
                }
            } else {
                // getJSONObject throws when "data" is absent or is not an object. This happens
                // before "type" is read, so such input returns null through the catch even when
                // its type is 3.
                JSONObject data = attachJson.getJSONObject(DATA_KEY);
                if (attachJson.has(TYPE_KEY)) {
                    String content = attachJson.opt(TYPE_KEY).toString();
                    if (TextUtils.isEmpty(content)) {
                        return attachment;
                    }
                    int type = Integer.parseInt(content);
                    // 3 is the value of CustomMsgType.TYPE_THIRD. Unlike the Gson branches,
                    // readData gets only the nested data object. Any other number returns null.
                    if (type == 3) {
                        ChartletAttachment chartletAttachment = new ChartletAttachment();
                        chartletAttachment.readData(data);
                        attachment = chartletAttachment;
                    }
                }
            }
        } catch (JSONException | NumberFormatException e) {
            e.printStackTrace();
        }
        // Logs the outcome, null included, on every path that does not return early.
        Logger.log("attachment="+attachment, new Object[0]);
        return attachment;
    }


    /**
     * Writes the envelope that parse reads in its second layout. For example, buildJson(3,
     * {"k":1}) gives an object with "type" 3 and "data" {"k":1}, which parse turns back into a
     * ChartletAttachment.
     */
    public static String buildJson(int type, JSONObject data) {
        JSONObject object = new JSONObject();
        try {
            object.put(TYPE_KEY, type);
            // A null payload leaves "data" out. parse then fails at getJSONObject and returns
            // null, so a type-3 attachment survives the round trip only with a non-null payload.
            if (data != null){
                object.put(DATA_KEY, data);
            }
        } catch (JSONException e) {
            // On a JSONException, the object built so far is still serialized and returned.
            e.printStackTrace();
        }
        return object.toString();
    }
}
