package com.alteza.picker.util;

import java.util.Locale;

/**
 * Media type checks by file name.
 */
public class MediaUtils {

    private static final String[] VIDEO_EXTENSIONS = {
            ".mp4", ".3gp", ".mov", ".avi", ".mkv", ".wmv", ".flv", ".rmvb", ".m4v", ".mpeg", ".mpg", ".ts"
    };

    /**
     * @param path a local path or a URL; a query string after the name is ignored
     * @return whether the name ends with a video extension
     */
    public static boolean isVideo(String path) {
        if (path == null) {
            return false;
        }
        String name = path;
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        name = name.toLowerCase(Locale.US);
        for (String extension : VIDEO_EXTENSIONS) {
            if (name.endsWith(extension)) {
                return true;
            }
        }
        return false;
    }
}
