/*
 * This runs after a cancel as well as a normal end. Both ripple alphas are zeroed and Hola
 * redraws, with the radii as RippleUpdateListener last left them.
 */
package com.solviren.common.uilib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class RippleAnimationEndListener extends AnimatorListenerAdapter {
    final Hola host;

    RippleAnimationEndListener(Hola host) {
        this.host = host;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The ripples stay in place but are drawn fully transparent.
        host.ripple1Alpha = 0.0f;
        host.ripple2Alpha = 0.0f;
        host.invalidate();
    }
}
