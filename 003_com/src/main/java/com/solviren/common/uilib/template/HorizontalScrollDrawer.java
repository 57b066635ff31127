/*
 * Callback taking a HorizontalScrollViewEx and a Canvas, so outside code can draw on that view.
 */
package com.solviren.common.uilib.template;

import android.graphics.Canvas;

public interface HorizontalScrollDrawer {
	void onDrawScrollView(HorizontalScrollViewEx scrollView, Canvas canvas);
}
