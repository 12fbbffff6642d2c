/*
 * Static null-tolerant helpers: the list methods treat null like an empty list, and setTextView
 * toggles visibility by whether the text is empty.
 */
package com.netease.nim.uikit.business.util;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.util.List;

/**
 * 列表和文字的小工具
 */
public class DataUtil {

    /**
     * null 或空列表都算空
     */
    public static boolean isListEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * null 列表的长度为 0
     */
    public static int getListSize(List<?> list) {
        return list == null ? 0 : list.size();
    }

    /**
     * 有文字时显示出来，null 或空文字时隐藏这个 TextView
     */
    public static void setTextView(TextView textView, String text) {
        // TextUtils.isEmpty is true for both null and zero length.
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(text);
            // VISIBLE is set again because an earlier call with empty text may have left the view
            // GONE.
            textView.setVisibility(View.VISIBLE);
        }
    }
}
