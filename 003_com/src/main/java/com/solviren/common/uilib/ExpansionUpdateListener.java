/*
 * Copies each animated value into the owner's state.glow without calling invalidate, so the change
 * only shows on the next redraw started somewhere else.
 */
package com.solviren.common.uilib;

import android.animation.ValueAnimator;

class ExpansionUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final ParticleBallEx owner;

    ExpansionUpdateListener(ParticleBallEx owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = ((Float) animation.getAnimatedValue()).floatValue();
        owner.state.glow = value;
    }
}
