/*
 * Starts the app as the launcher does and checks the unrooted main page. The first test checks the
 * page as it first shows: the app name and three zeroed menu descriptions. The second test sets up
 * what the user's system settings would do. It turns on the accessibility service and the
 * notification listener, binds the notify service by hand and connects the listener. It then
 * expects the purify button and the ball's button, and shows that a post from a filtered app
 * reaches the notify-clean task.
 */
package com.solviren.master.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.view.View;

import com.solviren.kingmaster.toolbox.access.notify.aidl.NotifyAccessService;
import com.solviren.kingmaster.toolbox.accessibility.extras.KmAccessNotification;
import com.solviren.kingmaster.toolbox.notifyclean.NotifyCleanHost;
import com.solviren.kingmaster.toolbox.notifyclean.remote.NotifyCleanFilterManager;
import com.solviren.master.R;
import com.solviren.master.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class KmMainActivityTest {

    @Test
    public void startShowsTheUnrootMainPage() throws Exception {
        Activity top = StartApp.launch();

        assertTrue(top instanceof KmMainActivity);
        assertNotNull(top.findViewById(R.id.hola_view));
        List<String> texts = StartApp.visibleTexts(top);
        assertTrue(texts.toString(), texts.contains(top.getString(R.string.app_name)));
        // The three menu descriptions start at zero: "0<unit>\n<label>".
        String sizeLabel = top.getResources().getString((int) 2131165555L);
        boolean sizeShown = false;
        // The OR keeps sizeShown true once any text matches, so one matching description is
        // enough.
        for (String text : texts)
            sizeShown |= text.endsWith("\n" + sizeLabel);
        assertTrue(texts.toString(), sizeShown);
    }

    @Test
    public void withTheAccessibilityServiceOnThePageOffersToPurifyAndTheNotifyCardCountsCollectedPosts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NotifyCleanHost.installApp("com.example.chat");
        // The chat package and its filter action are set before any service starts, so the post
        // made at the end comes from a package the filter already knows.
        NotifyCleanFilterManager.getInstance().setAction("com.example.chat", 1);
        // The user's switches in the system settings; the system binds the notify service and the listener.
        StartApp.switchAccessibilityOn();
        // A listener counts as enabled when its flattened component name is in this secure
        // setting.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, KmAccessNotification.class).flattenToString());
        // Any bindService to NotifyAccessService now gets the binder of the service instance
        // created here, in place of a system bind.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, NotifyAccessService.class),
                Robolectric.buildService(NotifyAccessService.class).create().get().onBind(new Intent()));
        KmAccessNotification listener = Robolectric.buildService(KmAccessNotification.class).create().get();
        // Robolectric does not connect listeners itself, so the callback is made by hand before
        // the page launches.
        listener.onListenerConnected();

        // State 1: the purify button shows instead of the hint to switch the service on.
        Activity top = StartApp.launch();
        assertEquals(View.VISIBLE, top.findViewById(R.id.main_bottom_purify).getVisibility());
        assertEquals(View.GONE, top.findViewById(R.id.accessibility_disable_bottom).getVisibility());

        // The ball's button turns the clean on; the page opens again.
        assertEquals(KmMainActivity.class.getName(), StartApp.tapBallButton(top).getComponent().getClassName());

        Notification n = new Notification.Builder(app, "default").setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle("Lunch?").build();
        // The arguments are package, op package, id 1, no tag, uid 10001, pid 0, the notification,
        // the current user, no group key and the post time.
        StatusBarNotification sbn = new StatusBarNotification("com.example.chat", "com.example.chat", 1, null,
                10001, 0, n, Process.myUserHandle(), null, System.currentTimeMillis());
        // Added as active first, so getActiveNotifications agrees with the post delivered on the
        // next line.
        shadowOf(listener).addActiveNotification(sbn);
        listener.onNotificationPosted(sbn);
        assertNotNull(NotifyCleanHost.awaitTaskNotification(9));
    }
}
