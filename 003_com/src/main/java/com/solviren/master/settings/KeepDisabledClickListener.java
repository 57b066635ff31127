/*
 * Handler for the left button of the dialog from SettingsPage.showAccessDialog: it clears
 * pendingWizard and dismisses, so SettingsDismissListener refreshes the list because no wizard was
 * opened.
 */
package com.solviren.master.settings;

import android.view.View;

import com.solviren.kingmaster.baseui.dialog.ButtonClickListener;
import com.solviren.kingmaster.baseui.dialog.UpdateDialog;

class KeepDisabledClickListener
    implements ButtonClickListener
{

    KeepDisabledClickListener(SettingsPage settingspage, UpdateDialog updatedialog)
    {
        page = settingspage;
        dialog = updatedialog;
    }

    @Override
    public boolean OnButtonClick(View view)
    {
        page.pendingWizard = false;
        dialog.dismiss();
        return true;
    }

    final SettingsPage page;
    final UpdateDialog dialog;
}
