/*
 * Before a permission request, schedules the current NotifyCenterSuperLayout to be dismissed on
 * the main thread after a delay. afterPermission cancels that pending dismissal. Both methods use
 * the same RUNNABLE instance, so remove finds the task that was posted.
 */
package com.solviren.masterlib.notifycenter.notifydex.utils;

import com.solviren.common.thread.MainThreadPoster;
import com.solviren.masterlib.notifycenter.ui.NotifyCenterSuperLayout;

public final class NotifyCenterPermissionUtil
{
    private NotifyCenterPermissionUtil() {
    }

    private static final Runnable RUNNABLE = new Runnable() {
        @Override
        public void run() {
            NotifyCenterSuperLayout notifyCenterSuperLayout = NotifyCenterSuperLayout.getSelf();

            // getSelf can return null, and then nothing is dismissed.
            if (null != notifyCenterSuperLayout) {
                notifyCenterSuperLayout.dismiss();
            }
        }
    };

    public static void beforePermission(long delay)
    {
        MainThreadPoster.postDelayed(RUNNABLE, delay);
    }

    public static void afterPermission()
    {
        MainThreadPoster.remove(RUNNABLE);
    }
}
