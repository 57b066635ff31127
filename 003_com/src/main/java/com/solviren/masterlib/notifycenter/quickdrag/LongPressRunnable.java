/*
 * Delayed hover report for the drag controller: when run, it checks that a listener exists and the
 * stored hover index is inside the rectangle list, then passes that index and rectangle to the
 * listener and the drag view.
 */
package com.solviren.masterlib.notifycenter.quickdrag;

import android.graphics.Rect;

class LongPressRunnable implements Runnable
{

    final QuickDragController controller;

    LongPressRunnable(QuickDragController quickDragController)
    {
        controller = quickDragController;
    }

    @Override
    public void run()
    {
        if (this.controller.listener != null && this.controller.hoverIndex >= 0 && this.controller.hoverIndex < this.controller.rects.size())
        {
            Rect rect = (Rect) this.controller.rects.get(this.controller.hoverIndex);
            this.controller.listener.onHoverChanged(this.controller.hoverIndex, rect);
            this.controller.dragView.onHover(rect);
        }
    }
}
