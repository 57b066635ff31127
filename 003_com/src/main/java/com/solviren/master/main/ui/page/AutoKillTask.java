/*
 * Runs on TaskRunner after the page view is created. When the kill manager reports a positive
 * auto-kill count and the page's pending action is 1, it clears that action, sets access flag 14
 * and posts KillManagerStopTask to the page handler, so the stop runs on the handler's thread.
 */
package com.solviren.master.main.ui.page;

import com.solviren.common.app.KApplication;
import com.solviren.common.utils.pm.LogUtil;
import com.solviren.kingmaster.toolbox.accessibility.util.AccessSettings;
import com.solviren.kingmaster.toolbox.accessibility.manager.KmAccessKillManager;

class AutoKillTask implements Runnable
{
    final UnrootMainPage page;
    /**
     * Only logged; the decision in run does not read it.
     */
    final boolean autoKill;

    AutoKillTask(UnrootMainPage page, boolean autoKill)
    {
        this.page = page;
        this.autoKill = autoKill;
    }

    @Override
    public void run()
    {
        int autoKillCount = KmAccessKillManager.getAutoKillCount();
        LogUtil.debug("km_main_unroot_page", "mAction ACTION_AUTO_KILL : " + this.page.pendingAction + ", isAccessAutoKill : " + this.autoKill);
        // The flag set here makes onViewCreated skip the intent's action_type on later launches,
        // so this branch acts at most once while the flag stays set.
        if (autoKillCount > 0 && this.page.pendingAction == 1)
        {
            this.page.pendingAction = 0;
            AccessSettings.setAccessFlag14(KApplication.getAppContext(), true);
            this.page.getHandler().post(new KillManagerStopTask(this));
        }
    }
}
