/*
 * Dismiss handler of the access dialog: it redraws the list unless a wizard is pending, in which
 * case it only resets pendingWizard to false for the next dialog.
 */
package com.solviren.master.settings;

import android.content.DialogInterface;

class SettingsDismissListener
    implements android.content.DialogInterface.OnDismissListener
{

    SettingsDismissListener(SettingsPage settingspage)
    {
        page = settingspage;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface)
    {
        if(!page.pendingWizard)
            page.adapter.notifyDataSetChanged();
        else
            page.pendingWizard = false;
    }

    final SettingsPage page;
}
