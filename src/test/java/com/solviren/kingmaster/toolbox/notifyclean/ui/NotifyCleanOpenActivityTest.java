/*
 * Tests that turning on notification cleaning for the first time works once the notification
 * access service and the notification listener are both available. The test grants listener access
 * through the secure setting and hands the bound access service to the shadow application. It then
 * connects the listener by hand and clicks the open button. Finally it blocks until the host sees
 * the task's notification.
 */
package com.solviren.kingmaster.toolbox.notifyclean.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.provider.Settings;

import com.solviren.kingmaster.toolbox.access.notify.aidl.NotifyAccessService;
import com.solviren.kingmaster.toolbox.access.notify.task.NotifyCheckTask;
import com.solviren.kingmaster.toolbox.accessibility.extras.KmAccessNotification;
import com.solviren.kingmaster.toolbox.notifyclean.NotifyCleanHost;
import com.solviren.resources2.IdResources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The turn-on screen in a fresh app process (a JVM of its own), before any client is bound. */
@RunWith(RobolectricTestRunner.class)
public class NotifyCleanOpenActivityTest {

    @Test
    public void theFirstTurnOnWaitsForTheAccessServiceAndPostsTheIntroNotification() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Listing the flattened component in this secure setting is what makes listener access
        // read as granted. Without it, the screen would find no access to wait for.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, KmAccessNotification.class).flattenToString());
        // The system binds the service when asked, and the listener.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, NotifyAccessService.class),
                Robolectric.buildService(NotifyAccessService.class).create().get().onBind(new Intent()));
        // Robolectric never connects a listener by itself, so the callback is invoked directly,
        // before the screen is opened.
        Robolectric.buildService(KmAccessNotification.class).create().get().onListenerConnected();

        Robolectric.buildActivity(NotifyCleanOpenActivity.class).setup().get()
                .findViewById(IdResources.open_button).performClick();
        // Returns only once a notification from NotifyCheckTask is posted under the first argument
        // as written; the click alone does not prove the intro was posted.
        NotifyCleanHost.awaitTaskNotification(2147482649, NotifyCheckTask.class);
    }
}
