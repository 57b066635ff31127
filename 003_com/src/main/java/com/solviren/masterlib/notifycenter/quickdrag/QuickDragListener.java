package com.solviren.masterlib.notifycenter.quickdrag;

import android.graphics.Rect;

import com.solviren.masterlib.notifycenter.ui.qs.DragView;

/**
 * 监听快速排序的listener
 *
 */

public interface QuickDragListener
{
	/**
	 * drag start
	 * @param dragView DragView
	 * @param x current touch x
	 * @param y current touch y
	 */
	void onBegin(DragView dragView, float x, float y);

	/**
	 * actionMove
	 * @param x current touch x
	 * @param y current touch y
	 */
	void onMove(float x, float y);

	/**
	 * drag end
	 *
	 * @param previousX x before drag
	 * @param previousY y before drag
	 * @param x final touch x
	 * @param y final touch y
	 */
	void onEnd(float previousX,float previousY, float x, float y);

	/**
	 * on hover index changed, after the hover delay
	 *
	 * @param index hover target index
	 */
	void onHoverChanged(int index, Rect rect);

}
