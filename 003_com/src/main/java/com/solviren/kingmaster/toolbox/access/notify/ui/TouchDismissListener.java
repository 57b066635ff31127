/*
 * Closes the floating window on any touch event at all, down included, and returns true so the
 * event goes no further.
 */
package com.solviren.kingmaster.toolbox.access.notify.ui;

import android.view.MotionEvent;
import android.view.View;

class TouchDismissListener
        implements View.OnTouchListener {
    final NotifyCleanFloatingView host;

    TouchDismissListener(NotifyCleanFloatingView host) {
        this.host = host;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        this.host.getActivity().finish();
        return true;
    }
}
