/*
 * When the bounce animation ends, this clears shrinking, restores full stroke alpha and places the
 * ring at minRadius with spread baseRadius * 1.16 * 0.31. It then zeroes both scales, marks the
 * ring active and starts resetAnimator.
 */
package com.solviren.common.uilib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class BounceEndListener extends AnimatorListenerAdapter {
    final ParticleBallEx owner;

    BounceEndListener(ParticleBallEx owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        owner.shrinking = false;
        owner.state.strokeAlpha = 255;
        // With baseRadius 100, maxDelta is 116 * 0.31 = 35.96 and ringWidth is 17.98.
        float maxDelta = owner.baseRadius * 1.16F * 0.31F;
        owner.placeRing(owner.ringAngle, owner.minRadius, maxDelta);
        owner.ringWidth = maxDelta / 2.0F;
        owner.state.radiusScale = 0.0F;
        owner.state.sizeScale = 0.0F;
        owner.ringActive = true;
        owner.resetAnimator.start();
        owner.invalidate();
    }
}
