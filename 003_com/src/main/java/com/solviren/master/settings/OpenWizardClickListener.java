/*
 * Handler for the open-now button of the access dialog: it sets pendingWizard, dismisses the
 * dialog and starts AccessWizardActivity for a result with request code 0.
 */
package com.solviren.master.settings;

import android.content.Intent;
import android.view.View;

import com.solviren.kingmaster.baseui.dialog.ButtonClickListener;
import com.solviren.kingmaster.baseui.dialog.UpdateDialog;
import com.solviren.kingmaster.toolbox.accessibility.ui.AccessWizardActivity;

class OpenWizardClickListener
    implements ButtonClickListener
{

    OpenWizardClickListener(SettingsPage settingspage, UpdateDialog updatedialog)
    {
        page = settingspage;
        dialog = updatedialog;
    }

    @Override
    public boolean OnButtonClick(View view)
    {
        // Set before dismiss so SettingsDismissListener just clears the flag instead of
        // refreshing; the list is redrawn again when SettingsPage.dispatchActivityResult runs.
        page.pendingWizard = true;
        dialog.dismiss();
        Intent intent = new Intent(page.getActivity().getApplicationContext(), AccessWizardActivity.class);
        page.getActivity().startActivityForResult(intent, 0);
        return true;
    }

    final SettingsPage page;
    final UpdateDialog dialog;
}
