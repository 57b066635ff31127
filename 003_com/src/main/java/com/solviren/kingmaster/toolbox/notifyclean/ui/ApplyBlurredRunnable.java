/*
 * Posted to the UI thread by BlurResultCallback with the blur output. It shows the blurred
 * wallpaper in the page's wallpaper view, or the unblurred drawable from ApplyDrawableRunnable
 * when no bitmap came back.
 */
package com.solviren.kingmaster.toolbox.notifyclean.ui;

import android.graphics.Bitmap;

import com.solviren.masterlib.icon.BitmapUtils;

class ApplyBlurredRunnable implements Runnable {
    ApplyBlurredRunnable(BlurResultCallback blurResultCallback, Bitmap bitmap) {
        this.callback = blurResultCallback;
        this.bitmap = bitmap;
    }
    @Override
    public void run() {
        // Nothing is applied when the page has no wallpaper layer.
        if (callback.applyTask.task.page.wallpaperLayer != null) {
            if (bitmap != null) {
                // The blurred drawable is also kept on the page as blurredDrawable, not only set
                // on the view.
                callback.applyTask.task.page.blurredDrawable = BitmapUtils.toDrawable(bitmap, callback.applyTask.task.page.getContext());
                callback.applyTask.task.page.wallpaperView.setImageDrawable(callback.applyTask.task.page.blurredDrawable);
            } else {
                callback.applyTask.task.page.wallpaperView.setImageDrawable(callback.applyTask.drawable);
            }
        }
    }

    final BlurResultCallback callback;
    final Bitmap bitmap;
}
