/*
 * Collapses the notification center's panel from any thread by posting the work to the main
 * thread.
 */
package com.solviren.masterlib.notifycenter;

import com.solviren.common.thread.MainThreadPoster;
import com.solviren.masterlib.notifycenter.ui.NotifyCenterSuperLayout;

/**
 * Closes the center's panel, from any thread.
 */
public final class NotifyCenterUtils {

    private NotifyCenterUtils() {
    }

    public static void dismiss() {
        MainThreadPoster.post(new Runnable() {
            @Override
            public void run() {
                // Looked up when the posted work runs rather than when dismiss is called. When no
                // center exists at that moment, nothing happens.
                NotifyCenterSuperLayout center = NotifyCenterSuperLayout.getSelf();
                if (center != null) {
                    center.dismiss();
                }
            }
        });
    }
}
