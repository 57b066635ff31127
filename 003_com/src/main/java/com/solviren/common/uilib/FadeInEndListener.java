/*
 * At the end of the fade-in, this clears fadingIn and fixes the group's horizontal scale and zoom
 * at 1, so no partial value from the last frame remains.
 */
package com.solviren.common.uilib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class FadeInEndListener extends AnimatorListenerAdapter {
    final ParticleBall ball;

    FadeInEndListener(ParticleBall ball) {
        this.ball = ball;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        ball.fadingIn = false;
        ball.particleGroup.scaleX = 1.0F;
        ball.particleGroup.zoom = 1.0F;
    }
}
