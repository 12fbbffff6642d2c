/*
 * Logs in with a mobile number and SMS token. getBody sends both, and parseResultBody decodes the
 * reply and stores the signed-in user through the net handler rather than returning data in the
 * bundle. Transport, caching and notification come from GjjOperation through BaseBizOperation.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import com.alteza.common.toast.AppHelper;
import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.user.PMUserInfo;

import gjj.account.account_api.IdType;
import gjj.account.account_api.LoginByMobileTokenReq;
import gjj.account.account_api.LoginByMobileTokenRsp;
import gjj.common.Signature;

import java.io.IOException;

public class LoginByMobileTokenOperation extends BaseBizOperation {
    @Override
    protected byte[] getBody(DataRequest request) {

        LoginByMobileTokenReq.Builder builder = new LoginByMobileTokenReq.Builder();
        // The request's "sms" value is sent as the token and masked in the info log.
        builder.str_token = request.getString("sms");
        String mobile = builder.str_mobile = request.getString("mobile");

        LoginByMobileTokenReq req = builder.build();
        Logger.info("Request# LoginByMobileTokenOperation params, sms[%s], mobile[%s]", "***", mobile);
        Logger.debug("Request# LoginByMobileTokenOperation params,LoginByMobileTokenReq [%s]",
                req);
        return req.toByteArray();

    }

    @Override
    protected Bundle parseResultBody(byte[] body) throws PacketException {

        Logger.info("Request# LoginByMobileTokenOperation parse result, body len [%s]", body.length);
        LoginByMobileTokenRsp loginRsp;
        try {
            loginRsp = getParser().parseFrom(body, LoginByMobileTokenRsp.class);
            Logger.debug("Request# LoginByMobileTokenOperation parse result, loginRsp [%s]", loginRsp);
            Bundle bundle = new Bundle();

            // The mobile is read back from mRequest, which is set in execute, so this parser needs
            // execute to have run first.
            String mobile = mRequest.getString("mobile");
            Signature signature = loginRsp.msg_signature;

            PMUserInfo userInfo = new PMUserInfo();
            userInfo.uid = loginRsp.str_uid;
            userInfo.mobile = mobile;
            userInfo.idType = IdType.ID_TYPE_MOBILE.getValue();

            // Auth level, token (skey) and expiry all come from the response's signature message.
            userInfo.authLevel = signature.ui_type;
            userInfo.extraData = null;

            userInfo.authToken = signature.str_skey;
            userInfo.expireTime = signature.ui_expire_time;

            // Role ids are joined with a trailing comma; for example, [3, 7] gives "3,7,", and an
            // empty list gives an empty string. Privilege groups are joined the same way.
            StringBuilder roleBuilder = CommonUtils.newStringBuilder();
            for (Integer roleId : loginRsp.rpt_ui_role_id) {
                roleBuilder.append(roleId).append(',');
            }
            userInfo.roleId = roleBuilder.toString();

            StringBuilder privilegeBuilder = CommonUtils.newStringBuilder();
            for (Integer group : loginRsp.rpt_ui_privilege_group) {
                privilegeBuilder.append(group).append(',');
            }
            userInfo.group = privilegeBuilder.toString();
            // setUser runs during parsing, so the user is stored before onFinish notifies success.
            AppHelper.getNetHandler().setUser(userInfo, false);

            // The bundle holds no RSP_BODY entry, so bizHandler receives null.
            return bundle;

        } catch (IOException e) {
            Logger.logException(e);
            throw new PacketException(
                    String.format("LoginByMobileTokenOperation rsp, parse result error. %s",
                            e));
        }
    }
}
