/*
 * Passes each animated Float from the value animator to the button's setAnimationProgress; values
 * that are not Float make the cast throw.
 */
package com.solviren.common.uilib;

import android.animation.ValueAnimator;

class RippleButtonAnimListener
    implements android.animation.ValueAnimator.AnimatorUpdateListener
{

    final RippleButton button;

    RippleButtonAnimListener(RippleButton rippleboard)
    {
        super();
        button = rippleboard;
    }

    public void onAnimationUpdate(ValueAnimator valueanimator)
    {
        float f = ((Float)valueanimator.getAnimatedValue()).floatValue();
        button.setAnimationProgress(f);
    }
}
