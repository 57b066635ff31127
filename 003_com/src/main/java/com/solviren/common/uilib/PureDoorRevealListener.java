/*
 * Runs when the second view's enter animation from PureDoorShowTask ends. It makes the tip view
 * visible and plays its reveal, which then starts the tip animation through PureDoorClearListener.
 * When extraViewEnabled is set, the extra view gets the same reveal, with a listener that does
 * nothing further.
 */
package com.solviren.common.uilib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import com.solviren.common.animation.util.AnimationUtil;

class PureDoorRevealListener
extends AnimatorListenerAdapter
{
    final PureDoorShowTask task;

    PureDoorRevealListener( PureDoorShowTask puredoorshowtask )
    {
        super();
        task = puredoorshowtask;
    }

    public void onAnimationEnd( Animator animator )
    {
        super.onAnimationEnd( animator );
        task.door.tipView.setVisibility( View.VISIBLE );
        AnimationUtil.playRevealAnimation( task.door.tipView, new PureDoorClearListener( this ) );
        if( task.door.extraViewEnabled )
        {
            AnimationUtil.playRevealAnimation( task.door.extraView, new PureDoorNoopListener( this ) );
        }
    }

    public void onAnimationStart( Animator animator )
    {
        super.onAnimationStart( animator );
    }
}
