/*
 * View-animation listener for a PureDoor. When the animation starts, it also starts the door's
 * startAnimator and runs the optional startAction; when the animation ends, it takes the door out
 * of layout.
 */
package com.solviren.common.uilib;

import android.view.animation.Animation;
import android.view.View;

class PureDoorAnimationListener
implements Animation.AnimationListener
{
    final PureDoor door;

    PureDoorAnimationListener( PureDoor puredoor )
    {
        super();
        door = puredoor;
    }

    public void onAnimationEnd( Animation animation )
    {
        // The door stops taking layout space.
        door.setVisibility( View.GONE );
    }

    public void onAnimationRepeat( Animation animation )
    {
    }

    public void onAnimationStart( Animation animation )
    {
        door.startAnimator.start();
        if( door.startAction != null )
        {
            door.startAction.run();
        }
    }
}
