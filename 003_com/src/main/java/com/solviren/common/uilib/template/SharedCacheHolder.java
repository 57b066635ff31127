/*
 * Process-wide, reference-counted holder for one DataListener cache. acquireCache creates the
 * cache on first use and counts each caller. releaseCache decrements the count and, once it
 * reaches zero, clears and drops the cache, so the next acquire builds a new one.
 */
package com.solviren.common.uilib.template;

import android.app.ActivityManager;
import android.content.Context;

import com.solviren.common.app.KApplication;
import com.solviren.common.utils.cache.CacheConfig;
import com.solviren.common.utils.cache.DataListener;

public class SharedCacheHolder {

	private static volatile int refCount = 0;
	private static Object lock = new Object();
	private static DataListener cache;

	public static DataListener acquireCache() {
		if (cache == null) {
			synchronized (SharedCacheHolder.class) {
				if (cache == null) {
					CacheConfig config = new CacheConfig();
					// The memory budget is an eighth of the app's memory class in bytes; a memory
					// class of 64 gives 64 * 1024 * 1024 / 8 = 8388608.
					config.memCacheSize = ((ActivityManager) KApplication.getAppContext().getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass() * 1024 * 1024 / 8;
					cache = new DataListener(config);
				}
			}
		}

		synchronized (lock) {
			refCount++;
		}
		return cache;
	}

	public static void releaseCache() {
		synchronized (lock) {
			refCount--;
		}
		if (refCount > 0 || cache == null) {
			return;
		}
		// 减到0的时候才真正销毁缓存
		synchronized (SharedCacheHolder.class) {
			// Rechecked under the class lock, because another caller may have acquired or cleared
			// the cache in between.
			if (refCount > 0 || cache == null) {
				return;
			}
			cache.clear();
			cache = null;
			synchronized (lock) {
				refCount = 0;
			}
		}
	}
}
