/*
 * Pause and resume toggle handed to each DownloadingSettingItem. A click flips UpdateManager's
 * current download between paused and running, then posts message 0 so the page rebuilds the
 * update row. With no controller, the click is ignored and nothing is refreshed.
 */
package com.solviren.master.settings;

import android.view.View;

import com.solviren.kingmaster.network.updata.DownloadController;
import com.solviren.kingmaster.network.updata.UpdateManager;

class NewVersionClickListener implements View.OnClickListener {

    final RelatedSettingPage page;

    NewVersionClickListener(RelatedSettingPage page) {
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
