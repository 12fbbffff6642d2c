/*
 * A Dialog that only applies a theme; callers set its content view themselves.
 */
package com.alteza.common.biz.widget;

import android.app.Dialog;
import android.content.Context;

/**
 * 通用对话框：内容由调用方用setContentView放入，样式由主题决定。
 */
public class CommonDialog extends Dialog {

    public CommonDialog(Context context, int theme) {
        super(context, theme);
    }
}
