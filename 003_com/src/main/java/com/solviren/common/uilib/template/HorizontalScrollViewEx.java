/*
 * Whatever drawer was last set, if any, draws after the children, so its output lands on top of
 * the scrolled content.
 */
package com.solviren.common.uilib.template;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * A HorizontalScrollView that lets a HorizontalScrollDrawer draw over its content.
 */
public class HorizontalScrollViewEx extends HorizontalScrollView {

	private HorizontalScrollDrawer drawer;

	public HorizontalScrollViewEx(Context context) {
		super(context);
	}

	public HorizontalScrollViewEx(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setDrawer(HorizontalScrollDrawer drawer) {
		this.drawer = drawer;
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		// With no drawer set, only the children are drawn. setDrawer(null) removes a drawer.
		super.dispatchDraw(canvas);
		if (drawer != null)
			drawer.onDrawScrollView(this, canvas);
	}
}
