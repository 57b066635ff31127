/*
 * Handles a click on the notify clean entry of PurifyLogPage. If the new tip is still visible, it
 * hides it and records in SettingsStore that the tip was shown. It then opens
 * NotifyCleanMainActivity for a result when notify clean is enabled, and NotifyCleanOpenActivity
 * otherwise.
 */
package com.solviren.master.main.ui.page;

import android.content.Intent;
import android.view.View;

import com.solviren.kingmaster.toolbox.notifyclean.ui.NotifyCleanMainActivity;
import com.solviren.kingmaster.toolbox.notifyclean.ui.NotifyCleanOpenActivity;
import com.solviren.masterlib.notifyclean.settings.NotifyCleanSetting;
import com.solviren.masterlib.setting.SettingsStore;

class NotifyCleanClickListener implements View.OnClickListener {
    final PurifyLogPage page;

    NotifyCleanClickListener(PurifyLogPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        if (this.page.notifyCleanNewTip.getVisibility() != View.GONE) {
            this.page.notifyCleanNewTip.setVisibility(View.GONE);
            SettingsStore.getInstance().setNotifyCleanTipShown();
        }
        if (NotifyCleanSetting.getInstance().isEnabled()) {
            Intent intent = new Intent();
            intent.setClass(this.page.getContext(), NotifyCleanMainActivity.class);
            // Started with request code 0 through the page's activity, so that activity receives
            // the result.
            this.page.getActivity().startActivityForResult(intent, 0);
            return;
        }
        this.page.getActivity().startActivity(new Intent(this.page.getContext(), NotifyCleanOpenActivity.class));
    }
}
