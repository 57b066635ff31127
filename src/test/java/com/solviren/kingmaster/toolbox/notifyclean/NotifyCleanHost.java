/*
 * Static helpers shared by the notify-clean tests. installApp adds a package with a fixed uid to
 * the shadow package manager. turnOnRooted roots the host, stores app types, binds
 * NotifyCleanService in process, marks the notification listener enabled and presses the open
 * button, then polls the engine's filter. awaitTaskNotification drains queued service starts, runs
 * the chosen KTaskSysService intent and polls for a posted notification; awaitTabList pages a
 * ViewPager and searches its lists with shows. Every wait mixes Thread.sleep with idling the main
 * looper, because the work is split between background threads and main-thread callbacks.
 */
package com.solviren.kingmaster.toolbox.notifyclean;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.provider.Settings;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.solviren.common.framework.task.KTaskSysService;
import com.solviren.kingmaster.toolbox.accessibility.extras.KmAccessNotification;
import com.solviren.kingmaster.toolbox.notifyclean.client.NotifyCenterClient;
import com.solviren.kingmaster.toolbox.notifyclean.remote.NotifyCleanFilterManager;
import com.solviren.kingmaster.toolbox.notifyclean.remote.NotifyCleanService;
import com.solviren.kingmaster.toolbox.notifyclean.ui.NotifyCleanOpenActivity;
import com.solviren.master.PureModeHost;
import com.solviren.puremode.host.PandoraBox;
import com.solviren.resources2.IdResources;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;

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
        // Every installed app gets uid 10100, the same number NotifyCleanServiceTest passes when
        // it builds its records.
        info.applicationInfo.uid = 10100;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /**
     * A rooted phone with the engine, these apps installed with their types chosen (as the type
     * settings store them); the user turns the clean on (NotifyCleanOpenActivity's button), which
     * sends the engine's filter its table. Returns the filter, waiting up to 30 s for it to be on.
     */
    public static PandoraBox turnOnRooted(Map<String, Integer> types) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PureModeHost.setRooted(true);
        // The pandora_box service of the registered host is the filter object this method returns.
        PandoraBox pandora = (PandoraBox) PureModeHost.register().getService("pandora_box");
        for (Map.Entry<String, Integer> type : types.entrySet()) {
            installApp(type.getKey());
            // Types are stored before the clean is turned on, so the table sent at turn-on already
            // holds them.
            NotifyCleanFilterManager.getInstance().setAction(type.getKey(), type.getValue());
        }
        // The system binds the app's clean service, as the rooted main page's client does at start.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, NotifyCleanService.class),
                Robolectric.buildService(NotifyCleanService.class).create().get().onBind(new Intent()));
        // getInterface starts the bind to the clean service, and idling the main looper delivers
        // the connection.
        NotifyCenterClient.getInstance().getInterface();
        ShadowLooper.idleMainLooper();
        // KmAccessNotification is listed as an enabled notification listener in secure settings
        // before the open button is pressed.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, KmAccessNotification.class).flattenToString());

        NotifyCleanOpenActivity open = Robolectric.buildActivity(NotifyCleanOpenActivity.class).setup().get();
        open.findViewById(IdResources.open_button).performClick();
        // Polls every 10 ms for up to 30 s of wall time and returns the filter even if it is still
        // off, so callers assert isEnabled themselves.
        for (long end = System.currentTimeMillis() + 30000; !pandora.isEnabled() && System.currentTimeMillis() < end; )
            Thread.sleep(10);
        return pandora;
    }

    /**
     * Runs the latest task the app started, as the system starts the task service, and returns the
     * notification it posts under this id.
     */
    public static Notification awaitTaskNotification(int id) throws Exception {
        // A null class keeps the last KTaskSysService start seen.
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
        // Each round drains every queued start. With no class, the last KTaskSysService intent of
        // the round is kept; with a class, only the first whose task_key_class extra matches is
        // kept, since last is then non-null. The loop stops after the first round that kept one,
        // up to 3000 rounds.
        for (int i = 0; i < 3000 && last == null; i++) {
            // The first round reads the starts already queued without waiting.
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
        // Running the service executes the task; startCommand passes flags 0 and start id 1.
        Robolectric.buildService(KTaskSysService.class, last).create().startCommand(0, 1);
        // The notification may come from the task's thread or from a main-thread callback, so each
        // 10 ms wait also idles the looper.
        for (int i = 0; i < 3000 && shadowOf(nm).getNotification(id) == null; i++) {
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
        // Index 1 is the second page.
        pager.setCurrentItem(1);
        for (int i = 0; i < 3000; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
            // Every page currently attached to the pager is searched, since the page in view may
            // not be the first child.
            for (int c = 0; c < pager.getChildCount(); c++) {
                ListView list = (ListView) pager.getChildAt(c).findViewById(listId);
                // A list counts only with exactly one row whose view tree holds a TextView with
                // exactly the app's text.
                if (list.getChildCount() == 1 && shows(list.getChildAt(0), app))
                    return list;
            }
        }
        throw new AssertionError("no list shows " + app);
    }

    private static boolean shows(View view, String text) {
        // Depth-first search: a TextView with equal text matches, a ViewGroup's children are tried
        // in order, and any other view fails.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text))
            return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
            if (shows(((ViewGroup) view).getChildAt(i), text))
                return true;
        return false;
    }
}
