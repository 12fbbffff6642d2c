package com.alteza.common.module.cache;

import android.support.v4.util.LruCache;

import com.alteza.common.event.EventOfCleanDataCache;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.storage.db.CacheDao;
import com.alteza.common.module.storage.db.DaoFactory;

import java.io.UnsupportedEncodingException;

/**
 * Generic cache for caching key-value pairs.
 * <ul>
 * <li>Memory cache is based on LRU(the least recent usage) algorithm, sized by the length of the cached values
 * </li>
 * <li>If specified when putting, data is also saved to the database and loaded back into memory on a memory miss
 * </li>
 * <li>Every entry expires after the number of seconds given when it was put
 * </li>
 * </ul>
 */
public class DataCache{
    public static final int DEFAULT_CACHE_SIZE = 500 * 1024;

    private LruCache<String, CacheEntry> memoryCache;
    private CacheDao database = null;
    private int cacheSize;
    public String keyPrefix = "cache_";

    private Object cleanEventListener = new Object() {
        public void onEventBackgroundThread(EventOfCleanDataCache event){
            Logger.debug("onEventBackgroundThread EventOfCleanDataCache");
            clear();
        }
    };

    /**
     * Create cache with specified cache size
     * @param cacheSize cache size, no smaller than {@link #DEFAULT_CACHE_SIZE}
     */
    public DataCache(int cacheSize) {
        if (cacheSize < DEFAULT_CACHE_SIZE) {
            Logger.warn("DataCache#Specified cache size is too small: %d, use default: %d", cacheSize, DEFAULT_CACHE_SIZE);
            cacheSize = DEFAULT_CACHE_SIZE;
        }

        this.cacheSize = cacheSize;
        createMemoryCache();
        database = DaoFactory.getDao(CacheDao.class);

        EventManager.getInstance().subscribe(cleanEventListener);
    }

    private void createMemoryCache() {
        memoryCache = new LruCache<String,CacheEntry>(cacheSize) {
            @Override
            protected int sizeOf(String key, CacheEntry value) {
                return sizeOfEntry(key, value);
            }

            /**
             * Get size of specified data
             * @param value data to check size
             * @return size of data
             */
            protected int sizeOfEntry(String key, CacheEntry value) {
                return value.getSize();
            }
        };
    }

    /**
     * Set key prefix. It avoid the clash among entries(typically keys) in the memory pool
     * @param prefix prefix for keys
     */
    public void setKeyPrefix(String prefix) {
        keyPrefix = prefix;
    }

    /**
     * Cache a string in memory only.
     * @param value the string to cache.
     * @param expire the offset of expire time from now, in seconds
     */
    public void putString(String key, String value, int expire) {
        put(key, value, expire, false);
    }

    /**
     *
     * @param value the value to cache. It can be <code>byte[]</code> or <code>String</code>.
     * @param expire the offset of expire time from now, in seconds
     * @param saveToDb whether the value is also saved to the database
     */
    public void put(String key, Object value, int expire, boolean saveToDb) {
        //***********必须设置保存时间*****************
        long expireTime = System.currentTimeMillis() / 1000 + expire;
        CacheEntry entry = new CacheEntry(value, expireTime, CacheEntry.TYPE_MEMORY);
        memoryCache.put(key, entry);
        if (saveToDb) {
            byte[] bytes = entry.getBytes(); 
            if (bytes != null) {
                database.setCache(key, bytes, expireTime);
            }
        } else {
            Logger.debug("DataCache#Do not save to database: %s", key);
            database.deleteCache(key);
        }
    }

    /**
     * Get cache Entry including cache value and additional information, such as expired time, hit hits
     * @param key cache key associated with value
     * @return value associated with the key. Or <code>null</code> if not found or the key has expired
     * and then be removed.
     */
    public CacheEntry getEntry(String key) {
        CacheEntry value = memoryCache.get(key);
        long time = System.currentTimeMillis()/1000;
        if(value != null){
            if(value.expireTime < time){
            	memoryCache.remove(key);
                Logger.debug("DataCache#The Key(%s) of value is expire.", key);
                value = null;
            } else {
            	Logger.debug("DataCache#Hit Memory Key: %s", key);
                value.type = CacheEntry.TYPE_MEMORY;
            }
        }else{
            CacheEntry cacheEntry = database.getCache(key);
            if (cacheEntry == null) {
            	Logger.debug("DataCache#No Hit Cache Key: %s", key);
            	value = null;
            } else {
                if (cacheEntry.expireTime < time) {
                    remove(key);
                    value = null;
                } else {
                    value = cacheEntry;

                    // keep the database entry in memory
                    memoryCache.put(key, value);
                    value.type = CacheEntry.TYPE_DATABASE;
                }
            }
        }

        return value;
    }

    /**
     * Get cache Entry including cache value and additional information, such as expired time, hit hits.
     * The expire time is not checked.
     * @param key cache key associated with value
     * @return value associated with the key. Or <code>null</code> if not found.
     */
    public CacheEntry peekEntry(String key) {
        CacheEntry value = memoryCache.get(key);

        if(value != null){
        	Logger.debug("DataCache#Hit Memory Key: %s", key);

            value.type = CacheEntry.TYPE_MEMORY;
        } else{
            CacheEntry cacheEntry = database.getCache(key);

            if (cacheEntry == null) {
            	Logger.debug("DataCache#No Hit Cache Key: %s", key);

                value = null;
            } else {
            	Logger.debug("DataCache#Hit Database Key: %s", key);

                value = cacheEntry;
                value.type = CacheEntry.TYPE_DATABASE;
            }
        }

        return value;
    }

    /**
     * Get cache value
     * @param key cache key associated with value
     * @return value associated with the key. Or <code>null</code> if not found or the key has expired
     * and then be removed.
     */
    public Object get(String key) {
        CacheEntry entry = getEntry(key);
        if (entry == null) { 
        	return null;
        }
        
        return entry.value;
    }
    
    /**
     * Get cache value as string. If the original value is <code>byte[]</code>, return it decoded as a string. 
     * Otherwise, <code>toString()</code> of the cached value object is called and return the result string. 
     * @param key cache key associated with value
     * @return value associated with the key. Or <code>null</code> if not found or the key has expired
     * and then be removed.
     */
    public String getString(String key) {
        Object value = get(key);
        if(value == null) {
            return null;
        }
        
        if (value instanceof byte[]) {
            try {
                return CommonUtils.bytesToString((byte[])value);
            } catch (UnsupportedEncodingException e) {
                Logger.error(e);
            }
        }
        
        return value.toString();
    }
    
    /**
     * Get cache value as <code>byte[]</code>. If the original value is <code>byte[]</code>,  
     * return the bytes directly. Otherwise, <code>toString()</code> of the cached value object is called and the result string  
     * is encoded and returned as <code>byte[]</code>.  
     * @param key cache key associated with value
     * @return value associated with the key. Or <code>null</code> if not found or the key has expired
     * and then be removed.
     */
    public byte[] getBytes(String key) {
        Object value = get(key);
        if(value == null) {
            return null;
        }
        
        if (value instanceof byte[]) {
            return (byte[])value;
        }
        
        try {
            return CommonUtils.stringToBytes(value.toString());
        } catch (UnsupportedEncodingException e) {
            Logger.error(e);
        }
        
        return null;
    }

    /**
     * <strong>Remove entry from memory and database</strong>
     * @param key cache key associated with value
     * @return Return false if key is null, or true
     */
    public boolean remove(String key){
        if(key != null){
            memoryCache.remove(key);
            database.deleteCache(key);
            return true;
        }
        return false;
    }

    /**
     * <strong>Clear all entries from memory and database</strong>
     * Please make sure it's only called when necessary.
     */
    public void clear() {
        memoryCache.evictAll();
        createMemoryCache();
        database.clearCache();
    }

    public boolean hasEntries() {
        return database.deleteExpiredCache() > 0;
    }

    public String buildKey(String key) {
        return keyPrefix + key;
    }
}
