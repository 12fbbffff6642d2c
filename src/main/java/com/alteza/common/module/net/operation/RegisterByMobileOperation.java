/*
 * Registers a new account by mobile number and, on success, stores the new user's session. getBody
 * reads the SMS code, password, nickname and mobile number from the DataRequest and serializes
 * them into a registration request. parseResultBody decodes the reply and builds a PMUserInfo from
 * the reply's uid and signature plus the mobile number read again from the request. It then passes
 * that PMUserInfo to the net handler through setUser. The returned Bundle is empty, so callers
 * learn of success from the absence of a PacketException and from the stored user, not from the
 * Bundle.
 */
package com.alteza.common.module.net.operation;

import android.os.Bundle;

import okio.ByteString;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.user.PMUserInfo;
import com.alteza.common.toast.AppHelper;

import gjj.account.account_api.IdType;
import gjj.account.account_api.RegisterByMobileReq;
import gjj.account.account_api.RegisterByMobileRsp;
import gjj.common.Signature;

import java.io.IOException;

public class RegisterByMobileOperation extends BaseBizOperation {

    @Override
    protected byte[] getBody(DataRequest mDataRequest) throws PacketException {
        RegisterByMobileReq.Builder registerBuilder = new RegisterByMobileReq.Builder();
        String sms = mDataRequest.getString("sms");
        String pwd = mDataRequest.getString("pwd");
        String nickname = mDataRequest.getString("nickname");
        String mobile = mDataRequest.getString("mobile");

        // The SMS verification code is sent in the token field.
        registerBuilder.str_token = sms;
        // The password goes out as its UTF-8 bytes and is kept out of the log line below.
        registerBuilder.bt_password = ByteString.encodeUtf8(pwd);
        registerBuilder.str_nickname = nickname;
        registerBuilder.str_mobile = mobile;
        Logger.info("Request# RegisterByMobileOperation params, sms[%s], nickname[%s], mobile[%s]", sms, nickname, mobile);
        return registerBuilder.build().toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] body) throws PacketException {
        Logger.info("Request# RegisterByMobileOperation parse result, body len [%s]", body.length);

        try {
            RegisterByMobileRsp registerRsp = getParser().parseFrom(body, RegisterByMobileRsp.class);
            Logger.debug("Request# RegisterByMobileOperation parse result, uid [%s]", registerRsp.str_uid);

            Bundle resultBundle = new Bundle();

            // The mobile number comes from the original request, not from the reply.
            final String strMobile = mRequest.getString("mobile");

            // The signature supplies the new user's auth level, session key and expiry time.
            Signature signature = registerRsp.msg_signature;

            PMUserInfo userInfo = new PMUserInfo();
            userInfo.uid = registerRsp.str_uid;
            userInfo.mobile = strMobile;
            // The id type marks the account as mobile-based, matching how it was registered.
            userInfo.idType = IdType.ID_TYPE_MOBILE.getValue();
            userInfo.authLevel = signature.ui_type;
            userInfo.extraData = null;
            userInfo.authToken = signature.str_skey;
            userInfo.expireTime = signature.ui_expire_time;

            // The user is stored before the Bundle is returned, so the session is already set when
            // the caller sees success.
            AppHelper.getNetHandler().setUser(userInfo, false);
            return resultBundle;
        } catch (IOException e) {
            Logger.debug(e);
            throw new PacketException(
                    String.format("RegisterByMobileOperation rsp, parse result error. %s", e));
        }
    }
}
