/*
 * Draws one extra view over the top of the list after the rows, so it floats above them.
 * setPinnedHeaderView stores the view and requests a layout. onMeasure sizes it with the list's
 * own specs, and onLayout places it at the top and then asks updatePinnedHeader to bind and
 * position it for the first visible row. updatePinnedHeader decides the header's offset, alpha and
 * visibility, and dispatchDraw paints it only when the last decision showed it.
 */
package com.solviren.common.uilib.template;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;

import com.solviren.common.uilib.KBaseListView;

/**
 * A list that keeps a header view pinned at its top. The adapter, a ListItemBinder, says for each
 * first visible row whether the header is hidden (0), shown (1) or pushed up by the next
 * section (2), and binds the header with an alpha.
 */
public class PinnedHeaderListView extends KBaseListView {

	/**
	 * Not a child of the list; it is measured, laid out and drawn by hand.
	 */
	private View headerView;
	/**
	 * Set only by updatePinnedHeader; false until the first call that shows the header.
	 */
	private boolean headerVisible;
	/**
	 * Measured size from onMeasure, reused for every layout of the header.
	 */
	private int headerWidth;
	private int headerHeight;

	public PinnedHeaderListView(Context context) {
		super(context);
	}

	public PinnedHeaderListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setPinnedHeaderView(View view) {
		headerView = view;
		// The header draws over the list's top edge, so the fading edge would show through it.
		if (view != null)
			setFadingEdgeLength(0);
		requestLayout();
	}

	/**
	 * Must run again whenever the first visible row changes or moves; onLayout runs it after each
	 * layout. A getViewType value other than 0, 1 or 2 leaves the header as it was.
	 */
	public void updatePinnedHeader(int position) {
		ListAdapter adapter = getAdapter();
		if (headerView == null || !(adapter instanceof ListItemBinder))
			return;
		ListItemBinder binder = (ListItemBinder) adapter;
		switch (binder.getViewType(position)) {
			case 0:
				headerVisible = false;
				break;
			case 1:
				binder.bindView(headerView, position, 255);
				// Skips the relayout when the header already sits at the top.
				if (headerView.getTop() != 0)
					headerView.layout(0, 0, headerWidth, headerHeight);
				headerVisible = true;
				break;
			case 2:
				View first = getChildAt(0);
				int y = 0;
				int alpha = 255;
				// The next section's first row pushes the header up as it reaches the top.
				if (first != null && first.getBottom() < headerHeight) {
					// Example: header height 40 and first row bottom 30 give y -10 and alpha 255 *
					// 30 / 40 = 191; at bottom 0 the header sits fully above the list and is
					// transparent.
					y = first.getBottom() - headerHeight;
					alpha = 255 * (headerHeight + y) / headerHeight;
				}
				binder.bindView(headerView, position, alpha);
				if (headerView.getTop() != y)
					headerView.layout(0, y, headerWidth, headerHeight + y);
				headerVisible = true;
				break;
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (headerView != null) {
			measureChild(headerView, widthMeasureSpec, heightMeasureSpec);
			headerWidth = headerView.getMeasuredWidth();
			headerHeight = headerView.getMeasuredHeight();
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		if (headerView != null) {
			headerView.layout(0, 0, headerWidth, headerHeight);
			updatePinnedHeader(getFirstVisiblePosition());
		}
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		if (headerVisible)
			drawChild(canvas, headerView, getDrawingTime());
	}
}
