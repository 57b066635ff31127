/*
 * Posted to the page handler by AutoKillTask to stop the page's manual kill manager on the
 * handler's thread.
 */
package com.solviren.master.main.ui.page;

class KillManagerStopTask implements Runnable
{
    final AutoKillTask autoKillTask;

    KillManagerStopTask(AutoKillTask autoKillTask)
    {
        this.autoKillTask = autoKillTask;
    }

    @Override
    public void run()
    {
        this.autoKillTask.page.killManager.stop();
    }
}
