package com.alteza.common.lib.util;

/**
 * Hex encoding of byte arrays.
 */
public final class HexUtil {

    private static final char[] DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    private HexUtil() {
    }

    /**
     * Two lowercase hex characters per byte, high nibble first. For example {0x0F, (byte) 0xA0}
     * gives "0fa0".
     */
    public static String encodeHex(byte[] data) {
        char[] out = new char[data.length * 2];
        for (int i = 0, j = 0; i < data.length; i++) {
            out[j++] = DIGITS[(data[i] & 0xF0) >>> 4];
            out[j++] = DIGITS[data[i] & 0x0F];
        }
        return new String(out);
    }
}
