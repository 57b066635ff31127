/*
 * Pause and resume toggle that refreshUpdateStatus hands to each UpdatingSettingItem. A click
 * flips the current download between paused and running, then posts message 0 to rebuild the
 * update row. With no controller, nothing happens.
 */
package com.solviren.master.settings;

import android.view.View;

import com.solviren.kingmaster.network.updata.DownloadController;
import com.solviren.kingmaster.network.updata.UpdateManager;

class NewVersionPauseClickListener implements View.OnClickListener {

    final RelatedSettingPage page;

    NewVersionPauseClickListener(RelatedSettingPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        DownloadController currentTask = UpdateManager.getInstance().getController();
        if (currentTask != null) {
            if (currentTask.isPaused()) {
                currentTask.resumeDownload();
            } else {
                currentTask.pauseDownload();
            }
            page.postRefreshNow();
        }
    }
}
