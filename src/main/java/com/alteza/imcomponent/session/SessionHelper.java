/*
 * Wires this app's chat screens into the NetEase UI kit. init registers the custom attachment
 * parser and maps each custom attachment class to the view holder that draws it. It then installs
 * the avatar-click listener, the forward and revoke filters and the revoke observer, and sets the
 * one-to-one, team and recent-contact customizations. Each customization is built on its getter's
 * first call and cached in a static field, so later calls return the same object. init has to run
 * before any session screen opens, so that parsed custom attachments reach the view holders and
 * the digest logic as their typed classes.
 */
package com.alteza.imcomponent.session;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alteza.common.module.log.Logger;
import com.alteza.common.page.PageLauncher;
import com.alteza.common.toast.AppHelper;
import com.alteza.imcomponent.ResourceIds;
import com.alteza.imcomponent.extension.AcceptanceProblemAttachment;
import com.alteza.imcomponent.extension.AcceptanceProblemViewHolder;
import com.alteza.imcomponent.extension.AcceptanceReportAttachment;
import com.alteza.imcomponent.extension.AcceptanceReportViewHolder;
import com.alteza.imcomponent.extension.AcceptanceSignatureAttachment;
import com.alteza.imcomponent.extension.AcceptanceSignatureViewHolder;
import com.alteza.imcomponent.extension.AtManagerAttachment;
import com.alteza.imcomponent.extension.AtManagerViewHolder;
import com.alteza.imcomponent.extension.AtRobotAttachment;
import com.alteza.imcomponent.extension.AtRobotViewHolder;
import com.alteza.imcomponent.extension.CabinetAttachment;
import com.alteza.imcomponent.extension.CabinetViewHolder;
import com.alteza.imcomponent.extension.ChartletAttachment;
import com.alteza.imcomponent.extension.CustomAttachmentParser;
import com.alteza.imcomponent.extension.DeminingRemindAttachment;
import com.alteza.imcomponent.extension.DeminingRemindViewHolder;
import com.alteza.imcomponent.extension.EmptyAttachment;
import com.alteza.imcomponent.extension.EngineeringChangeAttachment;
import com.alteza.imcomponent.extension.EngineeringChangeViewHolder;
import com.alteza.imcomponent.extension.EvaluateAttachment;
import com.alteza.imcomponent.extension.EvaluateViewHolder;
import com.alteza.imcomponent.extension.GjjLocationViewHolder;
import com.alteza.imcomponent.extension.H5ReportAttachment;
import com.alteza.imcomponent.extension.H5ReportViewHolder;
import com.alteza.imcomponent.extension.HelperApprovalAttachment;
import com.alteza.imcomponent.extension.HelperApprovalViewHolder;
import com.alteza.imcomponent.extension.HelperNotificationAttachment;
import com.alteza.imcomponent.extension.HelperNotificationViewHolder;
import com.alteza.imcomponent.extension.HelperUserNotPassNotificationAttachment;
import com.alteza.imcomponent.extension.HelperUserNotPassNotificationViewHolder;
import com.alteza.imcomponent.extension.ImageTextAttachment;
import com.alteza.imcomponent.extension.ImageTextViewHolder;
import com.alteza.imcomponent.extension.ImagesAttachment;
import com.alteza.imcomponent.extension.ImagesViewHolder;
import com.alteza.imcomponent.extension.MainMaterialDeliveryAttachment;
import com.alteza.imcomponent.extension.MainMaterialDeliveryViewHolder;
import com.alteza.imcomponent.extension.MainPhotoAttachment;
import com.alteza.imcomponent.extension.MainPhotoViewHolder;
import com.alteza.imcomponent.extension.MsgViewHolderSticker;
import com.alteza.imcomponent.extension.NodeFinishViewHolder;
import com.alteza.imcomponent.extension.NodeStartViewHolder;
import com.alteza.imcomponent.extension.PlainAttachment;
import com.alteza.imcomponent.extension.ProjectChangeUserSignAttachment;
import com.alteza.imcomponent.extension.ProjectChangeUserSignViewHolder;
import com.alteza.imcomponent.extension.RectificationAttachment;
import com.alteza.imcomponent.extension.RectificationViewHolder;
import com.alteza.imcomponent.extension.StartAttachment;
import com.alteza.imcomponent.extension.StartViewHolder;
import com.alteza.imcomponent.extension.TextAttachment;
import com.alteza.imcomponent.extension.TextViewHolder;
import com.alteza.imcomponent.message_holder.MsgViewHolderTip;
import com.alteza.imcomponent.net.CustomInfoImageText;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.recent.RecentCustomization;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.api.wrapper.NimMessageRevokeObserver;
import com.netease.nim.uikit.business.session.actions.GjjLocationFileAttachment;
import com.netease.nim.uikit.business.session.fragment.UserProfileFragment;
import com.netease.nim.uikit.business.session.viewholder.NewMessageTagAttachment;
import com.netease.nim.uikit.business.session.viewholder.NewMessageTagViewHolder;
import com.netease.nim.uikit.common.ui.popupmenu.NIMPopupMenu;
import com.netease.nim.uikit.common.ui.popupmenu.PopupMenuItem;
import com.netease.nim.uikit.impl.customization.DefaultRecentCustomization;
import com.netease.nim.uikit.net.TeamInfoDataMananger;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import gjj.im.im_api.UserInfo;

import java.util.List;

public class SessionHelper {

    /**
     * Built on the first call to getTeamCustomization and reused afterwards.
     */
    private static SessionCustomization teamCustomization;//讨论组
    /**
     * Built on the first call to getP2PCustomization and reused afterwards.
     */
    private static SessionCustomization p2pCustomization;//联系人自定义配置。
    private static SessionCustomization serviceCustomization;
    private static SessionCustomization robotCustomization;

    private static final int TYPE_ZERO = 0;
    private static final int TYPE_ONE = 1;
    private static final int TYPE_TWO = 2;

    /**
     * Built on the first call to getRecentCustomization and then shared for every recent-contact
     * digest.
     */
    private static RecentCustomization recentCustomization;

    private static List<PopupMenuItem> popupMenuItems;
    private static NIMPopupMenu popupMenu;
    /**
     * ***************************************** 初始化 **********************************************
     */
    public static void init() {

        // 注册自定义消息附件解析器
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachmentParser());
        // 注册各种扩展消息类型的显示ViewHolder
        registerMsgViewHolders();

        // 注册会话窗口界面点击事件响应处理器
        registerSessionListener();

        // 设置消息转发过滤器
        setMsgForwardFilter();

        // 设置消息撤回过滤器
        setMsgRevokeFilter();

        //初始化消息撤回提醒
        observeRevokeMessages();

        // 设置会话界面定制化参数
        NimUIKit.setCommonP2PSessionCustomization(getP2PCustomization());//单聊
        NimUIKit.setCommonTeamSessionCustomization(getTeamCustomization());//讨论组

        // Installs the digest logic that gives custom messages readable one-line text in the
        // recent-contacts list.
        NimUIKit.setRecentCustomization(getRecentCustomization());
    }

    /**
     * ****************************** 跳转 **************************************
     */

    // 进入讨论组
    public static void startTeamSession(Context context, String tid) {
        // A null anchor opens the team chat without scrolling to any particular message.
        startTeamSession(context, tid, null);
    }


    // 进入讨论组并定位消息。
    public static void startTeamSession(Context context, String tid, IMMessage anchor) {
        // The UI kit does the launch; a non-null anchor is the message the chat is positioned on
        // when it opens.
        NimUIKit.startTeamSession(context, tid, anchor);
    }

    /**
     * ************************************ 自定义消息项 ****************************************
     */
    private static SessionCustomization getP2PCustomization() {

        // The instance is created only when the field is still null, so calling init again reuses
        // the same customization object.
        if (p2pCustomization == null) {
            p2pCustomization = new SessionCustomization() {

                @Override
                public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
                    // Only the base behaviour runs; results from pages opened in a one-to-one chat
                    // go to the superclass unchanged.
                    super.onActivityResult(activity, requestCode, resultCode, data);
                    //不需要处理
                }

                // 创建贴图消息附件
                @Override
                public MsgAttachment createStickerAttachment(String category, String item) {
                    // A sticker chosen in the chat becomes a ChartletAttachment, which
                    // registerMsgViewHolders maps to MsgViewHolderSticker for display.
                    return new ChartletAttachment(category, item);
                }
            };

            p2pCustomization.withSticker = true;//开启贴图
        }
        return p2pCustomization;

    }

    /**
     * Produces the one-line digest shown for each conversation in the recent-contacts list.
     */
    private static RecentCustomization getRecentCustomization() {
        if (recentCustomization == null) {
            recentCustomization = new DefaultRecentCustomization() {

                @Override
                public String getDefaultDigest(final RecentContact recent) {
                    String result;

                    // Only custom-type messages are inspected. Any other type, and any custom
                    // attachment class that none of the branches below matches, falls through to
                    // the DefaultRecentCustomization digest.
                    if (recent.getMsgType() == MsgTypeEnum.custom) {
                        // A null attachment fails every instanceof test below, so it also reaches
                        // the default digest.
                        MsgAttachment msgAttachment = recent.getAttachment();
                        if (msgAttachment instanceof ImagesAttachment) {
                            // Most branches return a fixed label from string resources. Text,
                            // helper approval, helper notification, not-pass notification and
                            // image-text messages instead show content carried in the message.
                            return AppHelper.getString(ResourceIds.StringIds.digest_images);
                        } else if (msgAttachment instanceof TextAttachment) {
                            ((TextAttachment) msgAttachment).getData().getText();
                            // Shows the message's own text instead of a fixed label.
                            return ((TextAttachment) msgAttachment).getData().getText();
                        } else if (msgAttachment instanceof ChartletAttachment) {
                            return AppHelper.getString(ResourceIds.StringIds.digest_sticker);
                        } else if (msgAttachment instanceof AcceptanceReportAttachment) {
                            return AppHelper.getString(ResourceIds.StringIds.digest_acceptance_report);
                        } else if (msgAttachment instanceof RectificationAttachment) {
                            return AppHelper.getString(ResourceIds.StringIds.digest_rectification);
                        } else if (msgAttachment instanceof H5ReportAttachment) {
                            return AppHelper.getString(ResourceIds.StringIds.digest_h5_report);
                        } else if (msgAttachment instanceof EvaluateAttachment) {
                            return AppHelper.getString(ResourceIds.StringIds.digest_evaluate);
                        } else if (msgAttachment instanceof EngineeringChangeAttachment) {
                            return AppHelper.getString(ResourceIds.StringIds.digest_engineering_change);
                        } else if (msgAttachment instanceof AtRobotAttachment) {
                            return AppHelper.getString(ResourceIds.StringIds.digest_at_robot);
                        } else if (msgAttachment instanceof StartAttachment) {
                            return AppHelper.getString(ResourceIds.StringIds.digest_start);
                        } else if (msgAttachment instanceof MainPhotoAttachment) {
                            return AppHelper.getString(ResourceIds.StringIds.digest_main_photo);
                        } else if (msgAttachment instanceof AtManagerAttachment) {
                            return AppHelper.getString(ResourceIds.StringIds.digest_at_manager);
                        } else if (msgAttachment instanceof MainMaterialDeliveryAttachment) {
                            return AppHelper.getString(ResourceIds.StringIds.digest_main_material_delivery);
                        } else if (msgAttachment instanceof GjjLocationFileAttachment) {
                            // The location attachment class comes from the UI kit's actions
                            // package, yet it is matched here like the module's own custom
                            // attachments.
                            return AppHelper.getString(ResourceIds.StringIds.digest_location);
                        } else if (msgAttachment instanceof DeminingRemindAttachment) {
                            return AppHelper.getString(ResourceIds.StringIds.digest_demining_remind);
                        } else if (msgAttachment instanceof CabinetAttachment) {
                            return AppHelper.getString(ResourceIds.StringIds.digest_cabinet);
                        } else if (msgAttachment instanceof ProjectChangeUserSignAttachment) {
                            return AppHelper.getString(ResourceIds.StringIds.digest_project_change_user_sign);
                        } else if (msgAttachment instanceof HelperApprovalAttachment) {
                            // Uses the content text carried in the message itself, and logs it.
                            result = ((HelperApprovalAttachment) msgAttachment).getApproval().getStr_text_content();
                            // The result is returned as read, so a null approval text gives a null
                            // digest instead of the default one. getApproval() must be non-null,
                            // or the line above throws NullPointerException.
                            Logger.info("HelperApprovalAttachment=" + result);
                            return result;
                        } else if (msgAttachment instanceof HelperNotificationAttachment) {
                            // Uses the notification title carried in the message.
                            result = ((HelperNotificationAttachment) msgAttachment).getCustomInfo().getStr_title();
                            // As with approvals, a null title comes back as a null digest, and
                            // getCustomInfo() must be non-null.
                            Logger.info("HelperNotificationAttachment=" + result);
                            return result;
                        } else if (msgAttachment instanceof AcceptanceSignatureAttachment) {
                            return AppHelper.getString(ResourceIds.StringIds.digest_acceptance_signature);
                        } else if (msgAttachment instanceof AcceptanceProblemAttachment) {
                            return AppHelper.getString(ResourceIds.StringIds.digest_acceptance_problem);
                        }else if (msgAttachment instanceof HelperUserNotPassNotificationAttachment) {
                            // Uses the title carried in the message.
                            return ((HelperUserNotPassNotificationAttachment) msgAttachment).getCustomInfo().getStr_title();
                        }else if (msgAttachment instanceof ImageTextAttachment) {
                            // The image-text attachment carries its caption in ext_msg.
                            CustomInfoImageText message = ((ImageTextAttachment) msgAttachment).getCustomInfo();
                            // TextUtils.isEmpty treats null and "" alike, and either gives the
                            // hardcoded "[图片]" label; a caption such as "进场照片" is shown as it is.
                            return TextUtils.isEmpty(message.getExt_msg()) ? "[图片]" : message.getExt_msg();
                        }
                    }

                    // Reached by non-custom messages and by custom attachments that no branch
                    // above claims.
                    result = super.getDefaultDigest(recent);

                    return result;
                }
            };
        }

        return recentCustomization;
    }

    /**
     * Mirrors the one-to-one customization, except that onActivityResult has an empty body and
     * does not call super.
     */
    private static SessionCustomization getTeamCustomization() {

        if (teamCustomization == null) {
            teamCustomization = new SessionCustomization() {

                @Override
                public void onActivityResult(final Activity activity, int requestCode, int resultCode, Intent data) {

                }

                // 创建贴图消息附件
                @Override
                public MsgAttachment createStickerAttachment(String category, String item) {
                    // Team stickers use the same ChartletAttachment class as one-to-one chats, so
                    // both share MsgViewHolderSticker.
                    return new ChartletAttachment(category, item);
                }
            };

            teamCustomization.withSticker = true;//开启贴图
        }
        return teamCustomization;
    }

    /**
     * 消息项展示
     */
    private static void registerMsgViewHolders() {

        // The UI kit picks a holder by the attachment's class, so each class listed must be the
        // exact class that CustomAttachmentParser creates for that message. Each class is
        // registered once here.
        NimUIKit.registerMsgItemViewHolder(EmptyAttachment.class, NodeFinishViewHolder.class);//节点已完成

        NimUIKit.registerMsgItemViewHolder(PlainAttachment.class, NodeStartViewHolder.class);//节点已开始

        NimUIKit.registerMsgItemViewHolder(MainPhotoAttachment.class, MainPhotoViewHolder.class);//主材图片

        NimUIKit.registerMsgItemViewHolder(EngineeringChangeAttachment.class, EngineeringChangeViewHolder.class);//工程变更

        NimUIKit.registerMsgItemViewHolder(RectificationAttachment.class, RectificationViewHolder.class);//整改单

        NimUIKit.registerMsgItemViewHolder(AcceptanceReportAttachment.class, AcceptanceReportViewHolder.class);//验收报告

        NimUIKit.registerMsgItemViewHolder(EvaluateAttachment.class, EvaluateViewHolder.class);//评价

        NimUIKit.registerMsgItemViewHolder(H5ReportAttachment.class, H5ReportViewHolder.class);//H5报告

        NimUIKit.registerMsgItemViewHolder(AtManagerAttachment.class, AtManagerViewHolder.class);//@项目经理

        NimUIKit.registerMsgItemViewHolder(ChartletAttachment.class, MsgViewHolderSticker.class);//贴图

        NimUIKit.registerMsgItemViewHolder(AtRobotAttachment.class, AtRobotViewHolder.class);//@机器人

        // The start attachment shares its holder mapping style with the rest;
        // getRecentCustomization gives it its own digest label.
        NimUIKit.registerMsgItemViewHolder(StartAttachment.class, StartViewHolder.class);

        NimUIKit.registerMsgItemViewHolder(ImagesAttachment.class, ImagesViewHolder.class);//只显示图片

        NimUIKit.registerMsgItemViewHolder(ImageTextAttachment.class, ImageTextViewHolder.class);//带文案显示图片

        NimUIKit.registerMsgItemViewHolder(TextAttachment.class, TextViewHolder.class);//只显示文字

        // The location attachment class comes from the UI kit, while its holder lives in this
        // module's extension package.
        NimUIKit.registerMsgItemViewHolder(GjjLocationFileAttachment.class, GjjLocationViewHolder.class);//地理位置

        NimUIKit.registerMsgItemViewHolder(HelperApprovalAttachment.class, HelperApprovalViewHolder.class);//小助手审批消息展示

        NimUIKit.registerMsgItemViewHolder(MainMaterialDeliveryAttachment.class, MainMaterialDeliveryViewHolder.class);//主材配送

        NimUIKit.registerMsgItemViewHolder(HelperNotificationAttachment.class, HelperNotificationViewHolder.class);//小助手通知消息展示

        // The demining-remind, cabinet and project-change user-sign attachments each also have a
        // matching digest label in getRecentCustomization.
        NimUIKit.registerMsgItemViewHolder(DeminingRemindAttachment.class, DeminingRemindViewHolder.class);

        NimUIKit.registerMsgItemViewHolder(CabinetAttachment.class, CabinetViewHolder.class);

        NimUIKit.registerMsgItemViewHolder(ProjectChangeUserSignAttachment.class, ProjectChangeUserSignViewHolder.class);

        // The new-message tag attachment and its holder both come from the UI kit and are
        // registered here alongside the app's own types.
        NimUIKit.registerMsgItemViewHolder(NewMessageTagAttachment.class, NewMessageTagViewHolder.class);//新消息提醒

        // Tip messages get their holder through a separate call that is not keyed by an attachment
        // class.
        NimUIKit.registerTipMsgViewHolder(MsgViewHolderTip.class);//提示消息

        NimUIKit.registerMsgItemViewHolder(AcceptanceSignatureAttachment.class, AcceptanceSignatureViewHolder.class);//验收签名

        NimUIKit.registerMsgItemViewHolder(AcceptanceProblemAttachment.class, AcceptanceProblemViewHolder.class);//验收问题提醒

        // For this type, the digest in getRecentCustomization is the title carried in the message
        // rather than a fixed label.
        NimUIKit.registerMsgItemViewHolder(HelperUserNotPassNotificationAttachment.class, HelperUserNotPassNotificationViewHolder.class);//小助手未通过通知

    }

    /**
     * 会话窗口的监听器，处理头像点击事件
     */
    private static void registerSessionListener() {
        // Only avatar taps act; the long-press handler is empty.
        NimUIKit.setSessionListener(new SessionEventListener() {
            @Override
            public void onAvatarClicked(Context context, IMMessage message) {
                // The cast assumes the user-info provider returns NimUserInfo objects; any other
                // implementation would throw ClassCastException here.
                NimUserInfo imInfo = (NimUserInfo) NimUIKit.getUserInfoProvider().getUserInfo(message.getFromAccount());
                // The app's user id is read from the "uid" entry of the chat user's extension map.
                // If the user info, the map or the entry is missing, uid stays empty.
                String uid = "";
                if (null != imInfo &&null!=imInfo.getExtensionMap()) {
                    Object uidValue = imInfo.getExtensionMap().get("uid");
                    // toString accepts a uid stored either as a number or as a string, so a stored
                    // 1024 becomes "1024".
                    uid = uidValue != null ? uidValue.toString() : "";
                }
                // Profile data comes from TeamInfoDataMananger, keyed by the app uid, not from the
                // chat user info above.
                UserInfo userInfo = TeamInfoDataMananger.getInstance().getUserInfo(uid);
                // The profile page opens only when a profile is found; otherwise a toast reports
                // that none was found.
                if (userInfo != null) {
                    Bundle bundle = new Bundle();
                    // These string keys must match the names under which the launched profile page
                    // reads its arguments.
                    bundle.putString("back_title", "");
                    bundle.putInt("back_res", R.drawable.back_icon);
                    bundle.putString("top_title", AppHelper.getString(ResourceIds.StringIds.user_profile_title));
                    // putSerializable requires UserInfo to be Serializable for this call to
                    // compile.
                    bundle.putSerializable("userInfo", userInfo);

                    // PageLauncher opens UserProfileFragment with the bundle. The context passed
                    // to onAvatarClicked is not used for the launch.
                    PageLauncher.launch(UserProfileFragment.class, bundle);
                } else {
                    AppHelper.showToast(ResourceIds.StringIds.user_info_not_found);
                }
            }

            // Empty, so long-pressing an avatar has no effect from this listener.
            @Override
            public void onAvatarLongClicked(Context context, IMMessage message) {

            }
        });
    }

    /**
     * 设置哪些消息类型允许转发，哪些不允许转发
     */
    private static void setMsgForwardFilter() {
        // Installs the shared singleton; forwarding is hidden for every message for which
        // ForwardIgnoreFilter.shouldIgnore returns true.
        NimUIKit.setMsgForwardFilter(ForwardIgnoreFilter.getInstance());
    }

    /**
     * 设置哪些消息类型允许撤回，哪些不允许撤回
     */
    private static void setMsgRevokeFilter() {
        // Revoking is suppressed in any chat whose session id is the current account, as
        // RevokeIgnoreFilter decides.
        NimUIKit.setMsgRevokeFilter(RevokeIgnoreFilter.getInstance());
    }

    /**
     * 设置消息撤回观察者
     */
    private static void observeRevokeMessages() {
        // The true flag registers NimMessageRevokeObserver with the SDK; the same call with false
        // removes the registration.
        NIMClient.getService(MsgServiceObserve.class).observeRevokeMessage(new NimMessageRevokeObserver(), true);
    }

}
