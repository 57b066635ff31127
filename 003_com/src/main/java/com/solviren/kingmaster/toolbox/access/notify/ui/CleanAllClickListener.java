/*
 * Handles the clean-all button of the floating notification window: it bumps a usage counter, then
 * hands the host's item adapter and list view to the host's row-removal animation.
 */
package com.solviren.kingmaster.toolbox.access.notify.ui;

import android.view.View;

import com.solviren.master.MasterBuildConfig;
import com.solviren.masterlib.network.statics.ActionStateStore;

class CleanAllClickListener
        implements View.OnClickListener {
    final NotifyCleanFloatingView host;

    CleanAllClickListener(NotifyCleanFloatingView host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        ActionStateStore.incrementActionCount(MasterBuildConfig.isMaster
                ? 180322 : 382057);
        this.host.removeVisibleItems(this.host.adapter, this.host.listView);
    }
}
