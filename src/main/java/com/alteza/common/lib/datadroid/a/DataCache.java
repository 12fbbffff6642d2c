/*
 * Wraps LruCache with a per-entry lifetime: each put stores the value with an absolute expiry in
 * epoch seconds, and get drops an expired entry when it is read. The no-argument constructor uses
 * a capacity of one and logs every removal.
 */
package com.alteza.common.lib.datadroid.a;

import android.support.v4.util.LruCache;

import com.alteza.common.module.log.Logger;

public class DataCache<K, V> {

	/**
	 * expiryTime is seconds since the epoch, not milliseconds.
	 */
	public class CacheEntry {
		V value;
		long expiryTime;

		public CacheEntry(V value, long expiryTime) {
			this.value = value;
			this.expiryTime = expiryTime;
		}
	}

	/**
	 * With LruCache's default size of 1 per entry, putting a second key evicts the first.
	 */
	private static final int initialCapacity = 1;
	private LruCache<K, CacheEntry> cache;

	public DataCache() {
		cache = new LruCache<K, CacheEntry>(initialCapacity){

			// LruCache calls this on eviction, explicit removal and replacement alike; it only
			// logs.
			@Override
			protected void entryRemoved(boolean evicted, K key, CacheEntry oldValue, CacheEntry newValue) {
				K theKey = null;
				CacheEntry oldValueNew = null;
				CacheEntry newValueNew = null;
				if(key!=null && key instanceof Object){
					theKey = key;
				}
				if(oldValue!=null && oldValue instanceof Object){
					oldValueNew = oldValue;
				}
				if(newValue!=null && newValue instanceof Object){
					newValueNew = newValue;
				}
				logEntryRemoved(evicted, theKey, oldValueNew, newValueNew);
			}

			protected void logEntryRemoved(boolean evicted, K key, CacheEntry oldVale, CacheEntry newValue) {
				Logger.info("DataDroid#The entryRemoved of LruCache");
			}
		};
	}

	public DataCache(int maxSize) {
		cache = new LruCache<K, CacheEntry>(maxSize);
	}

	/**
	 * Example: now 1000 and ttl 60 give expiry 1060; get returns the value through second 1060 and
	 * removes it at 1061.
	 */
	public void put(K key, V value, int ttlInSeconds) {
		long now = System.currentTimeMillis() / 1000;
		long expiryTime = now + ttlInSeconds;

		cache.put(key, new CacheEntry(value, expiryTime));
	}

	public V get(K key) {
		V result = null;

		CacheEntry entry = cache.get(key);

		if (entry != null) {
			// Strict comparison, so an entry is still served in its expiry second.
			if (entry.expiryTime < (System.currentTimeMillis() / 1000)) {
				// Expired
				cache.remove(key);
			} else {
				// Not expired
				Logger.debug("DataDroid#The hit of LruCache: %s",cache.hitCount());
				
				result = entry.value;
			}
		} else {
			// Not cached
			Logger.debug("DataDroid#The missCount of LruCache : %s",cache.missCount());
		}

		return result;
	}

	/**
	 * Returns true for any non-null key whether or not it was cached; a null key returns false
	 * without touching the cache.
	 */
	public boolean remove(K key) {
		boolean result = false;

		if (key != null) {
			cache.remove(key);
			result = true;
		}

		return result;
	}
	
	
}
