/*
 * Settings button of the floating window: with notification cleaning enabled it counts the click
 * and opens the settings activity for a result, otherwise it opens the enable screen with
 * action_open_type 1.
 */
package com.solviren.kingmaster.toolbox.access.notify.ui;

import android.content.Intent;
import android.view.View;

import com.solviren.kingmaster.toolbox.notifyclean.ui.NotifyCleanOpenActivity;
import com.solviren.master.MasterBuildConfig;
import com.solviren.masterlib.network.statics.ActionStateStore;
import com.solviren.masterlib.notifyclean.settings.NotifyCleanSetting;

class SettingClickListener
        implements View.OnClickListener {
    final NotifyCleanFloatingView host;

    SettingClickListener(NotifyCleanFloatingView host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        if (NotifyCleanSetting.getInstance().isEnabled()) {
            ActionStateStore.incrementActionCount(MasterBuildConfig.isMaster
                    ? 180320 : 382055);
            Intent intent = new Intent();
            intent.setClass(this.host.getContext(), AccessNotifySettingActivity.class);
            // Request code 0; on return the host's dispatchActivityResult closes the window if
            // cleaning has been turned off.
            this.host.getActivity().startActivityForResult(intent, 0);
        }
        else {
            Intent intent = new Intent(this.host.getContext(), NotifyCleanOpenActivity.class);
            intent.putExtra("action_open_type", 1);
            this.host.getActivity().startActivity(intent);
        }
    }
}
