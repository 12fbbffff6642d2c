/*
 * Fetches the app configuration and, when the server's answer differs from what ConfigManager
 * holds, applies it on the client. getBody sends the UI config version the caller already has, or
 * omits it. parseResultBody decodes the response and asks ConfigManager whether it changed. Only
 * on a change does it start the area address file download, save the raw response bytes in shared
 * preferences and broadcast the new config to the app. The caller always gets an empty Bundle, so
 * the config reaches other code only through the preference and the broadcast; bizHandler does
 * nothing.
 */
package com.alteza.common.module.net.operation;

import android.content.Intent;
import android.os.Bundle;

import com.alteza.common.lib.datadroid.exception.PacketException;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.config.ConfigManager;
import com.alteza.common.module.log.Logger;
import com.alteza.common.toast.AppHelper;

import gjj.common.Header;
import gjj.config.config_api.AppGetConfigReq;
import gjj.config.config_api.AppGetConfigRsp;

import java.io.IOException;

/**
 * The type App get config operation.
 */
public class AppGetConfigOperation extends GjjOperation {

    @Override
    protected void bizHandler(Header header, Object result) {
    }

    @Override
    protected byte[] getBody(DataRequest request) throws PacketException {
        AppGetConfigReq.Builder builder = new AppGetConfigReq.Builder();
        // A negative value means the caller has no version to send, so the field is left null
        // rather than sent. For example, -1 is sent as no version, while 0 or 7 is sent as is.
        int configVersion = request.getInt("config_version");
        if (configVersion >= 0) {
            builder.ui_config_version = configVersion;
        } else {
            builder.ui_config_version = null;
        }
        AppGetConfigReq req = builder.build();
        Logger.info("Request# AppGetConfigOperation configVersion[%s]", builder.ui_config_version);
        Logger.logDebug("Request# AppGetConfigOperation AppGetConfigReq[%s]", req);
        return req.toByteArray();
    }

    @Override
    protected Bundle parseResultBody(byte[] body) throws PacketException {
        Logger.info("Request# AppGetConfigOperation parse result, body len [%s]", body.length);
        AppGetConfigRsp rsp = null;
        try {
            rsp = getParser().parseFrom(body, AppGetConfigRsp.class);
            Logger.logDebug("Request# AppGetConfigOperation parse result, rsp [%s]", rsp);

            // Nothing is stored, downloaded or broadcast unless ConfigManager reports a change, so
            // repeated fetches of the same config have no side effects.
            if (ConfigManager.getInstance().isConfigChanged(rsp)) {
                if (rsp != null) {
                    ConfigManager.getInstance().downloadAddressFile(rsp.msg_area_config);
                }
                // ISO-8859-1 maps each byte to exactly one char and back, so the serialized
                // protobuf survives being stored as a String and can be re-encoded to the same
                // bytes.
                AppHelper.getSharedPreferences().edit().putString("pref_key_app_config",
                        new String(rsp.toByteArray(), "ISO-8859-1")).commit();
                Intent intent = new Intent("action_gjj_config_update");
                intent.putExtra("key_gjj_config_data", rsp);
                AppHelper.getContext().sendBroadcast(intent);
            }
        } catch (IOException e) {
            Logger.debug(e);
            throw new PacketException(String.format("AppGetConfigOperation rsp, parse result error. %s", e));
        }
        // The Bundle is always empty; listeners of the broadcast receive the config instead.
        return new Bundle();
    }
}
