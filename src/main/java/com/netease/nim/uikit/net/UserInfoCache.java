/*
 * Singleton that looks up one contact's details. getUserInfoFromRemote settles on an app user id:
 * the request's uid, or one derived from the IM account by uidOfAccount. It then sends a one-id
 * batch request through RequestManager and maps the first returned UserInfo with toUserInfoRsp and
 * toStaffinfo. Each branch makes one CallBack call: failure when no id can be found or the request
 * errors, success with null when nothing comes back.
 */
package com.netease.nim.uikit.net;

import android.os.Bundle;
import android.text.TextUtils;

import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestCallbacks;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.toast.AppHelper;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.net.ImGetUserInfoRsp.UserinfoBean;
import com.netease.nim.uikit.net.ImGetUserInfoRsp.UserinfoBean.StaffinfoBean;
import com.netease.nim.uikit.net.ImGetUserInfoRsp.UserinfoBean.StaffinfoBean.TreeBean;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.Collections;

import gjj.account.account_api.RoleType;
import gjj.common.Header;
import gjj.im.im_api.BatGetUserInfoRsp;
import gjj.im.im_api.UserInfo;

/**
 * 联系人详情的来源：用 im.BatGetUserInfo 向服务器查询一个用户，把结果整理成 ImGetUserInfoRsp。
 * 员工的公司、部门和职位整理成一个组织 Tab；业主等非员工没有组织。
 */
public class UserInfoCache {

    /**
     * The class has no other fields, so the instance only groups the methods.
     */
    private static final UserInfoCache INSTANCE = new UserInfoCache();

    public interface CallBack {

        /**
         * @param rsp 服务器没有这个用户时为 null
         */
        void onSuccess(ImGetUserInfoRsp rsp);

        void onFailure(int code, String msg);
    }

    private UserInfoCache() {
    }

    public static UserInfoCache getInstance() {
        return INSTANCE;
    }

    /**
     * 按 req 的用户id 查询；没有用户id 时由 IM 账号得出（账号资料扩展字段里的 uid，没有时账号去掉
     * "olderp_"）。结果在主线程回调。
     */
    public void getUserInfoFromRemote(final ImGetUserInfoReq req, final CallBack callBack) {
        String uid = req.getUid();
        // A non-empty uid wins; the IM account is used only when uid is null or empty.
        if (TextUtils.isEmpty(uid)) {
            uid = uidOfAccount(req.getImuid());
        }
        if (TextUtils.isEmpty(uid)) {
            // This failure fires at once on the caller's thread with code -1, before any request
            // is sent.
            callBack.onFailure(-1, AppHelper.getString(R.string.load_fail));
            return;
        }
        // The lookup is a batch API, so the single uid is wrapped in a one-element array.
        DataRequest request = RequestFactory.getBatUserInfo(new String[]{uid}, null);
        RequestManager.getInstance().execute(request, new DataRequestCallbacks.RequestListener() {
            @Override
            public void onRequestFinished(DataRequest request, Bundle response) {
                BatGetUserInfoRsp rsp = (BatGetUserInfoRsp) response.getSerializable("rsp.body");
                // A missing body, a null list and an empty list all count as no such user and give
                // onSuccess(null), not a failure.
                if (rsp == null || rsp.rpt_msg_userinfo == null || rsp.rpt_msg_userinfo.isEmpty()) {
                    callBack.onSuccess(null);
                } else {
                    // Only the first record is used. The account passed on is req.getImuid(), not
                    // the derived uid, so it can be null.
                    callBack.onSuccess(toUserInfoRsp(rsp.rpt_msg_userinfo.get(0), req.getImuid()));
                }
            }

            @Override
            public void onRequestError(DataRequest request, Bundle response, int errorCode, int errorType) {
                // The error bundle may be null, so the header is read only when the bundle exists.
                Header header = response == null ? null : (Header) response.getSerializable("rsp.header");
                // The server's prompt is used when non-empty, otherwise the generic load-fail
                // text; errorCode is passed through unchanged.
                String msg = header != null && !TextUtils.isEmpty(header.str_prompt)
                        ? header.str_prompt : AppHelper.getString(R.string.load_fail);
                callBack.onFailure(errorCode, msg);
            }
        });
    }

    private static String uidOfAccount(String account) {
        if (TextUtils.isEmpty(account)) {
            return null;
        }
        // The cast throws if the provider returns a UserInfo of another type; null is let through.
        NimUserInfo userInfo = (NimUserInfo) NimUIKit.getUserInfoProvider().getUserInfo(account);
        if (userInfo != null && userInfo.getExtensionMap() != null) {
            // toString lets a non-String value stored under the uid key still be used.
            Object uid = userInfo.getExtensionMap().get("uid");
            if (uid != null && !TextUtils.isEmpty(uid.toString())) {
                return uid.toString();
            }
        }
        // Reached when the provider has no entry or the entry has no uid. replace removes every
        // occurrence, so "olderp_123" becomes "123", and an account without that text comes back
        // unchanged.
        return account.replace("olderp_", "");
    }

    private static ImGetUserInfoRsp toUserInfoRsp(UserInfo info, String account) {
        UserinfoBean userinfo = new UserinfoBean();
        userinfo.nickname = info.str_name;
        userinfo.mobile = info.str_mobile;
        userinfo.avatarUrl = info.str_photo;
        // ui_role_type is a boxed value and may be null; it is checked before the comparison
        // unboxes it, and null counts as not a plain user.
        boolean isUser = info.ui_role_type != null && info.ui_role_type == RoleType.ROLE_TYPE_USER.getValue();
        // Plain users, and staff with no company, get no iminfo and no staffinfo.
        if (!isUser && !TextUtils.isEmpty(info.str_company)) {
            userinfo.iminfo = new UserinfoBean.IminfoBean();
            userinfo.iminfo.imuid = account;
            // One record gives exactly one organisation entry, in an immutable list.
            userinfo.staffinfo = Collections.singletonList(toStaffinfo(info));
        }
        ImGetUserInfoRsp rsp = new ImGetUserInfoRsp();
        rsp.userinfo = userinfo;
        return rsp;
    }

    /**
     * 公司是组织树；有部门时职位挂在部门下，没有时直接挂在公司下
     */
    private static StaffinfoBean toStaffinfo(UserInfo info) {
        TreeBean.StaffsBeanX staff = new TreeBean.StaffsBeanX();
        // An empty list rather than null when there is no title, so readers can iterate positions
        // directly.
        staff.positions = TextUtils.isEmpty(info.str_title)
                ? new ArrayList<String>() : Collections.singletonList(info.str_title);
        TreeBean tree = new TreeBean();
        tree.name = info.str_company;
        // Example: company A, title T and no department give tree A with staffs [T]. With
        // department D, the tree gets one subTree with id and name D holding staffs [T], and
        // tree.staffs stays null.
        if (TextUtils.isEmpty(info.str_dep)) {
            tree.staffs = Collections.singletonList(staff);
        } else {
            TreeBean.SubTreesBeanX dep = new TreeBean.SubTreesBeanX();
            dep.id = info.str_dep;
            dep.name = info.str_dep;
            dep.staffs = Collections.singletonList(staff);
            tree.subTrees = Collections.singletonList(dep);
        }
        StaffinfoBean staffinfo = new StaffinfoBean();
        // The alias is the same name used for the nickname.
        staffinfo.alias = info.str_name;
        staffinfo.tree = tree;
        return staffinfo;
    }
}
