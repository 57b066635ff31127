/*
 * Fills the card layout's grids from QuickSettingsManager according to the shared state. In state
 * 0 or 1 the expanded grid gets display list 1 and the collapsed grid gets list 0, and in state 2
 * the edit grid gets list 2. Any other state leaves all grids untouched.
 */
package com.solviren.masterlib.notifycenter.ui.qs;

import java.util.List;

import com.solviren.masterlib.notifycenter.quickdrag.QuickSettingsManager;
import com.solviren.masterlib.notifycenter.state.NotifyCenterStateHolder;

class DataLoadRunnable implements Runnable {

    final NotifyCenterCardLayout layout;

    DataLoadRunnable(NotifyCenterCardLayout cardLayout) {
        super();
        layout = cardLayout;
    }

    public void run() {
        int state = NotifyCenterStateHolder.getInstance().getState();
        if (state == 0 || state == 1) {
            List displayList = QuickSettingsManager.getInstance(layout.context).getDisplayList(1);
            List list1 = QuickSettingsManager.getInstance(layout.context).getDisplayList(0);
            // Both grids get the same data either way; getCurrentStatus only decides which setData
            // call runs first.
            if (layout.getCurrentStatus() == 0) {
                layout.expandedGridView.setData(displayList);
                layout.collapsedGridView.setData(list1);
            }
            else {
                layout.collapsedGridView.setData(list1);
                layout.expandedGridView.setData(displayList);
            }
        }
        else {
            if (state == 2) {
                List list = QuickSettingsManager.getInstance(layout.context).getDisplayList(state);
                layout.editGridView.setData(list);
            }
        }
    }
}
