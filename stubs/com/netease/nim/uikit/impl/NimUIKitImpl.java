// Stand-in for the NIM UIKit (com.netease.nim.uikit), which no registry serves: only the members this
// app calls, working on the in-memory NIM SDK stand-in.
// The Gjj parser and the unread count listener are the app maker's additions to the kit.
package com.netease.nim.uikit.impl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alteza.common.page.PageActivity;
import com.alteza.common.page.PageLauncher;
import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nim.uikit.api.model.location.LocationProvider;
import com.netease.nim.uikit.api.model.recent.RecentCustomization;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.api.model.team.TeamChangedObservable;
import com.netease.nim.uikit.api.model.team.TeamProvider;
import com.netease.nim.uikit.api.model.user.IUserInfoProvider;
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.business.session.module.MsgForwardFilter;
import com.netease.nim.uikit.business.session.module.MsgRevokeFilter;
import com.netease.nim.uikit.business.session.module.list.GJJMsgAttachmentParser;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderFactory;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.business.util.UnReadCountListener;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.List;

/**
 * The kit's state and its work behind NimUIKit.
 */
public final class NimUIKitImpl {

    private static Context context;
    private static String account;

    private static SessionEventListener sessionListener;
    private static SessionCustomization commonP2PSessionCustomization;
    private static SessionCustomization commonTeamSessionCustomization;
    private static RecentCustomization recentCustomization;
    private static LocationProvider locationProvider;
    private static GJJMsgAttachmentParser gjjMsgAttachmentParser;
    private static UnReadCountListener unreadCountListener;

    private static final Handler uiHandler = new Handler(Looper.getMainLooper());

    /**
     * Reports the total unread count to the unread listener whenever a session changes.
     */
    private static final Observer<List<RecentContact>> unreadObserver = new Observer<List<RecentContact>>() {
        @Override
        public void onEvent(List<RecentContact> recents) {
            notifyUnreadCount();
        }
    };

    private static final TeamProvider teamProvider = new TeamProvider() {
        @Override
        public Team getTeamById(String teamId) {
            return NIMClient.getService(TeamService.class).queryTeamBlock(teamId);
        }

        @Override
        public void fetchTeamById(String teamId, final SimpleCallback<Team> callback) {
            NIMClient.getService(TeamService.class).queryTeam(teamId).setCallback(new RequestCallback<Team>() {
                @Override
                public void onSuccess(Team team) {
                    callback.onResult(true, team, ResponseCode.RES_SUCCESS);
                }

                @Override
                public void onFailed(int code) {
                    callback.onResult(false, null, code);
                }

                @Override
                public void onException(Throwable exception) {
                    callback.onResult(false, null, ResponseCode.RES_EXCEPTION);
                }
            });
        }
    };

    private static final IUserInfoProvider userInfoProvider = new IUserInfoProvider() {
        @Override
        public NimUserInfo getUserInfo(String account) {
            return NIMClient.getService(UserService.class).getUserInfo(account);
        }
    };

    private static TeamChangedObservable teamChangedObservable;

    private NimUIKitImpl() {
    }

    /**
     * The kit writes no cache files, so the options' cache directory goes unused.
     */
    public static void init(Context context, UIKitOptions options) {
        NimUIKitImpl.context = context.getApplicationContext();
        ScreenUtil.init(context);
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(unreadObserver, true);
    }

    public static Context getContext() {
        return context;
    }

    /**
     * Logs in through the SDK and keeps the account once it succeeds.
     */
    public static AbortableFuture<LoginInfo> login(LoginInfo loginInfo, final RequestCallback<LoginInfo> callback) {
        AbortableFuture<LoginInfo> future = NIMClient.getService(AuthService.class).login(loginInfo);
        future.setCallback(new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo info) {
                setAccount(info.getAccount());
                callback.onSuccess(info);
            }

            @Override
            public void onFailed(int code) {
                callback.onFailed(code);
            }

            @Override
            public void onException(Throwable exception) {
                callback.onException(exception);
            }
        });
        return future;
    }

    /**
     * Forgets the account. The SDK is logged out by the caller.
     */
    public static void logout() {
        account = null;
    }

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String account) {
        NimUIKitImpl.account = account;
    }

    /**
     * Opens a single chat as a page of the app's page activity, which keeps one chat page per
     * account (the "account" extra).
     */
    public static void startP2PSession(Context context, String account) {
        Bundle args = new Bundle();
        args.putString(MessageFragment.EXTRA_ACCOUNT, account);
        args.putSerializable(MessageFragment.EXTRA_TYPE, SessionTypeEnum.P2P);
        args.putString("top_title", UserInfoHelper.getUserTitleName(account, SessionTypeEnum.P2P));
        args.putString("back_title", "");
        ARouter.getInstance().build(PageLauncher.PAGE_ACTIVITY_PATH)
                .withInt(PageActivity.EXTRA_ACTION_ADD_PAGE, 1)
                .withString(PageActivity.EXTRA_CLASS_NAME, MessageFragment.class.getName())
                .withBundle(PageActivity.EXTRA_ARGS, args)
                .withString(MessageFragment.EXTRA_ACCOUNT, account)
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(context);
    }

    /**
     * @param anchor the message to show first, or null for the newest
     */
    public static void startTeamSession(Context context, String teamId, IMMessage anchor) {
        TeamMessageActivity.start(context, teamId, anchor);
    }

    public static void registerMsgItemViewHolder(Class<? extends MsgAttachment> attach,
                                                 Class<? extends MsgViewHolderBase> viewHolder) {
        MsgViewHolderFactory.register(attach, viewHolder);
    }

    public static void registerTipMsgViewHolder(Class<? extends MsgViewHolderBase> viewHolder) {
        MsgViewHolderFactory.registerTipMsgViewHolder(viewHolder);
    }

    public static SessionEventListener getSessionListener() {
        return sessionListener;
    }

    public static void setSessionListener(SessionEventListener sessionListener) {
        NimUIKitImpl.sessionListener = sessionListener;
    }

    public static SessionCustomization getCommonP2PSessionCustomization() {
        return commonP2PSessionCustomization;
    }

    public static void setCommonP2PSessionCustomization(SessionCustomization customization) {
        commonP2PSessionCustomization = customization;
    }

    public static SessionCustomization getCommonTeamSessionCustomization() {
        return commonTeamSessionCustomization;
    }

    public static void setCommonTeamSessionCustomization(SessionCustomization customization) {
        commonTeamSessionCustomization = customization;
    }

    /**
     * @return the app's recent list customization, or null for the default digests
     */
    public static RecentCustomization getRecentCustomization() {
        return recentCustomization;
    }

    public static void setRecentCustomization(RecentCustomization customization) {
        recentCustomization = customization;
    }

    public static LocationProvider getLocationProvider() {
        return locationProvider;
    }

    public static void setLocationProvider(LocationProvider locationProvider) {
        NimUIKitImpl.locationProvider = locationProvider;
    }

    /**
     * The filter decides for a message menu's forward entry. The kit's chat has no message menu (and
     * the SDK nothing to forward to), so the filter is not consulted.
     */
    public static void setMsgForwardFilter(MsgForwardFilter msgForwardFilter) {
    }

    /**
     * The filter decides for a message menu's revoke entry. The kit's chat has no message menu, so
     * the filter is not consulted.
     */
    public static void setMsgRevokeFilter(MsgRevokeFilter msgRevokeFilter) {
    }

    /**
     * @return the parser of the custom attachments in messages from the app's server
     */
    public static GJJMsgAttachmentParser getGjjMsgAttachmentParser() {
        return gjjMsgAttachmentParser;
    }

    public static void setGjjMsgAttachmentParser(GJJMsgAttachmentParser parser) {
        gjjMsgAttachmentParser = parser;
    }

    /**
     * Sets the listener of the total unread count and tells it the current count at once.
     */
    public static void setUnreadCountListener(UnReadCountListener listener) {
        unreadCountListener = listener;
        notifyUnreadCount();
    }

    private static void notifyUnreadCount() {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                UnReadCountListener listener = unreadCountListener;
                if (listener != null) {
                    listener.onUnReadCountChange(NIMClient.getService(MsgService.class).getTotalUnreadCount());
                }
            }
        });
    }

    public static TeamProvider getTeamProvider() {
        return teamProvider;
    }

    public static IUserInfoProvider getUserInfoProvider() {
        return userInfoProvider;
    }

    public static synchronized TeamChangedObservable getTeamChangedObservable() {
        if (teamChangedObservable == null) {
            teamChangedObservable = new TeamChangedObservable();
        }
        return teamChangedObservable;
    }
}
