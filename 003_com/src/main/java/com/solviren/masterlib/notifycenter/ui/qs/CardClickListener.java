/*
 * Click handler for NotifyCenterCardLayout that switches the shared notify-center state to 2 with
 * notification, but only when the layout is not animating.
 */
package com.solviren.masterlib.notifycenter.ui.qs;

import android.view.View;

import com.solviren.masterlib.notifycenter.state.NotifyCenterStateHolder;

class CardClickListener implements android.view.View.OnClickListener {
    final NotifyCenterCardLayout layout;

    CardClickListener(NotifyCenterCardLayout cardLayout) {
        super();
        layout = cardLayout;
    }

    public void onClick(View v)
    {
        // Clicks that arrive during an animation are dropped, not queued.
        if (!layout.isAnimating()) {
            NotifyCenterStateHolder.getInstance().setStateNotify(2, true);
        }
    }
}
