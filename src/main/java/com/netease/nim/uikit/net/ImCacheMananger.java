/*
 * Process-wide singleton map from string keys to any objects. Each access locks the instance, and
 * reads check the stored object's type.
 */
package com.netease.nim.uikit.net;

import java.util.HashMap;
import java.util.Map;

/**
 * IM 数据的内存缓存，按 key（群id、用户id）存取。
 */
public class ImCacheMananger {

    private static final ImCacheMananger INSTANCE = new ImCacheMananger();

    private final Map<String, Object> cache = new HashMap<>();

    private ImCacheMananger() {
    }

    public static ImCacheMananger getInstance() {
        return INSTANCE;
    }

    public synchronized void putData(String key, Object data) {
        // A second put with the same key replaces the earlier object.
        cache.put(key, data);
    }

    /**
     * @return key 下存的对象；没有，或者存的不是 clazz 类型时为 null
     */
    public synchronized <T> T getData(String key, Class<T> clazz) {
        Object data = cache.get(key);
        // isInstance is false for null, so a missing key and a wrong type both give null; a stored
        // String read as Integer returns null.
        return clazz.isInstance(data) ? clazz.cast(data) : null;
    }

    public synchronized void clear() {
        cache.clear();
    }
}
