/*
 * Handler for the hold-on button of the unroot reminder dialog: it clears pendingWizard before
 * dismissing, so SettingsDismissListener2 then refreshes the list instead of only resetting the
 * flag.
 */
package com.solviren.master.settings;

import android.view.View;

import com.solviren.kingmaster.baseui.dialog.ButtonClickListener;
import com.solviren.kingmaster.baseui.dialog.UpdateDialog;

class CloseClickListener
    implements ButtonClickListener
{

    CloseClickListener(SettingsPage settingspage, UpdateDialog updatedialog)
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
