package com.solviren.common.uilib;

import android.animation.ValueAnimator;

class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final ParticleBallEx owner;

    AlphaUpdateListener(ParticleBallEx owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Each frame copies the animated value into state.alpha; AlphaEndListener pins it to 1 once
        // the animation ends.
        owner.state.alpha = ((Float) animation.getAnimatedValue()).floatValue();
        owner.invalidate();
    }
}
