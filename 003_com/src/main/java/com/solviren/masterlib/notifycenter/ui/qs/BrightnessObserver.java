/*
 * Relays content-change notifications to a NotifyCenterQuickBrightnessSeekBar, which resyncs its
 * progress unless it is being tracked. Two more methods forward settings-change and refresh calls
 * to the same bar, and callbacks run on the Handler passed in.
 */
package com.solviren.masterlib.notifycenter.ui.qs;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import com.solviren.common.utils.pm.LogUtil;

public class BrightnessObserver extends ContentObserver {

    final NotifyCenterQuickBrightnessSeekBar seekBar;

    public BrightnessObserver(NotifyCenterQuickBrightnessSeekBar brightnessBar, Handler handler) {
        super(handler);
        seekBar = brightnessBar;
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        LogUtil.debug("km_m_notification_center_NotifyCenterQuickBrightnessSeekBar",
                "brightnessSeekBarObserver onChange(boolean selfChange) : ");
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        LogUtil.debug("km_m_notification_center_NotifyCenterQuickBrightnessSeekBar",
                "brightnessSeekBarObserver onChange(boolean selfChange, Uri uri) : ");
        // No sync happens while isTracking is set. This override does not call super, so the
        // one-argument onChange above only runs when something calls it directly.
        if (!seekBar.isTracking)
            seekBar.syncProgress();
    }

    public void onSettingsChanged() {
        seekBar.handleSettingsChanged();
    }

    public void refreshSeekBar() {
        seekBar.refreshSeekBar();
    }
}
