/*
 * Shows the loading layer, building it from the access_notify_open_loading layout on first use and
 * reusing it afterwards. show is passed 15000 ms, and HideLoadingRunnable dismisses this same
 * layer.
 */
package com.solviren.master.main.ui.page;

import com.solviren.kingmaster.toolbox.accessibility.extras.AccessWindowBuilder;
import com.solviren.master.R;

class ShowLoadingRunnable implements Runnable {

    final UnrootMainPage owner;

    ShowLoadingRunnable(UnrootMainPage unrootmainpage) {
        owner = unrootmainpage;
    }

    public void run() {
        if(owner.extraLayer == null)
        {
            AccessWindowBuilder accesswindowbuilder = new AccessWindowBuilder();
            owner.extraLayer = accesswindowbuilder.setLayoutResource(R.layout.access_notify_open_loading).build();
        }
        owner.extraLayer.show(15000L);
    }
}
