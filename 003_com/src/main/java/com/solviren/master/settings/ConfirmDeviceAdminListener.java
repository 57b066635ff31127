/*
 * Handler for the confirm button of the unroot reminder dialog: it shows a loading window, starts
 * the device-admin request, dismisses the dialog and counts the action.
 */
package com.solviren.master.settings;

import android.view.View;

import com.solviren.kingmaster.baseui.dialog.ButtonClickListener;
import com.solviren.kingmaster.baseui.dialog.UpdateDialog;
import com.solviren.masterlib.network.statics.ActionStateStore;

class ConfirmDeviceAdminListener
    implements ButtonClickListener
{

    ConfirmDeviceAdminListener(SettingsPage settingspage, UpdateDialog updatedialog)
    {
        page = settingspage;
        dialog = updatedialog;
    }

    @Override
    public boolean OnButtonClick(View view)
    {
        // Set before dismiss so the dismiss listener only resets the flag and skips the list
        // refresh while the admin request is under way.
        page.pendingWizard = true;
        SettingsPage.callShowLoading(page, page.getString(2131165382L));
        page.requestDeviceAdmin();
        dialog.dismiss();
        ActionStateStore.incrementActionCount(180333);
        return true;
    }

    final SettingsPage page;
    final UpdateDialog dialog;
}
