/*
 * Background task for one package. It asks NotifyCleanFilterManager.getPackageAction for the
 * package's action. Unless the answer is -1 (protected or never visible), it passes the action to
 * NotifyCleanService.updateFilterItem, which tells the remote side and saves it as the user's
 * choice.
 */
package com.solviren.kingmaster.toolbox.notifyclean.remote;

import com.solviren.common.thread.ThreadStarter;
import com.solviren.common.utils.pm.LogUtil;

final class NewAppActionTask extends ThreadStarter {
    final String pkg;

    NewAppActionTask(String pkg) {
        this.pkg = pkg;
    }

    @Override
    public void run() {
        int action = NotifyCleanFilterManager.getPackageAction(this.pkg);

        LogUtil.info("km_m_notifyclean_NotifyCleanService", "doNewAppAction,pkg = " + this.pkg + " action " + action);

        if (action != -1) {
            NotifyCleanService.updateFilterItem(this.pkg, action);
        }
    }
}
