/*
 * Handler for the right button of the exit dialog built by SettingsPage.showExitDialog: it only
 * dismisses the dialog and returns true, leaving every setting as it was.
 */
package com.solviren.master.settings;

import android.view.View;

import com.solviren.kingmaster.baseui.dialog.ButtonClickListener;
import com.solviren.kingmaster.baseui.dialog.UpdateDialog;

class ExitCancelListener
    implements ButtonClickListener
{

    ExitCancelListener(SettingsPage settingspage, UpdateDialog updatedialog)
    {
        page = settingspage;
        dialog = updatedialog;
    }

    @Override
    public boolean OnButtonClick(View view)
    {
        dialog.dismiss();
        return true;
    }

    final SettingsPage page;
    final UpdateDialog dialog;
}
