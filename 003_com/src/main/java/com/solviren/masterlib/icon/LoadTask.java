/*
 * Background job that AsyncBitmapLoader starts on a cache miss. It asks NotificationBitmapHelper
 * for the bitmap of a package and notification, then hands a non-null result to the loader's
 * handler.
 */
package com.solviren.masterlib.icon;

import android.app.Notification;
import android.graphics.Bitmap;
import android.os.Message;

import com.solviren.common.thread.ThreadStarter;

class LoadTask extends ThreadStarter {
    final AsyncBitmapLoader loader;
    final String packageName;
    final Notification notification;
    final String bitmapId;
    final BitmapCallback callback;

    LoadTask(AsyncBitmapLoader atomicBitmapLoader, String packageName, Notification notification, String bitmapId, BitmapCallback bitmapCallback) {
        super();
        loader = atomicBitmapLoader;
        this.packageName = packageName;
        this.notification = notification;
        this.bitmapId = bitmapId;
        callback = bitmapCallback;
    }

    @Override
    public void run() {
        Bitmap bitmap = NotificationBitmapHelper.getBitmap( this.packageName, this.notification);
        // A null bitmap sends nothing, so a failed load leaves the cache untouched and never calls
        // back.
        if (bitmap != null) {
            LoadResult loadResult = new LoadResult( this.loader,  this.bitmapId, bitmap,  this.callback);
            // Message.obtain reuses a pooled message, and sendToTarget queues it on CacheHandler's
            // thread.
            android.os.Message.obtain( this.loader.handler, 0, loadResult).sendToTarget();
        }
    }
}
