/*
 * A ListView that can place one extra view, the pop, at a given point beside a row. While no pop
 * is set, every pop call does nothing and its sizes are 0.
 */
package com.solviren.masterlib.notifycenter.ui.notification;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

/**
 * The center's notification list, with the pop that a left swipe opens beside a row (none unless
 * one is set).
 */
class NotifyCenterListView extends ListView {

    private View pop;

    NotifyCenterListView(Context context) {
        super(context);
    }

    void setPop(View pop) {
        this.pop = pop;
        hidePop();
    }

    int getPopWidth() {
        return pop == null ? 0 : pop.getWidth();
    }

    int getPopHeight() {
        return pop == null ? 0 : pop.getHeight();
    }

    void showPop(int x, int y) {
        if (pop != null) {
            pop.setX(x);
            pop.setY(y);
            pop.setVisibility(VISIBLE);
        }
    }

    void hidePop() {
        if (pop != null) {
            // INVISIBLE rather than GONE keeps the pop laid out, so its width and height can be
            // read to place it before it shows.
            pop.setVisibility(INVISIBLE);
        }
    }
}
