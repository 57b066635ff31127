/*
 * Handles the buttons of the update dialog that showUpdateBar opens. Both buttons post message 9
 * to close the checking dialog. Positive clears the force flag, passes the stored
 * latestCheckResult to UpdateManager and refreshes the update row. Negative reports statistics and
 * sets the force flag.
 */
package com.solviren.master.settings;

import com.solviren.kingmaster.baseui.dialog.UpdateCallback;
import com.solviren.kingmaster.network.updata.UpdateHelper;
import com.solviren.kingmaster.network.updata.UpdateManager;

class UpdateDialogCallback implements UpdateCallback {

    final RelatedSettingPage page;

    UpdateDialogCallback(RelatedSettingPage page) {
        this.page = page;
    }

    @Override
    public boolean onPositiveClick() {
        // dismiss the checking dialog
        page.getHandler().sendEmptyMessage(9);

        UpdateHelper.setForceUpdate(false);

        // latestCheckResult was stored by UpdateCheckCallback before message 6 opened this dialog.
        UpdateManager.getInstance().handleCheckResult(page.latestCheckResult);
        page.postRefresh();

        return true;
    }

    @Override
    public boolean onNegativeClick() {
        page.getHandler().sendEmptyMessage(9);
        UpdateManager.reportStatistics(6, 2, 1);

        UpdateHelper.setForceUpdate(true);

        return true;
    }

    /**
     * Back leaves the checking dialog and the force flag as they are.
     */
    @Override
    public boolean onKeyBack() {
        return true;
    }
}
