package com.netease.nim.uikit.business.session.actions;

/**
 * 位置消息的内容：经纬度、地址描述、地图截图的地址（上传后）和本地路径。由 Gson 从整条消息的
 * JSON（msg_type 为位置）读出，字段名即 JSON 的键。
 */
public class CustomInfoLocation {

    double latitude;
    double longitude;
    String text;
    String url;
    String path;
}
