/*
 * Background loader for the floating page's backdrop. A cached, unrecycled wallpaper bitmap is
 * posted straight to ApplyBitmapRunnable. Otherwise the system wallpaper drawable is fetched and
 * posted to ApplyDrawableRunnable, which blurs it before showing it.
 */
package com.solviren.kingmaster.toolbox.notifyclean.ui;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.solviren.common.thread.MainThreadPoster;
import com.solviren.common.thread.ThreadStarter;
import com.solviren.masterlib.notifycenter.wallpaper.WallpaperUtils;

class LoadWallpaperTask extends ThreadStarter{
    LoadWallpaperTask(FloatingPage floatingPage) {
        this.page = floatingPage;
    }
    @Override
    public void run() {
        try {
            // Any error while reading the cache is swallowed, so the system wallpaper is tried
            // next.
            Bitmap bitmap = WallpaperUtils.loadWallpaperCache();
            if (bitmap != null && !bitmap.isRecycled()) {
                MainThreadPoster.post(new ApplyBitmapRunnable(this, bitmap));
                // Returning here keeps the system wallpaper from also being fetched and applied
                // over the cached bitmap.
                return;
            }
        } catch (Throwable throwable) {
        }
        Drawable drawable;
        try {
            drawable = WallpaperManager.getInstance(page.getContext()).getDrawable();
        } catch (Throwable e) {
            // Newer systems refuse the wallpaper to apps without storage access: the page keeps
            // its dark layer.
            return;
        }
        MainThreadPoster.post(new ApplyDrawableRunnable(this, drawable));
    }

    final FloatingPage page;
}
