package com.alteza.common.lib.util;

/**
 * MD5 of a string as lowercase hex, for file names derived from URLs. The digest itself is
 * computed by Md5Util.
 */
public final class Md5Utils {

    private Md5Utils() {
    }

    /**
     * The 32-character lowercase hex MD5 of the UTF-8 bytes of input; null when input is null.
     */
    public static String md5(String input) {
        return Md5Util.digestStringSafe(input);
    }
}
