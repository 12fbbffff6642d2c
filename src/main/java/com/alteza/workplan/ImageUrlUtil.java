package com.alteza.workplan;

import android.text.TextUtils;

/**
 * 图片地址判断
 */
public class ImageUrlUtil {

    /**
     * True when the path is already an uploaded (http or https) address, false for a local file
     * path or an empty value.
     */
    public static boolean isRemoteUrl(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        String lower = path.toLowerCase();
        return lower.startsWith("http://") || lower.startsWith("https://");
    }
}
