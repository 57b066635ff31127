/*
 * End callback that counts an action and then tells the owner's kill manager to finish the kill,
 * in that order.
 */
package com.solviren.master.main.ui.page;

import com.solviren.common.uilib.OnEndCallback;
import com.solviren.masterlib.network.statics.ActionStateStore;

class ReportAndRefreshListener implements OnEndCallback {

    final UnrootMainPage owner;

    ReportAndRefreshListener(UnrootMainPage unrootmainpage) {
        owner = unrootmainpage;
    }

    public void onEnd() {
        ActionStateStore.incrementActionCount(180337);
        owner.killManager.finishKill();
    }
}
