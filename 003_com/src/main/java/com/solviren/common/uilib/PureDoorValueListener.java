/*
 * Copies each animated Integer into the door's animatedValue; the listener itself triggers no
 * redraw.
 */
package com.solviren.common.uilib;

import android.animation.ValueAnimator;

class PureDoorValueListener
implements android.animation.ValueAnimator.AnimatorUpdateListener
{
    final PureDoor door;

    PureDoorValueListener( PureDoor puredoor )
    {
        super();
        door = puredoor;
    }

    public void onAnimationUpdate( ValueAnimator animation )
    {
        int value = ((Integer) animation.getAnimatedValue()).intValue();
        door.animatedValue = value;
    }
}
