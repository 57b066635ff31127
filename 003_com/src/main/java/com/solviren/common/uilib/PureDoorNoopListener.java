/*
 * Listener for the extra view's reveal; its end handler only calls the base adapter, so nothing
 * further happens when that reveal ends.
 */
package com.solviren.common.uilib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class PureDoorNoopListener
extends AnimatorListenerAdapter
{
    final PureDoorRevealListener parent;

    PureDoorNoopListener( PureDoorRevealListener puredoorrevealt )
    {
        super();
        parent = puredoorrevealt;
    }

    public void onAnimationEnd( Animator animator )
    {
        super.onAnimationEnd( animator );
    }
}
