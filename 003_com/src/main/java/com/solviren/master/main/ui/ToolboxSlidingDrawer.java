/*
 * SlidingDrawer whose onInterceptTouchEvent always returns false, replacing SlidingDrawer's own
 * interception, so the drawer never takes touch events away from its child views during dispatch.
 */
package com.solviren.master.main.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SlidingDrawer;

public class ToolboxSlidingDrawer extends SlidingDrawer {

	public ToolboxSlidingDrawer(Context context, AttributeSet attributeset, int i) {
		super(context, attributeset, i);
	}

	public ToolboxSlidingDrawer(Context context, AttributeSet attributeset) {
		super(context, attributeset);
	}

	public boolean onInterceptTouchEvent(MotionEvent motionevent) {
		return false;
	}
}
