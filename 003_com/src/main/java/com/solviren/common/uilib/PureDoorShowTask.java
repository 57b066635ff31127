package com.solviren.common.uilib;

import android.view.View;
import com.solviren.common.animation.util.AnimationUtil;

class PureDoorShowTask implements Runnable {

	final PureDoor door;

	PureDoorShowTask( PureDoor puredoor )
	{
		super();
		door = puredoor;
	}

	/**
	 * Both views are made visible before their enter animations. Only the second view chains
	 * the tip reveal.
	 */
	public void run()
	{
		door.firstView.setVisibility( View.VISIBLE );
		AnimationUtil.playEnterAnimation( door.firstView, new PureDoorEnterListener( this ) );
		door.secondView.setVisibility( View.VISIBLE );
		AnimationUtil.playEnterAnimation( door.secondView, new PureDoorRevealListener( this ) );
	}
}
