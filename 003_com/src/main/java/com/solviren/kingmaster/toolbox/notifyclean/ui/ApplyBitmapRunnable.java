/*
 * Runs on the main thread after LoadWallpaperTask finds a usable cached wallpaper bitmap. It puts
 * the bitmap into the page's wallpaper view, marks the wallpaper as shown, and sets the black_bg
 * view's visibility from that flag.
 */
package com.solviren.kingmaster.toolbox.notifyclean.ui;

import android.graphics.Bitmap;
import android.view.View;

class ApplyBitmapRunnable implements Runnable {
    ApplyBitmapRunnable(LoadWallpaperTask loadWallpaperTask, Bitmap bitmap) {
        this.task = loadWallpaperTask;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        task.page.wallpaperView.setImageBitmap(bitmap);
        task.page.wallpaperShown = true;
        View view = null;
        if (task.page.getContentView() != null)
            view = task.page.getContentView().findViewById(
                    com.solviren.resources2.IdResources.black_bg
            );
        // wallpaperShown was set to true just above, so a black_bg view that exists ends up GONE.
        if (view != null)
            view.setVisibility(task.page.wallpaperShown ? View.GONE : View.VISIBLE);
    }

    final LoadWallpaperTask task;
    final Bitmap bitmap;
}
