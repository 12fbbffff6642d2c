/*
 * Builds the common request Header that each network operation sends, filling it from stored
 * preferences, the current app state and the logged-in user. The two buildHeader overloads lead to
 * one synchronized method, which sets a fresh random transaction id, the test flag, the signature,
 * the company id, the command and the sequence number, and attaches a ClientInfo. ClientInfo and
 * Version are built lazily on the first header and then cached in static fields for the life of
 * the process. The device UUID is made once and kept in preferences. updateHeaderSeqId copies an
 * existing header and changes only a few fields.
 */
package com.alteza.common.module.net.operation;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.alteza.resources.AppConstants;
import com.alteza.common.app.App;
import com.alteza.common.lib.datadroid.exception.DataException;
import com.alteza.common.lib.util.AppInfoUtil;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.config.NetConfig;
import com.alteza.common.module.user.UserInfo2;

import gjj.common.ClientInfo;
import gjj.common.CompressType;
import gjj.common.ExtendHeader;
import gjj.common.Header;
import gjj.common.HeaderType;
import gjj.common.Signature;
import gjj.common.SignatureType;
import gjj.common.StrStrPair;
import gjj.common.Version;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 公共逻辑
 */
public class OperationHelper {

    /**
     * Cached client description, null until the first buildHeader call fills it through
     * getClientInfo, then reused by every later header.
     */
    private static ClientInfo clientInfo = null;
    /**
     * Cached app version, built once by getVersion when the ClientInfo is first built.
     */
    private static Version version = null;

    /**
     * 请求Header
     *
     * @param str_cmd 业务协议头
     * @param seqId  请求的唯一序列ID
     * @return 通用Header
     */
    public static Header buildHeader(String str_cmd, int seqId) throws DataException {
        // Passes a null extension header, so msg_ext_header stays null in the result.
        return buildHeader(str_cmd, seqId, null);
    }

    /**
     * 请求Header
     *
     * @param str_cmd 业务协议头
     * @param seqId 请求的唯一序列ID
     * @param ext_header 扩展Header
     * @return 通用Header
     */
    public static synchronized Header buildHeader(String str_cmd, int seqId, ExtendHeader ext_header) throws DataException {

        // The method is synchronized on the class, so on this path the lazy caches in
        // getClientInfo and getVersion are filled by only one thread at a time.
        Header.Builder hbuilder = new Header.Builder();
        hbuilder.ui_header_type = HeaderType.HEADER_TYPE_REQ.getValue();
        hbuilder.str_mid = NetConfig.mid;
        // A new random UUID for each call, so two headers built with the same seqId still differ
        // in str_tid.
        hbuilder.str_tid = UUID.randomUUID().toString();
        hbuilder.ui_compress_type = CompressType.COMPRESS_NONE.getValue();

        SharedPreferences sp = App.getPreferences();

        // Stays null when the preference was never stored.
        String str_aid = sp.getString("pref_key_aid", null);
        boolean b_is_test = false;
        // In a debug environment the flag can be switched at runtime through the preference
        // (default false); in any other environment it follows whether the Logger is enabled.
        if (App.getAppState().isDebugEnv()) { // 支持动态修改请求is_test
            b_is_test = sp.getBoolean("pref_key_test", false);
        } else {
            b_is_test = Logger.isEnabled();
        }

        hbuilder.str_aid = str_aid;
        hbuilder.b_is_test = b_is_test;

        // Code, message and prompt are cleared because the header is a request.
        hbuilder.i_code = null;
        hbuilder.str_msg = null;
        hbuilder.str_prompt = null;

        UserInfo2 user = App.getAppState().getUser();

        Signature.Builder sigBuilder = new Signature.Builder();

        // With a user, the signature type is the user's authLevel, the token goes in str_skey and
        // str_uid is set; with no user, only the type SIGNATURE_SKEY is set and str_uid is left
        // unset.
        if (user != null) {
            sigBuilder.ui_type = user.authLevel;
            sigBuilder.bt_sign = null;
            sigBuilder.str_skey = user.authToken;

            hbuilder.str_uid = user.uid;
        } else {
            sigBuilder.ui_type = SignatureType.SIGNATURE_SKEY.getValue();
        }

        // An empty stored value falls back to the user's extend3; with no user it stays the empty
        // default.
        String str_company_id = App.getPreferences().getString("pref_key_company", "");

        // 未缓存公司id时，使用登录用户的公司id
        if (TextUtils.isEmpty(str_company_id) && null != user) {
            str_company_id = user.extend3;
        }

        hbuilder.str_company_id = str_company_id;

        hbuilder.msg_signature = sigBuilder.build();

        hbuilder.str_cmd = str_cmd;
        hbuilder.ui_seq = seqId;
        // Every header shares the same cached ClientInfo instance.
        hbuilder.msg_client_info = getClientInfo();
        hbuilder.msg_ext_header = ext_header;
        return hbuilder.build();
    }


    /**
     * 更新Header Command和 SeqId
     */
    public static Header updateHeaderSeqId(Header oldHeader, String str_cmd, int seqId) {

        // Everything else is copied from oldHeader, including str_tid, the signature and the
        // client info, so the result reuses the old transaction id.
        Header.Builder hbuilder = new Header.Builder(oldHeader);
        hbuilder.str_cmd = str_cmd;
        hbuilder.ui_seq = seqId;
        return hbuilder.build();
    }

    /**
     * 更新Header Command和 SeqId
     */
    public static Header updateHeaderSeqId(Header oldHeader, String str_cmd, int seqId, ExtendHeader extHeader) {

        Header.Builder hbuilder = new Header.Builder(oldHeader);
        hbuilder.str_cmd = str_cmd;
        hbuilder.ui_seq = seqId;
        // The extension header is replaced outright; passing null clears the one in oldHeader.
        hbuilder.msg_ext_header = extHeader;
        return hbuilder.build();
    }

    /**
     * 客户端信息
     */
    private static ClientInfo getClientInfo() {
        // Not synchronized itself, so it relies on being called from the synchronized buildHeader.
        if (clientInfo == null) {
            ClientInfo.Builder builder = new ClientInfo.Builder();
            builder.msg_version = getVersion();

            List<StrStrPair> device_infos = new ArrayList<StrStrPair>(2);
            builder.rpt_msg_device_info = device_infos;

            // One builder is reused for all four pairs: each build() takes the current key and
            // value, and then the fields are overwritten for the next pair.
            StrStrPair.Builder strStr = new StrStrPair.Builder();
            strStr.str_key = "sdk";
            strStr.str_value = String.valueOf(Build.VERSION.SDK_INT);
            device_infos.add(strStr.build());

            strStr.str_key = "device_id";
            // On the first run this call may create the UUID and write it to preferences.
            strStr.str_value = getDeviceUUID();
            device_infos.add(strStr.build());

            strStr.str_key = "model";
            strStr.str_value = Build.MODEL;
            device_infos.add(strStr.build());

            strStr.str_key = "ch";
            strStr.str_value = App.getString(AppConstants.Strings.CHANNEL);
            device_infos.add(strStr.build());

            clientInfo = builder.build();
        }
        return clientInfo;
    }

    /**
     * 当前的APP Version
     */
    private static Version getVersion() {
        if (version == null) {
            Version.Builder builder = new Version.Builder();
            final Context context = App.getContext();

            // The version code string must be numeric, or NumberFormatException leaves
            // buildHeader.
            builder.ui_build_version = Integer.parseInt(AppInfoUtil.getVersionCode(context));

            String versionName = AppInfoUtil.getVersionName(context);
            // Splits on dots: "2.5.1" gives major 2, minor 5, revision 1, while "3.0" leaves the
            // revision unset; a part such as "0-beta" throws NumberFormatException.
            String[] splitStrings = versionName.split("\\.");
            if (null != splitStrings) {
                if (splitStrings.length > 0) {
                    builder.ui_major_version = Integer.parseInt(splitStrings[0]);
                }
                if (splitStrings.length > 1) {
                    builder.ui_minor_version = Integer.parseInt(splitStrings[1]);
                }
                if (splitStrings.length > 2) {
                    builder.ui_revision_version = Integer.parseInt(splitStrings[2]);
                }
            }

            version = builder.build();
        }

        return version;
    }

    /**
     * 获取设备的唯一标示
     */
    public static String getDeviceUUID() {
        SharedPreferences sp = App.getPreferences();
        String deviceUUID = sp.getString("deviceUUID", null);
        // A missing or empty value makes a new random UUID, and commit writes it at once, so later
        // calls and later runs return the same id.
        if (TextUtils.isEmpty(deviceUUID)) {
            deviceUUID = UUID.randomUUID().toString();
            sp.edit().putString("deviceUUID", deviceUUID).commit();
        }
        // Logged on every call, including calls that read the stored value.
        Logger.debug("DEVICE_UUID: %s", deviceUUID);
        return deviceUUID;
    }
}
