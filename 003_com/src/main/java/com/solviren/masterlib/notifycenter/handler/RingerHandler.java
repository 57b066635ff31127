/*
 * Backs the ringer tile with AudioManager. Label, icon and tap all depend on the ringer mode,
 * which is read again on every call, so the handler keeps no state of its own.
 */
package com.solviren.masterlib.notifycenter.handler;

import android.content.Context;
import android.media.AudioManager;
import android.provider.Settings;
import android.widget.ImageView;

import com.solviren.masterlib.notifycenter.notifydex.interfaces.AbsQuickHandler;

/**
 * The ringer tile: label and icon of the current mode (res holds a pair each for silent, vibrate
 * and normal, the ringer modes' order); a tap steps normal, vibrate, silent and back, or opens the
 * sound screen where silencing needs the user's Do Not Disturb leave.
 */
public class RingerHandler extends AbsQuickHandler {

    private final AudioManager audio;

    public RingerHandler(Context context, String handlerId, int... res) {
        super(context, handlerId, Settings.ACTION_SOUND_SETTINGS, res);
        audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    @Override
    public String getTitle() {
        // The label sits at index mode*2; for normal mode (2) that is res[4], and its icon is
        // res[5].
        return context.getString(res[audio.getRingerMode() * 2]);
    }

    @Override
    public void bindIcon(ImageView iv) {
        iv.setImageResource(res[audio.getRingerMode() * 2 + 1]);
    }

    /** Steps to the next mode, whatever on says. */
    @Override
    protected boolean switchTo(boolean on) {
        try {
            // (mode + 2) % 3 walks 2 (normal) to 1, 1 to 0, and 0 back to 2. A SecurityException
            // returns false, so the base tap opens the sound screen.
            audio.setRingerMode((audio.getRingerMode() + 2) % 3);
            return true;
        } catch (SecurityException e) {
            return false;
        }
    }
}
