package com.alteza.common.lib.util;

import android.content.Context;

/**
 * Clears local data when the user logs out.
 */
public final class DataCleaner {

    private DataCleaner() {
    }

    /**
     * Empties the internal and external cache directories (downloaded and compressed images,
     * temporary upload files).
     */
    public static void clearCache(Context context) {
        FileUtils.deleteContents(context.getCacheDir());
        FileUtils.deleteContents(context.getExternalCacheDir());
    }

    /**
     * Deletes the files of the account, as CacheUtils.clearFiles does.
     */
    public static void clearFiles(Context context) {
        CacheUtils.clearFiles(context);
    }
}
