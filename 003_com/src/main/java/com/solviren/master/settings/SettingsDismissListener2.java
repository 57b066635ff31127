/*
 * Dismiss handler of the unroot reminder dialog, with the same rule: redraw the list when
 * pendingWizard is false, otherwise just reset the flag.
 */
package com.solviren.master.settings;

import android.content.DialogInterface;

class SettingsDismissListener2
    implements android.content.DialogInterface.OnDismissListener
{

    SettingsDismissListener2(SettingsPage settingspage)
    {
        page = settingspage;
    }

    @Override
    public void onDismiss(DialogInterface dialoginterface)
    {
        if(!page.pendingWizard)
            page.adapter.notifyDataSetChanged();
        else
            page.pendingWizard = false;
    }

    final SettingsPage page;
}
