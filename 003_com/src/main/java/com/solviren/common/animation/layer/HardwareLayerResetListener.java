/*
 * Animator listener that, when an animation ends, uses reflection to check whether the held view
 * is hardware accelerated and, if it is, sets that view's layer type back to 0 with no paint. Any
 * exception from the reflective lookups or calls is swallowed, so the view simply keeps its
 * current layer.
 */
package com.solviren.common.animation.layer;

import android.graphics.Paint;
import android.view.View;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import com.solviren.common.utils.pm.LogUtil;

class HardwareLayerResetListener
        extends AnimatorListenerAdapter {
    HardwareLayerResetListener(AnimationAdapter adapter, View view) {
        this.adapter = adapter;
        this.view = view;
    }

    // Puts a hardware-accelerated view back to the normal layer type once the animation ends.
    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        LogUtil.log("common_AnimationAdapter", "onAnimationEnd");
        try {
            // Both calls go through getMethod and invoke, so a missing method or a failed
            // invocation lands in the empty catch block.
            boolean bIsHW = ((Boolean) this.view.getClass().getMethod("isHardwareAccelerated",
                    new Class[0]).invoke(this.view, new Object[0])).booleanValue();
            if (bIsHW) {
                LogUtil.log("common_AnimationAdapter", "rollback normal view type");
                // Layer type 0 is the plain non-layer type; the null is passed as the Paint
                // parameter.
                this.view.getClass().getMethod("setLayerType", new Class[]{Integer.TYPE, Paint.class}).invoke(this.view, new Object[]{Integer.valueOf(0),
                        null});
            }
        } catch (Exception localException) {
        }
    }

    final AnimationAdapter adapter;

    final View view;
}
