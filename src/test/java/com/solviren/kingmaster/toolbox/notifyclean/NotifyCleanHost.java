package com.solviren.kingmaster.toolbox.notifyclean;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.solviren.common.framework.task.KTaskSysService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The system's part in the notify-clean tests: installed apps and the task service. */
public final class NotifyCleanHost {

    private NotifyCleanHost() {
    }

    /** An installed user app. */
    public static void installApp(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.uid = 10100;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /**
     * Runs the latest task the app started, as the system starts the task service, and returns the
     * notification it posts under this id.
     */
    public static Notification awaitTaskNotification(int id) throws Exception {
        return awaitTaskNotification(id, null);
    }

    /**
     * As above; with a task class given it runs the first task of that class the app started,
     * waiting for one while the main looper runs.
     */
    public static Notification awaitTaskNotification(int id, Class<?> firstOf) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        Intent task, last = null;
        for (int i = 0; i < 1500 && last == null; i++) {
            if (i > 0) {
                Thread.sleep(10);
                ShadowLooper.idleMainLooper();
            }
            while ((task = shadowOf(app).getNextStartedService()) != null) {
                if (task.getComponent().getClassName().equals(KTaskSysService.class.getName()) && (firstOf == null
                        || last == null && firstOf.getName().equals(task.getStringExtra("task_key_class"))))
                    last = task;
            }
        }
        Robolectric.buildService(KTaskSysService.class, last).create().startCommand(0, 1);
        for (int i = 0; i < 1500 && shadowOf(nm).getNotification(id) == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        Notification card = shadowOf(nm).getNotification(id);
        assertNotNull(card);
        return card;
    }

    /**
     * Opens the second tab of a settings pager and waits for its list to show the one app given;
     * returns that list.
     */
    public static ListView awaitTabList(ViewPager pager, int listId, String app) throws Exception {
        pager.setCurrentItem(1);
        for (int i = 0; i < 1500; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
            for (int c = 0; c < pager.getChildCount(); c++) {
                ListView list = (ListView) pager.getChildAt(c).findViewById(listId);
                if (list.getChildCount() == 1 && shows(list.getChildAt(0), app))
                    return list;
            }
        }
        throw new AssertionError("no list shows " + app);
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text))
            return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
            if (shows(((ViewGroup) view).getChildAt(i), text))
                return true;
        return false;
    }
}
