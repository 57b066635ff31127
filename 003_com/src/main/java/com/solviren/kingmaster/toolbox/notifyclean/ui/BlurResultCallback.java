/*
 * Receives the bitmap from AsyncBlur and posts it to ApplyBlurredRunnable on the activity's UI
 * thread. It keeps the ApplyDrawableRunnable that started the blur so the unblurred drawable stays
 * reachable as a fallback.
 */
package com.solviren.kingmaster.toolbox.notifyclean.ui;

import android.graphics.Bitmap;

import com.solviren.common.uilib.blur.BlurCallback;

class BlurResultCallback implements BlurCallback {
    BlurResultCallback(ApplyDrawableRunnable applyDrawableRunnable) {
        this.applyTask = applyDrawableRunnable;
    }
    @Override
    public void onBlurred(Bitmap bitmap) {
        applyTask.task.page.getActivity().runOnUiThread(new ApplyBlurredRunnable(this, bitmap));
    }

    final ApplyDrawableRunnable applyTask;
}
