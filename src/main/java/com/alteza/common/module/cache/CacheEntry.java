/*
 * Wraps one cached value with its absolute expiry time in epoch seconds and a tag saying whether
 * it was last served from memory or the database. The LRU memory cache weighs entries with
 * getSize, and the database path stores what getBytes returns, so only String and byte[] values
 * use up space or get persisted.
 */
package com.alteza.common.module.cache;

import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.log.Logger;

import java.io.UnsupportedEncodingException;

public class CacheEntry {
    public static final int TYPE_MEMORY = 0;
    public static final int TYPE_DATABASE = 1;

    public Object value;
    public long expireTime;
    /**
     * Stays -1 when the two-argument constructor is used.
     */
    public int type = -1;

    public CacheEntry(Object value, long expireTime) {
        this.value = value;
        this.expireTime = expireTime;
    }

    public CacheEntry(Object value, long expireTime, int type) {
        this.value = value;
        this.expireTime = expireTime;
        this.type = type;
    }

    public int getSize() {
        if (value != null) {
            if (value instanceof String) {
                // Counts two bytes per UTF-16 char, so "abc" weighs 6 against the LRU budget.
                return ((String)value).length() * 2;
            }

            if (value instanceof byte[]) {
                return ((byte[])value).length;
            }
        }

        // Any other value type weighs zero.
        return 0;
    }

    public byte[] getBytes() {
        if (value != null) {
            if (value instanceof byte[]) {
                return (byte[])value;
            } else if (value instanceof String) {
                try {
                    return CommonUtils.stringToBytes((String)value);
                } catch (UnsupportedEncodingException e) {
                    Logger.error(e);
                }
            }
        }

        return null;
    }

    @Override
	public String toString() {
		return "CacheEntry [value=" + value + ", expireTime=" + expireTime
				+ ", type=" + type + "]";
	}
}
