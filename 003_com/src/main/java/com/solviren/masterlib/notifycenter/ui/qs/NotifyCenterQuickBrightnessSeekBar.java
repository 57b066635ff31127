/*
 * Keeps a SeekBar in step with the system screen brightness and, when the user drags it, writes
 * the value back. A content observer on the main looper watches both the brightness value and the
 * brightness mode while the bar is attached. On attach it re-reads both, because changes made
 * while detached were not observed. The bar is enabled only in manual mode.
 */
package com.solviren.masterlib.notifycenter.ui.qs;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.widget.SeekBar;

import com.solviren.common.utils.pm.LogUtil;
import com.solviren.master.R;

/**
 * The screen brightness, 0 to 255: dragging sets the system setting, and the bar follows the
 * setting when it changes elsewhere. In automatic mode it only shows the value.
 */
public class NotifyCenterQuickBrightnessSeekBar extends SeekBar implements SeekBar.OnSeekBarChangeListener {

    boolean isTracking;
    /**
     * The handler on the main looper makes the observer's callbacks arrive on the UI thread, where
     * the bar may be changed.
     */
    private final BrightnessObserver observer = new BrightnessObserver(this, new Handler(Looper.getMainLooper()));

    public NotifyCenterQuickBrightnessSeekBar(Context context) {
        super(context);
        setId(R.id.notify_center_qs_expansion_brightness);
        // 255 matches the range of the SCREEN_BRIGHTNESS setting, so progress is stored without
        // scaling.
        setMax(255);
        setOnSeekBarChangeListener(this);
        refreshSeekBar();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // notifyForDescendants is false, so only these exact setting URIs trigger the observer.
        getContext().getContentResolver().registerContentObserver(
                Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS), false, observer);
        getContext().getContentResolver().registerContentObserver(
                Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS_MODE), false, observer);
        observer.refreshSeekBar();
    }

    @Override
    protected void onDetachedFromWindow() {
        // One unregister call removes the observer from both URIs it was registered for.
        getContext().getContentResolver().unregisterContentObserver(observer);
        super.onDetachedFromWindow();
    }

    void syncProgress() {
        // When the setting is missing, 128, about the middle of the range, is shown.
        setProgress(Settings.System.getInt(getContext().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 128));
    }

    void handleSettingsChanged() {
        refreshSeekBar();
    }

    void refreshSeekBar() {
        syncProgress();
        // A missing mode counts as manual, which leaves the bar enabled.
        setEnabled(Settings.System.getInt(getContext().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE,
                Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL) == Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags are written back; setProgress from syncProgress reports fromUser false,
        // so refreshing from the setting never writes it again.
        if (fromUser) {
            try {
                // Writing system settings needs the user's permission; without it putInt throws
                // SecurityException, which is logged here and the bar keeps its position.
                Settings.System.putInt(getContext().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, progress);
            } catch (SecurityException e) {
                // the user has not let the app change system settings
                LogUtil.logException("km_m_notification_center_NotifyCenterQuickBrightnessSeekBar", e);
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // isTracking is true from the moment a finger grabs the thumb until it lets go.
        isTracking = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        isTracking = false;
    }
}
