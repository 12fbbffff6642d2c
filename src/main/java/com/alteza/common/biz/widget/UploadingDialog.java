/*
 * A LoadingDialog that adds setCancelClickListener, which passes the listener to the inherited
 * setCancelListener. The text is set through the inherited setMessage.
 */
package com.alteza.common.biz.widget;

import android.content.Context;
import android.view.View;

/**
 * 上传中对话框：进度文字由setMessage更新，取消按钮由setCancelClickListener接收点击。
 */
public class UploadingDialog extends LoadingDialog {

    public UploadingDialog(Context context, int theme) {
        super(context, theme);
    }

    public void setCancelClickListener(View.OnClickListener listener) {
        setCancelListener(listener);
    }
}
