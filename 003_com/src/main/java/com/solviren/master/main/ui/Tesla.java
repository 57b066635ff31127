/*
 * Custom ViewGroup that takes its width and height from the measure specs and gives each child a
 * cell half that width, so only the first two children fit within its bounds. onMeasure stores
 * width and height in fields that onLayout then reads, so layout relies on a preceding measure
 * pass.
 */
package com.solviren.master.main.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

// Lays children out side by side, each centered in a cell of half the available width.
public final class Tesla extends ViewGroup {

	int width;
	int height;

	public Tesla(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
	}

	protected void onMeasure(int i, int j) {
		width = android.view.View.MeasureSpec.getSize(i);
		// Children are measured with exactly half the width, so a match_parent child fills its
		// cell; a width of 1080 gives each child 540.
		i = android.view.View.MeasureSpec.makeMeasureSpec(width / 2, android.view.View.MeasureSpec.EXACTLY);
		for (int k = 0; k < getChildCount(); k++)
			measureChild(getChildAt(k), i, j);

		height = android.view.View.MeasureSpec.getSize(j);
		setMeasuredDimension(width, height);
	}

	protected void onLayout(boolean flag, int i, int j, int k, int l) {
		for (int i1 = 0; i1 < getChildCount(); i1++) {
			android.view.View view = getChildAt(i1);
			// With width 1080 and a child 300 wide, the first child's left is 120 and the second
			// child's left is 660.
			i = width / 2 * i1 + (width / 2 - view.getMeasuredWidth()) / 2;
			// With height 200 and a child 80 tall, the child's top is 60.
			j = (height - view.getMeasuredHeight()) / 2;
			view.layout(i, j, i + view.getMeasuredWidth(), j + view.getMeasuredHeight());
		}

	}
}
