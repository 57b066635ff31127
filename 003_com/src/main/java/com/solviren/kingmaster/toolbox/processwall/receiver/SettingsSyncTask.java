/*
 * Calls the proc-wall function's execute(true, null) on a background thread, but only while that
 * function is active. PackageEventReceiver starts it after a cloud list update or a locale change;
 * when the function is inactive the run does nothing.
 */
package com.solviren.kingmaster.toolbox.processwall.receiver;

import com.solviren.common.thread.ThreadContext;
import com.solviren.common.thread.ThreadStarter;
import com.solviren.master.funcservice.mgr.FuncManagers;
import com.solviren.master.funcservice.pref.AbstractPreferenceFunc;

final class SettingsSyncTask extends ThreadStarter {
    SettingsSyncTask() {
    }

    @Override
    public void run(ThreadContext threadContext) {
        AbstractPreferenceFunc procWallFunc = FuncManagers.getProcWallFunc();
        if (procWallFunc.isActive()) {
            procWallFunc.execute(true, null);
        }
    }
}
