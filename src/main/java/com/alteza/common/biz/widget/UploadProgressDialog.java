/*
 * A LoadingDialog that adds setProgressText, which passes the text straight to the inherited
 * setMessage.
 */
package com.alteza.common.biz.widget;

import android.content.Context;

/**
 * 上传进度对话框：显示“第几张/共几张”之类的进度文字，取消按钮的点击由setOnCancelClickListener接收。
 */
public class UploadProgressDialog extends LoadingDialog {

    public UploadProgressDialog(Context context, int theme) {
        super(context, theme);
    }

    public void setProgressText(String text) {
        setMessage(text);
    }
}
