package com.alteza.common.preference;

/**
 * One stored preference: its key, the type of its value and the value as text.
 */
public class PrefRecord {

    public static final int TYPE_STRING = 1;
    public static final int TYPE_INT = 2;
    public static final int TYPE_LONG = 3;
    public static final int TYPE_FLOAT = 4;
    public static final int TYPE_BOOLEAN = 5;
    /** A set of strings, stored as a JSON array. */
    public static final int TYPE_STRING_SET = 6;

    public String key;
    public int type;
    public String value;

    public PrefRecord() {
    }

    public PrefRecord(String key, int type, String value) {
        this.key = key;
        this.type = type;
        this.value = value;
    }

    @Override
    public String toString() {
        return "PrefRecord{key=" + key + ", type=" + type + ", value=" + value + "}";
    }
}
