/*
 * Used when no cached bitmap exists. On the main thread it clears the page's wallpaperShown flag
 * and starts an asynchronous blur of the system wallpaper drawable, whose result goes to
 * BlurResultCallback.
 */
package com.solviren.kingmaster.toolbox.notifyclean.ui;

import android.graphics.drawable.Drawable;

import com.solviren.common.uilib.blur.AsyncBlur;

class ApplyDrawableRunnable implements Runnable {
    ApplyDrawableRunnable(LoadWallpaperTask loadWallpaperTask, Drawable drawable) {
        this.task = loadWallpaperTask;
        this.drawable = drawable;
    }
    @Override
    public void run() {
        task.page.wallpaperShown = false;
        AsyncBlur.blur(drawable, 15, 0.25F, new BlurResultCallback(this));
    }

    final LoadWallpaperTask task;
    final Drawable drawable;
}
