/*
 * Handler for the exit dialog's left button, which shuts the app down: it switches pure mode off,
 * dispatches NotifyCleanTask, sets a feature flag, launches ProcessExitService, exits through
 * KMApplication and writes three SettingsStore values before dismissing the dialog.
 */
package com.solviren.master.settings;

import android.view.View;

import com.solviren.common.framework.core.AppContext;
import com.solviren.kingmaster.baseui.dialog.ButtonClickListener;
import com.solviren.kingmaster.baseui.dialog.UpdateDialog;
import com.solviren.kingmaster.toolbox.notifyclean.task.NotifyCleanTask;
import com.solviren.master.app.KMApplication;
import com.solviren.master.app.service.ProcessExitService;
import com.solviren.master.funcservice.mgr.FuncManagers;
import com.solviren.masterlib.setting.SettingsStore;
import com.solviren.masterlib.config.flags.FeatureFlags;

class ExitConfirmListener
    implements ButtonClickListener
{

    ExitConfirmListener(SettingsPage settingspage, UpdateDialog updatedialog)
    {
        page = settingspage;
        dialog = updatedialog;
    }

    @Override
    public boolean OnButtonClick(View view)
    {
        FuncManagers.getPureModeFunc().setEnabled(false);
        AppContext.dispatchTask("NotifyCleanTask", NotifyCleanTask.class, null);
        FeatureFlags.setFlag(page.getContext(), true);
        ProcessExitService.launch();
        KMApplication.exitApp(page.getActivity());
        // These writes follow KMApplication.exitApp, so they happen only if that call returns to
        // this method.
        SettingsStore.getInstance().setSa50(true);
        SettingsStore.getInstance().setSa51(0L);
        SettingsStore.getInstance().setSa62(false);
        dialog.dismiss();
        return true;
    }

    final SettingsPage page;
    final UpdateDialog dialog;
}
