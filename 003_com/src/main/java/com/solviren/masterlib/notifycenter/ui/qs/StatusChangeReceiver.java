/*
 * Broadcast receiver that keeps the expansion item's indicator in step with the shared state when
 * an action_change_status intent arrives.
 */
package com.solviren.masterlib.notifycenter.ui.qs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.solviren.masterlib.notifycenter.state.NotifyCenterStateHolder;

class StatusChangeReceiver extends BroadcastReceiver {

    final NotifyCenterQuickExpansionItem item;

    StatusChangeReceiver(NotifyCenterQuickExpansionItem expansionItem) {
        super();
        item = expansionItem;
    }

    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        boolean flagChange = false;
        int currentState = NotifyCenterStateHolder.getInstance().getState();
        // Any state other than 0 counts as high, including 2.
        boolean flagHighStatus = currentState != 0;
        // the indicator already matches the current state
        if (flagHighStatus & item.isExpandedPanel || ((!flagHighStatus) & (!item.isExpandedPanel)))
            flagChange = true;
        // When the expanded flag disagrees with the state, for example state 0 with
        // isExpandedPanel true, the indicator is updated with false; other actions are ignored.
        if ("action_change_status".equals(action) && !flagChange)
            item.updateIndicator(false);
    }
}
