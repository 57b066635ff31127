/*
 * Notification-cleaning row on CleanSettingsPage: its on state comes from NotifyAccessChecker, and
 * its click picks one of three screens and starts it for a result with request code 0 from the
 * owner's activity. Title and summary are looked up by resource id on the owner.
 */
package com.solviren.master.settings;

import android.content.Context;
import android.content.Intent;

import com.solviren.kingmaster.setting.list.item.IconSettingItem;
import com.solviren.kingmaster.toolbox.access.notify.aidl.NotifyAccessChecker;
import com.solviren.kingmaster.toolbox.access.notify.ui.AccessNotifySettingActivity;
import com.solviren.kingmaster.toolbox.notifyclean.ui.NotifyCleanOpenActivity;
import com.solviren.kingmaster.toolbox.notifyclean.ui.NotifyCleanSettingActivity;
import com.solviren.master.funcservice.pure.PureModeHelper;
import com.solviren.master.R;

class NotifyCleanItem extends IconSettingItem
{

    NotifyCleanItem(CleanSettingsPage settingspage)
    {
        super();
        owner = settingspage;
    }

    @Override
    public String getTitle(Context context)
    {
        return owner.getString(2131165880L);
    }

    @Override
    public void onClick(Context context)
    {
        Object obj;
        // With access on, the click is counted and opens the settings screen: the root one when the
        // pure-mode engine's filter is there, else the access one. Otherwise it opens the open
        // screen with action_open_type set to 1.
        if(isFeatureOn())
        {
            com.solviren.masterlib.network.statics.ActionStateStore.incrementActionCount(180319);
            // The choice rests only on whether a binder named pandora_box is found at click time,
            // so it can differ from one click to the next.
            obj = new Intent(context, PureModeHelper.getBinder("pandora_box") != null
                    ? NotifyCleanSettingActivity.class : AccessNotifySettingActivity.class);
        } else
        {
            obj = new Intent(context, NotifyCleanOpenActivity.class);
            ((Intent) (obj)).putExtra("action_open_type", 1);
        }
        // Both branches put an Intent in obj, so the cast holds; request code 0 is also what
        // OpenWizardClickListener uses for the access wizard.
        owner.getActivity().startActivityForResult(((Intent) (obj)), 0);
    }

    @Override
    public boolean isEnabled()
    {
        return true;
    }

    @Override
    public String getSummary(Context context)
    {
        return owner.getString(2131165373L);
    }

    @Override
    public void bindIcon()
    {
        getViewHolder().iconView.setImageResource(R.drawable.notice_purify_set);
    }

    @Override
    public boolean isFeatureOn()
    {
        return NotifyAccessChecker.isNotifyAccessEnabled();
    }

    final CleanSettingsPage owner;
}
