/*
 * Requests the current user's profile and folds the reply into the user record held by the net
 * handler. getBody sends an empty request. parseResultBody always puts the parsed response under
 * "rsp.body", but it changes state only when the held user's uid matches the response uid,
 * ignoring case. In that case it sets profile fields on the object returned by duplicate() and
 * writes staff and IM values to shared preferences. The aid, company and test keys are written
 * only while absent, so the first stored value stays, while photo, IM token and IM id are
 * rewritten on each matching reply.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;
import android.text.TextUtils;

import com.alteza.common.toast.AppHelper;
import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.user.PMUserInfo;

import gjj.account.account_api.UserInfo;
import gjj.pm_app.pm_app_api.PmAppGetUserInfoReq;
import gjj.pm_app.pm_app_api.PmAppGetUserInfoRsp;

import java.io.IOException;

public class PmAppGetUserInfoOperation extends BaseBizOperation {

    @Override
    protected byte[] getBody(DataRequest request) throws PacketException {

        // Build request
        PmAppGetUserInfoReq req = new PmAppGetUserInfoReq.Builder().build();

        Logger.debug("Request# PmAppGetUserInfoOperation PmAppGetUserInfoReq[%s]", req);

        return req.toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] body) throws PacketException {
        try {
            // A parse failure raises IOException, which the catch at the end turns into a
            // PacketException, so callers never get a partly filled Bundle.
            PmAppGetUserInfoRsp rsp = getParser().parseFrom(body, PmAppGetUserInfoRsp.class);

            Bundle result = new Bundle();
            // The Bundle is filled before the null check, so a null rsp still yields a Bundle with
            // a null "rsp.body" and no state change.
            result.putSerializable("rsp.body", rsp);

            if (rsp != null) {
                Logger.debug("Request# PmAppGetUserInfoOperation parse result, rsp [%s]", rsp);

                // Fields are written to the object returned by duplicate(). They reach the net
                // handler only through setUser at the end of this block.
                PMUserInfo userInfo = ((PMUserInfo) AppHelper.getNetHandler().getUserInfo()).duplicate();
                UserInfo info = rsp.msg_user_info;


                // Example: held uid "ab12" and reply uid "AB12" match, so the merge runs; for any
                // other uid, or if either side is null, the net handler and preferences stay as
                // they were.
                if (userInfo != null && userInfo.uid != null && info != null && userInfo.uid.equalsIgnoreCase(info.str_uid)) {
                    
                    userInfo.departmentPhone = rsp.str_department_phone;
                    userInfo.avatarId = info.ui_avatar_id;
                    userInfo.bindMobile = info.str_bind_mobile;
                    userInfo.mobile = info.str_mobile;
                    userInfo.email = info.str_email;
                    userInfo.nickName = info.str_nickname;
                    // extraBytes keeps the whole serialized response, not only the user-info part.
                    userInfo.extraBytes = rsp.toByteArray();

                    userInfo.amount = rsp.d_amount;
                    
                    userInfo.supportNiubi = rsp.b_is_support_niubi;
                    
                    // Every staff preference write sits under this check, so msg_staff_info_v2 is
                    // ignored whenever msg_staff_info is null, even if v2 is present.
                    if (rsp.msg_staff_info != null) {
                        // Written only when the key is missing; a later reply with a different aid
                        // leaves the stored one in place. commit() writes synchronously.
                        if (!AppHelper.getSharedPreferences().contains("pref_key_aid") && rsp.msg_staff_info_v2 != null && !TextUtils.isEmpty(rsp.msg_staff_info_v2.str_aid)) {
                            Logger.info("Request# PmAppGetUserInfoOperation find aid [%s]", rsp.msg_staff_info_v2.str_aid);
                            AppHelper.getSharedPreferences().edit().putString("pref_key_aid", rsp.msg_staff_info_v2.str_aid).commit();
                        }
                        // extend3 is set only in the same branch that first stores the company
                        // key; once that key exists, extend3 keeps whatever value duplicate()
                        // returned.
                        if (!AppHelper.getSharedPreferences().contains("pref_key_company") && rsp.msg_staff_info_v2 != null && !TextUtils.isEmpty(rsp.msg_staff_info_v2.str_company_id)) {
                            Logger.info("Request# PmAppGetUserInfoOperation find company_id [%s]", rsp.msg_staff_info_v2.str_company_id);
                            userInfo.extend3 = rsp.msg_staff_info_v2.str_company_id;
                            AppHelper.getSharedPreferences().edit().putString("pref_key_company", rsp.msg_staff_info_v2.str_company_id).commit();
                        }

                        // b_is_test is stored whether it is true or false, as long as v2 is
                        // present and the key is still missing.
                        if (!AppHelper.getSharedPreferences().contains("pref_key_test") && rsp.msg_staff_info_v2 != null) {
                            Logger.info("Request# PmAppGetUserInfoOperation find aid [%s]", rsp.msg_staff_info_v2.b_is_test);
                            AppHelper.getSharedPreferences().edit().putBoolean("pref_key_test", rsp.msg_staff_info_v2.b_is_test).commit();
                        }

                        // Unlike the keys above, the photo is overwritten on every matching reply
                        // that has msg_staff_info.
                        AppHelper.getSharedPreferences().edit().putString("pref_key_photo", rsp.msg_staff_info.str_photo).commit();
                    }
                    
                    /*
                     * 保存 IM 登录时使用的 ID 和 TOKEN
                     */
                    if (rsp != null) {
                        String str_im_uid = rsp.str_im_uid;
                        String str_im_token = rsp.str_im_token;
                        // A null or empty token skips the write, so any token stored earlier stays
                        // in use.
                        if (!TextUtils.isEmpty(str_im_token)) {
                            Logger.info("Sam rsp.str_im_token received");
                            AppHelper.getSharedPreferences().edit().putString("pref_key_im_token", str_im_token).commit();
                        }
                        if (!TextUtils.isEmpty(str_im_uid)) {
                            Logger.info("Sam rsp.str_im_uid="+str_im_uid);
                            AppHelper.getSharedPreferences().edit().putString("pref_key_im_id", str_im_uid).commit();
                        }
                    }
                    // update net handler user info.
                    AppHelper.getNetHandler().setUser(userInfo, true);
                }
            }

            return result;
        } catch (IOException e) {
            Logger.logException(e);

            // The IOException text is kept in the message, and the exception is logged first.
            throw new PacketException(String.format("PmAppGetUserInfoOperation rsp, parse result error. %s", e));
        }

    }

}
