/*
 * An overshoot interpolator built with a given tension; it adds nothing to the platform class.
 */
package com.solviren.common.anim.interpolator;

import android.view.animation.OvershootInterpolator;

public class OvershootInterpolator2 extends OvershootInterpolator {

    public OvershootInterpolator2(float tension) {
        super(tension);
    }
}
