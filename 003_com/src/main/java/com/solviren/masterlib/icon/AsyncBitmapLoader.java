/*
 * Serves notification icons from an in-memory map of soft references keyed by bitmap id, and
 * starts a background LoadTask on a miss. The task posts its result to CacheHandler, which stores
 * it in the cache and then calls the callback. A miss therefore returns null at once and delivers
 * the bitmap later. Soft references let the garbage collector drop cached bitmaps under memory
 * pressure.
 */
package com.solviren.masterlib.icon;

import android.app.Notification;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.solviren.common.utils.pm.LogUtil;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * 异步加载图标，并使用SoftReference缓存
 */
public class AsyncBitmapLoader {

    /**
     * Maps bitmap id to SoftReference<Bitmap>. CacheHandler fills it; removeCache and clearCache
     * empty it.
     */
    HashMap cache = new HashMap();
    /**
     * The no-argument Handler constructor binds to the constructing thread's Looper, so results
     * are cached and delivered on that thread.
     */
    CacheHandler handler = new CacheHandler(this);

    /**
     * 移除缓存
     */
    public void removeCache(String key) {

        if (TextUtils.isEmpty(key) || cache == null || cache.isEmpty()) {
            return;
        }

        try {
            cache.remove(key);
            Set<String> keySet = cache.keySet();
            Iterator<String> iterator = keySet.iterator();
            while (iterator.hasNext()) {
                String item = iterator.next();
                if (TextUtils.isEmpty(item)) {
                    continue;
                }

                // Besides the exact key, this drops every id that contains key as a substring,
                // e.g. removing "com.a" also drops "com.a_large". Iterator.remove keeps the keySet
                // walk valid.
                if (item.contains(key)) {
                    iterator.remove();
                }
            }
        } catch (Throwable e) {
            LogUtil.logError("km_app_AsyncBitmapLoader", e);
        }
    }

    /**
     * 加载图标
     * @param packageName 包名
     * @return 图标
     */
    public Bitmap loadBitmap(Notification statusBarNotification, String packageName, String bitmapId, BitmapCallback callback) {

        Bitmap bitmap = null;
        if (TextUtils.isEmpty(bitmapId)) {
            return bitmap;
        }

        // 通过缓存加载
        if (cache.containsKey(bitmapId)) {
            try {
                // A cleared reference or a recycled bitmap falls through to a reload. The catch
                // covers a stored value that is not a SoftReference.
                bitmap = ((SoftReference<Bitmap>) cache.get(bitmapId)).get();
                if (bitmap != null && !bitmap.isRecycled()) {
                    LogUtil.log("km_app_AsyncBitmapLoader", "cache bitmap before, bitmapId = " + bitmapId);
                    return bitmap;
                }
            } catch (Throwable e) {
                LogUtil.logError("km_app_AsyncBitmapLoader", e);
            }
        }

        // 通过子线程加载
        new LoadTask(this, packageName, statusBarNotification, bitmapId, callback).startThread();
        // A miss always returns null. If the load finds no bitmap, the callback is never called.
        return null;
    }

    /**
     * 清空缓存
     */
    public void clearCache() {
        if (cache != null) {
            cache.clear();
        }
    }
}
