package com.alteza.util.text;

/**
 * Short labels for tags drawn on photo thumbnails.
 */
public final class TextFormatter {

    /** Longest label shown in full. */
    public static final int MAX_LENGTH = 6;

    private TextFormatter() {
    }

    /**
     * text without surrounding blanks; a longer text than MAX_LENGTH keeps its first
     * MAX_LENGTH - 1 characters followed by "…". Null gives "".
     */
    public static String format(String text) {
        if (text == null) {
            return "";
        }
        String trimmed = text.trim();
        if (trimmed.length() <= MAX_LENGTH) {
            return trimmed;
        }
        return trimmed.substring(0, MAX_LENGTH - 1) + "\u2026";
    }
}
