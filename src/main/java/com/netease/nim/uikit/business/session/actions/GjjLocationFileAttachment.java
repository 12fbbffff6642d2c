/*
 * Carries a location message's map snapshot file plus coordinates and address text, and writes
 * them as JSON in the shape the parser reads back.
 */
package com.netease.nim.uikit.business.session.actions;

import com.netease.nimlib.sdk.msg.attachment.FileAttachment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 位置消息的附件：地图截图是它的文件（上传后有 url），另带经纬度和地址描述。toJson 写出的
 * JSON 与解析器读的一致：msg_type 为位置，其余字段见 CustomInfoLocation。
 */
public class GjjLocationFileAttachment extends FileAttachment {

    /**
     * 与 CustomMsgType.TYPE_LOCATION 相同
     */
    private static final int MSG_TYPE_LOCATION = 999;

    private double latitude;
    private double longitude;
    private String text;


    /**
     * Copies every field from the parsed info, with url and path going to the FileAttachment base.
     * info must not be null.
     */
    public void setData(CustomInfoLocation info) {
        latitude = info.latitude;
        longitude = info.longitude;
        text = info.text;
        setUrl(info.url);
        setPath(info.path);
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * @return 地址和描述
     */
    public String getText() {
        return text;
    }

    @Override
    public String toJson(boolean send) {
        JSONObject json = new JSONObject();
        try {
            // The type number lets the parser tell location messages from other custom messages.
            json.put("msg_type", MSG_TYPE_LOCATION);
            // JSONObject.put throws JSONException for NaN or infinite doubles, which lands in the
            // catch below.
            json.put("latitude", latitude);
            json.put("longitude", longitude);
            // putOpt skips null values, so a missing text, url or path leaves the key out rather
            // than writing null.
            json.putOpt("text", text);
            json.putOpt("url", getUrl());
            // 本地路径只存本地，不发出去
            if (!send) {
                json.putOpt("path", getPath());
            }
        } catch (JSONException e) {
            // The error is only logged, and whatever was put before the failure is still returned.
            e.printStackTrace();
        }
        return json.toString();
    }
}
