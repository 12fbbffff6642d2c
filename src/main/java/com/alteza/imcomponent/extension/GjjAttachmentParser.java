/*
 * Parses the same two attachment layouts as CustomAttachmentParser, with the same set of branches,
 * but plugs into the UI kit through GJJMsgAttachmentParser and only reads, never writes, the
 * envelope. A flat object with "msg_type" is mapped whole by Gson onto the CustomInfo class for
 * that code and bound to a new attachment. An object without "msg_type" must hold a "data" object
 * and a "type", and only type 3 yields a ChartletAttachment. Anything unmatched, or rejected by
 * org.json or parseInt, comes back as null, and the result is not logged.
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
import com.netease.nim.uikit.business.session.module.list.GJJMsgAttachmentParser;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义消息解析器
 */
public class GjjAttachmentParser implements GJJMsgAttachmentParser {

    /**
     * These are the same envelope keys as in CustomAttachmentParser; here parse only reads them.
     */
    private static final String TYPE_KEY = "type";
    private static final String DATA_KEY = "data";

    /**
     * Returns null on malformed JSON, on an empty or non-numeric type value and on any code with
     * no branch; otherwise it returns a newly built attachment.
     */
    @Override
    public MsgAttachment parse(String json) {
        MsgAttachment attachment = null;
        // A Gson is created per call and always given the full input string, so mapped fields sit
        // at the top level next to "msg_type".
        com.google.gson.Gson gson = new com.google.gson.Gson();
        try {
            // Input that is not JSON, or whose root is not an object, throws JSONException here
            // and ends as null.
            JSONObject attachJson = new JSONObject(json);
            // Only the presence of "msg_type" decides the layout; a message that carries both it
            // and "data" takes this branch.
            if (attachJson.has("msg_type")) {
                // Numbers and numeric strings stringify to the same digits, so 21 and "21" both
                // give "21". A JSON null gives "null", whose parseInt failure is caught and turns
                // into a null result.
                String typeContent = attachJson.opt("msg_type").toString();
                if (TextUtils.isEmpty(typeContent)) {
                    // Returning here skips nothing else, since this method has no closing log.
                    return attachment;
                }
                // Fractional values, or values outside the int range, throw NumberFormatException
                // here.
                int type = Integer.parseInt(typeContent);
                // The first equal constant wins; a code that no branch matches falls through with
                // attachment still null.
                if (type == CustomMsgType.TYPE_STANDARD_IMAGE) {//标准大图
                    // If Gson cannot map the string onto the target class, it throws its own
                    // unchecked JsonSyntaxException, which this method does not catch.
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
                    // The binding method name differs by attachment class (storeData, storeReport,
                    // setReportData, bindInfo), but each receives the info that Gson built from
                    // the full string.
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
                    // Here the top-level "type" key is a sub-code: text "2" selects
                    // AtRobotAttachment and "1" selects StartAttachment, both fed a
                    // CustomInfoAtRobot. An absent key or any other value gives null.
                    if (attachJson.has("type")) {
                        String content = attachJson.opt("type").toString();
                        // An empty sub-code returns null at once.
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
                    // This branch matches the literal 999 in CustomMsgType, and both the
                    // attachment and info classes come from the UI kit package.
                    CustomInfoLocation info = gson.fromJson(json, CustomInfoLocation.class);
                    GjjLocationFileAttachment locationAttachment = new GjjLocationFileAttachment();
                    locationAttachment.setData(info);
                    attachment = locationAttachment;

                }else if (type == CustomMsgType.TYPE_HELPER_APPROVAL_TXT) {//管家消息： 人员变更审批后通知
                    // This is the only log call in this parser.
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
                // Throws before the type is looked at when "data" is missing or is not an object,
                // so that input ends in the catch and yields null.
                JSONObject data = attachJson.getJSONObject(DATA_KEY);
                if (attachJson.has(TYPE_KEY)) {
                    // Here the key holds the top-level code itself, unlike the sub-code read in
                    // the "msg_type" branch.
                    String content = attachJson.opt(TYPE_KEY).toString();
                    if (TextUtils.isEmpty(content)) {
                        return attachment;
                    }
                    int type = Integer.parseInt(content);
                    // Only code 3, the value of CustomMsgType.TYPE_THIRD, is handled, and readData
                    // sees just the nested data object. For example, {"type":3,"data":{}} gives a
                    // ChartletAttachment that read an empty object.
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
        // Null here means the input was not recognized or could not be read.
        return attachment;
    }

}
