/*
 * Adds the notification center's window to the screen and takes it away again. The only state is
 * the static layout field, which is non-null exactly while the window is added. Every change to it
 * goes through runOnMain, which runs the work directly on the main thread or posts it there and
 * waits. Callers on other threads therefore get a boolean result, and they get false if the work
 * fails or does not finish within 3 seconds.
 */
package com.solviren.masterlib.notifycenter;

import android.content.Context;
import android.os.Looper;
import android.view.WindowManager;

import com.solviren.common.app.KApplication;
import com.solviren.common.thread.MainThreadPoster;
import com.solviren.common.thread.pool.WorkExecutor;
import com.solviren.common.utils.pm.LogUtil;
import com.solviren.masterlib.notifycenter.ui.NotifyCenterSuperLayout;
import com.solviren.masterlib.notifycenter.wallpaper.WallpaperUtils;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/**
 * Shows the notification center as a window over the top of the screen, and takes it away. The
 * window work runs on the main thread; binder calls wait for it.
 */
public final class NotifyCenterController {

    /**
     * Set only after addView succeeds and cleared in disable. Written only on the main thread;
     * isEnabled may read it from any thread.
     */
    private static NotifyCenterSuperLayout layout;

    private NotifyCenterController() {
    }

    /** True when the center shows: already, or added now. */
    public static boolean enable() {
        return runOnMain(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Calling enable twice keeps the existing window and adds no second one.
                if (layout != null) {
                    return true;
                }
                Context context = KApplication.getAppContext();
                NotifyCenterSuperLayout view = new NotifyCenterSuperLayout(context);
                try {
                    // Added with collapsed params, so the center starts closed.
                    getWindowManager().addView(view, view.getCollapsedParams());
                } catch (Throwable e) {
                    // no overlay permission: the center stays off
                    LogUtil.logException("km_m_notification_center", e);
                    return false;
                }
                // Assigned after a successful add, so a failed add leaves the center off.
                layout = view;
                // The wallpaper work runs on a worker thread so the main thread and waiting binder
                // callers are not held up by it.
                WorkExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        // the panel's background: the wallpaper, blurred and tinted; without one
                        // the panel keeps its plain colour
                        try {
                            WallpaperUtils.loadBlurredWallpaper(KApplication.getAppContext());
                            WallpaperUtils.getCachedWallpaper(KApplication.getAppContext(), true);
                        } catch (Throwable e) {
                            LogUtil.logException("km_m_notification_center", e);
                        }
                    }
                });
                return true;
            }
        });
    }

    /** True when the center is gone: removed now, or never shown. */
    public static boolean disable() {
        return runOnMain(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Calling disable when nothing is shown just returns true.
                if (layout != null) {
                    // Released before removal, while the view is still attached.
                    layout.release();
                    // removeViewImmediate takes the window away before this returns, so a
                    // following enable starts from nothing.
                    getWindowManager().removeViewImmediate(layout);
                    layout = null;
                }
                return true;
            }
        });
    }

    /** Collapses the center and reloads what it shows. */
    public static void reset() {
        runOnMain(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                if (layout != null) {
                    // Collapsed first, then reloaded, so the reload happens on a closed panel.
                    // Does nothing when the center is off.
                    layout.dismiss();
                    layout.reload();
                }
                return true;
            }
        });
    }

    /**
     * Reads the field without switching threads, so it can be called from anywhere.
     */
    public static boolean isEnabled() {
        return layout != null;
    }

    private static WindowManager getWindowManager() {
        return (WindowManager) KApplication.getAppContext().getSystemService(Context.WINDOW_SERVICE);
    }

    private static boolean runOnMain(Callable<Boolean> work) {
        try {
            // On the main thread the work runs directly; posting there and waiting would block
            // forever.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                return work.call();
            }
            FutureTask<Boolean> task = new FutureTask<Boolean>(work);
            MainThreadPoster.post(task);
            // Waits at most 3 seconds; a timeout, like any exception, is logged and gives false.
            return task.get(3, TimeUnit.SECONDS);
        } catch (Throwable e) {
            LogUtil.logException("km_m_notification_center", e);
            return false;
        }
    }
}
