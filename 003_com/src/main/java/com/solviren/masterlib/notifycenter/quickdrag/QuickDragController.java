/*
 * Drives drag-to-reorder of quick settings tiles from the host's touch events. Both touch entry
 * points record the latest pointer position, and startDrag builds a DragView at that position.
 * Move events reposition the view and test its center against the supplied rectangles. A hover is
 * reported through LongPressRunnable only after the pointer stays over one rectangle for 380 ms.
 * Up or cancel clears the drag state and reports the start and end points. The listener, dragView,
 * rects and hoverIndex fields have package access so LongPressRunnable can read them.
 */
package com.solviren.masterlib.notifycenter.quickdrag;

import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import com.solviren.common.thread.MainThreadPoster;
import com.solviren.common.utils.pm.LogUtil;
import com.solviren.masterlib.notifycenter.ui.qs.DragView;

import java.util.List;

/**
 * 快速排序拖拽控制类
 */

public class QuickDragController
{

    QuickDragListener listener;
    DragView dragView;
    List rects;
    /**
     * -1 means no rectangle is hovered; otherwise it is an index into rects, set when a hover
     * report is scheduled.
     */
    int hoverIndex = -1;
    private Context context;
    private boolean dragging;
    private float currentX;
    private float currentY;
    private float downX;
    private float downY;
    private boolean hoverDisabled;
    /**
     * A single shared instance, so removing it from MainThreadPoster cancels whichever hover
     * report is pending.
     */
    private Runnable hoverRunnable = new LongPressRunnable(this);

    public QuickDragController(Context context)
    {
        this.context = context;
    }

    /**
     * 开始拖动
     *
     * @param source 要拖动的view
     */
    public void startDrag(View source)
    {
        dragView = new DragView(source, context);
        // The start point is the last recorded touch, so an intercept or touch event must have
        // been seen before startDrag.
        dragView.setStartPosition(currentX, currentY);
        dragging = true;
        if (listener != null)
        {
            listener.onBegin(dragView, currentX, currentY);
        }
        setHoverDisabled(false);
    }

    /**
     * 设置感应区域
     *
     * @param rects rects
     */
    public void setRects(List rects)
    {
        this.rects = rects;
    }

    /**
     * 是否正在拖动
     *
     * @return true false
     */
    public boolean isDragging()
    {
        return dragging;
    }


    /**
     * records the touch position and intercepts while dragging
     *
     * @param ev ev
     */
    public boolean onInterceptTouch(MotionEvent ev)
    {
        int action = ev.getAction();
        currentX = ev.getX();
        currentY = ev.getY();

        switch (action)
        {
            case MotionEvent.ACTION_DOWN:
                downX = currentX;
                downY = currentY;
                break;
        }

        return isDragging();
    }

    /**
     * on touch event, always consumed
     *
     * @param ev ev
     */
    public boolean onTouchEvent(MotionEvent ev)
    {
        int action = ev.getAction();
        currentX = ev.getX();
        currentY = ev.getY();

        switch (action)
        {
            case MotionEvent.ACTION_DOWN:
                downX = currentX;
                downY = currentY;
                break;

            case MotionEvent.ACTION_MOVE:
                // Move events arrive here even when no drag is active; updateHover returns early
                // while dragView is null.
                updateHover();

                if (listener != null)
                {
                    listener.onMove(currentX, currentY);
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                onActionUp(currentX, currentY);
                break;
        }


        return true;
    }

    private void onActionUp(float currentX, float currentY)
    {
        LogUtil.log("km_m_notification_center_NotifyCenterQuickDragController", "NotifyCenterQuickDragController [actionUp] : " + this.currentX + ", " + this.currentY);
        dragging = false;
        dragView = null;
        // This does not remove a pending hoverRunnable, but if it runs later it sees index -1 and
        // does nothing.
        hoverIndex = -1;
        if (listener != null)
        {
            // Reports the ACTION_DOWN point and the final point; for example, down at (10,20) and
            // up at (90,20) gives onEnd(10, 20, 90, 20).
            listener.onEnd(downX, downY, this.currentX, this.currentY);
        }
    }

    /**
     * get hover target view index, you can call application to make some UI change,
     * and call {@link #setHoverDisabled(boolean)} to disable hover
     */
    private void updateHover()
    {
        if (dragView == null)
        {
            return;
        }

        // The position is updated before the hit test so that the center read below reflects this
        // move.
        dragView.updatePosition(downX, downY, currentX, currentY);

        if (rects == null || rects.isEmpty())
        {
            return;
        }
        int x = dragView.getDragViewCenterX();
        int y = dragView.getDragViewCenterY();

        for (int i = 0; i < rects.size(); ++i)
        {
            Rect r = (Rect) rects.get(i);
            boolean isDrawOverLap = dragView.isDrawOverlap(r);
            // A rectangle counts as hovered only if the drag view's center lies inside it and
            // isDrawOverlap is false for it.
            boolean contains = !isDrawOverLap && r.contains(x, y);
            if (i == 10)
            {
                contains = !isDrawOverLap && r.contains(x, y);
            }

            // Entering a different rectangle restarts the 380 ms timer, while staying in the same
            // one leaves the pending report alone. If rectangles overlap, the last containing
            // index wins on each pass.
            if (!hoverDisabled && contains && hoverIndex != i)
            {
                MainThreadPoster.remove(hoverRunnable);
                hoverIndex = i;
                MainThreadPoster.postDelayed(hoverRunnable, 380L);
            }

            // Leaving the hovered rectangle cancels its pending report and clears the index, even
            // while hover is disabled.
            if (hoverIndex == i && !contains)
            {
                MainThreadPoster.remove(hoverRunnable);
                hoverIndex = -1;
            }
        }
    }

    /**
     * disable hover until dragging begin
     *
     * @param disabled true false
     */
    public void setHoverDisabled(boolean disabled)
    {
        // startDrag sets this back to false; while true, no new hover is scheduled.
        hoverDisabled = disabled;
    }

    public void setListener(QuickDragListener listener)
    {
        this.listener = listener;
    }
}
