/*
 * Deprecated report type codes numbered from 1, unlike StatReporter's codes that start at 0.
 */
package com.alteza.common.module.report;

@Deprecated
public class ReportType2
{
    // 上传图片的统计上报
    public static final int TYPE_PHOTO_UPLOAD = 1;
    // 下载图片的统计上报
    public static final int TYPE_PHOTO_DOWNLOAD	= 2;
    // 点击事件的统计上报
    public static final int TYPE_CLICK = 3;
}
