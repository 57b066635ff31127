/*
 * Drives the expand animation over values 0..2. Across that range the progress callback alpha and
 * both scales fall together from 1 to 0.
 */
package com.solviren.common.uilib;

import android.animation.ValueAnimator;

class ExpandUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final ParticleBallEx owner;

    ExpandUpdateListener(ParticleBallEx owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = ((Float) animation.getAnimatedValue()).floatValue();
        if (owner.progressCallback != null) {
            owner.progressCallback.setAlphaAll(1.0F - (value / 2.0F));
        }
        // first half: stroke fades out and the ring grows; second half: the ring shrinks away
        if (value <= 1.0F) {
            // The stroke fades out over the first 0.7; for example, value 0.35 gives (1 - 0.5) *
            // 255 = 127.
            if (value <= 0.7F) {
                owner.state.strokeAlpha = ((int) ((1.0F - (value / 0.7F)) * 255.0f));
            } else {
                owner.state.strokeAlpha = 0;
            }
            float ringRadius = owner.computeRadius(value);
            float maxDelta = owner.baseRadius * 1.16F * 0.31F;
            // The ring radius moves from minRadius toward maxDelta by the fraction computeRadius
            // returns.
            owner.placeRing(owner.ringAngle, ringRadius * (maxDelta - owner.minRadius) + owner.minRadius, maxDelta);
        } else if (value <= 2.0F) {
            // Second phase: radius and spread both fall linearly to 0; value 1.5 with baseRadius
            // 100 gives 0.5 * 35.96 = 17.98.
            float progress = (1.0F - (value - 1.0F)) * (owner.baseRadius * 1.16F * 0.31F);
            owner.state.strokeAlpha = 0;
            owner.placeRing(owner.ringAngle, progress, progress);
            owner.ringWidth = progress / 2.0F;
        }
        // The scales use the whole 0..2 range, for example 0.5 at value 1; values above 2 skip the
        // ring update but still set the scales.
        owner.state.radiusScale = 1.0F - (value / 2.0F);
        owner.state.sizeScale = 1.0F - (value / 2.0F);
        owner.invalidate();
    }
}
