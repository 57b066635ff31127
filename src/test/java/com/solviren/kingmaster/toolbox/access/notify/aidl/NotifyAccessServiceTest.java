/*
 * Drives notification cleaning in listener mode. Setup installs two fake apps, giving chat action
 * 1 and ads action 2, grants listener access and the app's switch, binds the service, and waits
 * until its first load has chat's package status. Each test posts StatusBarNotifications through
 * the listener and checks the results: which posts stay active, which the service lists, the card
 * notification's count, the floating list's rows, taps, swipes and clears, the blocking pop, the
 * settings screen, package removal and the intro notification. Static state in NotifyAccessService
 * is reset after each test.
 */
package com.solviren.kingmaster.toolbox.access.notify.aidl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Process;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.provider.Settings;
import android.support.v4.view.ViewPager;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.solviren.R;
import com.solviren.common.framework.task.KTaskSysService;
import com.solviren.kingmaster.toolbox.access.notify.task.NotifyCardTask;
import com.solviren.kingmaster.toolbox.access.notify.ui.AccessNotifyFloatingActivity;
import com.solviren.kingmaster.toolbox.access.notify.ui.AccessNotifySettingActivity;
import com.solviren.kingmaster.toolbox.accessibility.extras.KmAccessNotification;
import com.solviren.kingmaster.toolbox.accessibility.util.AccessSettings;
import com.solviren.kingmaster.toolbox.notifyclean.remote.NotifyCleanFilterManager;
import com.solviren.kingmaster.toolbox.notifyclean.ui.NotifyCleanIndroActivity;
import com.solviren.masterlib.notifyclean.sniffer.ObjectFileStore;
import com.solviren.resources2.IdResources;

import com.solviren.kingmaster.toolbox.notifyclean.NotifyCleanHost;
import com.solviren.master.StartApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Listener mode (no root): posts of other apps reach the listener and go through the service's
 * rules, the card and the floating window.
 */
@RunWith(RobolectricTestRunner.class)
public class NotifyAccessServiceTest {

    /**
     * The Robolectric application, also used as the context for building notifications and reading
     * settings.
     */
    private Application app;
    /**
     * The notification listener the tests post through; created only after the service is bound.
     */
    private KmAccessNotification listener;
    private ServiceController<NotifyAccessService> serviceController;

    /**
     * The service's maps and flags are static and outlive the service object, so they are cleared
     * by hand; otherwise the next test would start with earlier posts and a status already marked
     * loaded.
     */
    @After
    public void stopService() {
        serviceController.destroy();
        NotifyAccessService.notifications.clear();
        NotifyAccessService.packageStatus.clear();
        NotifyAccessService.statusLoaded.set(false);
        NotifyAccessService.activeScanned.set(false);
    }

    @Before
    public void grantListenerAndSetTypes() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Chat gets action 1, whose posts the first test shows being collected, and ads gets
        // action 2, whose posts are only dismissed.
        NotifyCleanHost.installApp("com.example.chat");
        NotifyCleanHost.installApp("com.example.ads");
        NotifyCleanFilterManager.getInstance().setAction("com.example.chat", 1);
        NotifyCleanFilterManager.getInstance().setAction("com.example.ads", 2);
        // The user's grants: notification access in the system settings, the app's access switch.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, KmAccessNotification.class).flattenToString());
        // The app's own switch is needed as well as the system grant above.
        AccessSettings.setAccessEnabled(app, true);
        // The system binds the service and the listener.
        serviceController = Robolectric.buildService(NotifyAccessService.class).create();
        NotifyAccessService service = serviceController.get();
        // Robolectric's bindService hands back this binder for NotifyAccessService's component, so
        // the proxy reaches the service created just above.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, NotifyAccessService.class), service.onBind(new Intent()));
        // getInterface starts the bind, and idling the main looper delivers the connection
        // callback.
        NotifyAccessProxy.getInstance().getInterface();
        ShadowLooper.idleMainLooper();
        // Waits up to 30 s (3000 × 10 ms) for the service's first load to record status 1 for
        // chat, so no test begins before the statuses are known.
        for (int i = 0; i < 3000 && !Integer.valueOf(1).equals(NotifyAccessService.packageStatus.get("com.example.chat")); i++)
            Thread.sleep(10);
        listener = Robolectric.buildService(KmAccessNotification.class).create().get();
        // Called by hand, as the system would after the grant, so the listener starts forwarding
        // posts.
        listener.onListenerConnected();
    }

    @Test
    public void collectedPostIsDismissedListedAndCountedOnTheCardARejectedOneIsDismissedOnly() throws Exception {
        post(1, "com.example.chat", "Lunch?");
        post(2, "com.example.ads", "Sale");

        // Neither post stays active: the collected one and the rejected one are both cancelled.
        assertEquals(0, listener.getActiveNotifications().length);
        // Only the chat post is kept by the service; the ads post is dropped.
        List<StatusBarNotification> listed = NotifyAccessService.getServiceStub().getNotifications();
        assertEquals(1, listed.size());
        assertEquals("com.example.chat", listed.get(0).getPackageName());

        // Waits for the notification with id 9, the card.
        Notification card = NotifyCleanHost.awaitTaskNotification(9);
        // The card's RemoteViews are inflated into a throwaway FrameLayout so the count text can
        // be read; it shows 1 because only the collected post counts.
        View view = card.contentView.apply(app, new FrameLayout(app));
        assertEquals("1", ((TextView) view.findViewById(R.id.title_count)).getText().toString());
    }

    @Test
    public void theCardShowsTheCurrentCountWhenTheTaskOfAnEarlierPostFinishesLast() throws Exception {
        // the tasks the service's first load started are left behind
        shadowOf(NotifyAccessService.statusHandler.getLooper()).idle();
        // Empties Robolectric's queue of started services, so the card read below comes from the
        // tasks of these three posts.
        while (shadowOf(app).getNextStartedService() != null)
            ;
        post(1, "com.example.chat", "Lunch?");
        post(2, "com.example.chat", "Dinner?");
        post(3, "com.example.chat", "Tea?");
        // Three posts start three card tasks; whichever finishes last, the card must show the
        // current total of 3, not the count one task saw.
        Notification card = NotifyCleanHost.awaitTaskNotification(9, NotifyCardTask.class);
        View view = card.contentView.apply(app, new FrameLayout(app));
        assertEquals("3", ((TextView) view.findViewById(R.id.title_count)).getText().toString());
    }

    @Test
    public void cardOpensTheFloatingListWhereATapOpensTheNotificationAndRemovesIt() throws Exception {
        // The target package lets the test recognise the activity this PendingIntent starts once
        // the row is tapped.
        PendingIntent lunch = PendingIntent.getActivity(app, 7,
                new Intent(Intent.ACTION_VIEW).setPackage("com.example.chat"), PendingIntent.FLAG_IMMUTABLE);
        post(1, "com.example.chat", "Lunch?", lunch);
        Notification card = NotifyCleanHost.awaitTaskNotification(9);

        // The card's content intent is the one that opens the floating list, read back from the
        // PendingIntent's shadow.
        Intent open = shadowOf(card.contentIntent).getSavedIntent();
        AccessNotifyFloatingActivity activity = Robolectric.buildActivity(AccessNotifyFloatingActivity.class, open)
                .setup().get();
        ListView list = (ListView) activity.findViewById(R.id.nc_listview);
        // Two rows are awaited: row 0 is the app's header and row 1 the post; rows load off the
        // main thread.
        for (int i = 0; i < 3000 && list.getChildCount() < 2; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(2, list.getCount());
        List<String> texts = new ArrayList<>();
        collectTexts(list.getChildAt(1), texts);
        assertTrue(texts.toString(), texts.contains("Lunch?"));

        list.getChildAt(1).performClick();
        // The tap removes the post from the service and fires its PendingIntent, which Robolectric
        // records as a started activity.
        assertEquals(0, NotifyAccessService.getServiceStub().getNotificationCount());
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("com.example.chat", started.getPackage());
    }

    @Test
    public void floatingCleanAllRemovesEveryListedNotification() throws Exception {
        post(1, "com.example.chat", "Lunch?");
        post(2, "com.example.chat", "Dinner?");
        // Three rows: one chat header and two posts.
        AccessNotifyFloatingActivity activity = openFloating(3);

        activity.findViewById(R.id.nc_clean_all).performClick();
        // Each pass also advances the main looper by 100 ms, so delayed removals and animations
        // can run.
        for (int i = 0; i < 3000 && NotifyAccessService.getServiceStub().getNotificationCount() > 0; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertEquals(0, NotifyAccessService.getServiceStub().getNotificationCount());
        // After clean all even the header is gone.
        assertEquals(0, ((ListView) activity.findViewById(R.id.nc_listview)).getCount());
    }

    @Test
    @Config(qualifiers = "h800dp")
    public void anAppsClearRemovesItsPostsAndLeavesTheOthers() throws Exception {
        NotifyCleanHost.installApp("com.example.news");
        NotifyCleanFilterManager.getInstance().setAction("com.example.news", 1);
        // News is added after setup, so its status is set through the proxy directly instead of
        // waiting for the service's load.
        NotifyAccessProxy.getInstance().setPackageStatus("com.example.news", 1);
        post(1, "com.example.chat", "Lunch?");
        post(2, "com.example.chat", "Dinner?");
        post(3, "com.example.chat", "Tea?");
        post(4, "com.example.news", "Headline");
        // Six rows: two headers, three chat posts and one news post.
        AccessNotifyFloatingActivity activity = openFloating(6);
        ListView list = (ListView) activity.findViewById(R.id.nc_listview);
        // The text showing the package name sits in the chat header, whose parent holds the
        // header's clear button.
        View chat = StartApp.findText(list, "com.example.chat");
        ((View) chat.getParent()).findViewById(R.id.p_pkg_clear).performClick();
        for (int i = 0; i < 3000 && NotifyAccessService.getServiceStub().getNotificationCount() > 1; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertEquals(1, NotifyAccessService.getServiceStub().getNotificationCount());
        // Two rows remain, the news header and its post, and the list is enabled again after the
        // clear.
        assertEquals(2, list.getCount());
        assertTrue(list.isEnabled());
        assertNotNull(StartApp.findText(list, "Headline"));
    }

    @Test
    public void theFloatingWindowsGearCleanAllAndAppClearSayWhatTheyDo() throws Exception {
        post(1, "com.example.chat", "Lunch?");
        AccessNotifyFloatingActivity activity = openFloating(2);
        View header = ((ListView) activity.findViewById(R.id.nc_listview)).getChildAt(0);
        // These content descriptions are checked against the default English resources.
        assertEquals("Settings", activity.findViewById(R.id.nc_v_setting).getContentDescription().toString());
        assertEquals("Clean all", activity.findViewById(R.id.nc_clean_all).getContentDescription().toString());
        assertEquals("Clear", header.findViewById(R.id.p_pkg_clear).getContentDescription().toString());
    }

    @Test
    public void aSwipeToTheRightRemovesTheNotification() throws Exception {
        post(1, "com.example.chat", "Lunch?");
        post(2, "com.example.chat", "Dinner?");
        AccessNotifyFloatingActivity activity = openFloating(3);
        ListView list = (ListView) activity.findViewById(R.id.nc_listview);
        View row = list.getChildAt(1);
        // The swipe goes down at x 10, moves right by a quarter and then half of the row's width
        // over 150 ms, and lifts at the half-width point.
        int width = row.getWidth();
        long t = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10 + width / 4, 10, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 10 + width / 2, 10, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 10 + width / 2, 10, 0));
        for (int i = 0; i < 3000 && NotifyAccessService.getServiceStub().getNotificationCount() > 1; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertEquals(1, NotifyAccessService.getServiceStub().getNotificationCount());
        // The other chat post and its header remain.
        assertEquals(2, list.getCount());
    }

    @Test
    public void theFloatingPopOfAnAppBlocksIt() throws Exception {
        post(1, "com.example.chat", "Lunch?");
        AccessNotifyFloatingActivity activity = openFloating(2);
        // On the first opening the pop of the first app's rows shows what it offers.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        View reject = activity.findViewById(R.id.nc_reject);
        // The reject control's parent is the pop, which must be visible before it is tapped.
        assertEquals(View.VISIBLE, ((View) reject.getParent()).getVisibility());

        reject.performClick();
        // The reject sets chat's action to 2, the same as ads, and drops its listed post.
        assertEquals(2, NotifyCleanFilterManager.getPackageAction("com.example.chat"));
        assertEquals(0, NotifyAccessService.getServiceStub().getNotificationCount());
    }

    @Test
    public void aRemovedAppLeavesTheList() throws Exception {
        post(1, "com.example.chat", "Lunch?");
        // The receiver is called directly with a package-removed broadcast whose package: URI
        // carries the name.
        new NotifyStateReceiver().onReceive(app, new Intent(Intent.ACTION_PACKAGE_REMOVED,
                Uri.parse("package:com.example.chat")));
        assertEquals(0, NotifyAccessService.getServiceStub().getNotificationCount());
    }

    @Test
    public void turningOnPostsTheIntroNotificationWhichOpensTheIntroScreen() throws Exception {
        // Turning access on posts the intro notification with the id awaited below.
        NotifyAccessProxy.getInstance().setAccessEnabled(true);
        Notification intro = NotifyCleanHost.awaitTaskNotification(2147482649);
        NotifyCleanIndroActivity activity = Robolectric.buildActivity(NotifyCleanIndroActivity.class,
                shadowOf(intro.contentIntent).getSavedIntent()).setup().get();
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.notify_clean_indro)));
        // Opening the intro screen cancels the intro notification.
        assertEquals(null, shadowOf(app.getSystemService(NotificationManager.class)).getNotification(2147482649));
    }

    /**
     * Opens the floating list without an intent and waits up to 30 s until the given number of
     * rows is laid out; the exact count is then asserted, so extra rows fail the test.
     */
    private AccessNotifyFloatingActivity openFloating(int rows) throws Exception {
        AccessNotifyFloatingActivity activity = Robolectric.buildActivity(AccessNotifyFloatingActivity.class)
                .setup().get();
        ListView list = (ListView) activity.findViewById(R.id.nc_listview);
        for (int i = 0; i < 3000 && list.getChildCount() < rows; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(rows, list.getCount());
        return activity;
    }

    @Test
    public void settingAnAppToBlockIsStoredAndItsPostsAreThenDismissedOnly() throws Exception {
        AccessNotifySettingActivity activity = Robolectric.buildActivity(AccessNotifySettingActivity.class).setup().get();
        assertTrue(StartApp.visibleTexts(activity).contains("Menu"));
        ViewPager pager = (ViewPager) activity.findViewById(IdResources.view_pager);
        // Waits for the tab list on the pager that shows chat, since the tabs fill in after setup.
        ListView collected = NotifyCleanHost.awaitTabList(pager, IdResources.setting_listview, "com.example.chat");
        collected.performItemClick(collected.getChildAt(0), 0, 0);
        // The reject container in the dialog opened by the row click.
        ShadowDialog.getLatestDialog().findViewById(IdResources.pandora_item_reject_container).performClick();

        assertEquals(2, NotifyCleanFilterManager.getPackageAction("com.example.chat"));
        // Read back from notify_clean_actions.dat, so the choice is shown to be stored, not only
        // held in memory; both chat and ads now hold 2, in whatever order the map returns them.
        Map stored = (Map) ObjectFileStore.read(app, "notify_clean_actions.dat");
        assertEquals(Arrays.asList(2, 2), new ArrayList<>(stored.values()));
        post(3, "com.example.chat", "Lunch?");
        // After blocking, a new chat post is cancelled and never listed.
        assertEquals(0, listener.getActiveNotifications().length);
        assertEquals(0, NotifyAccessService.getServiceStub().getNotificationCount());
    }

    private void post(int id, String pkg, String title) {
        post(id, pkg, title, null);
    }

    private void post(int id, String pkg, String title, PendingIntent intent) {
        Notification n = new Notification.Builder(app, "default").setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(title).setContentText("from " + pkg).setContentIntent(intent).build();
        // The uid is 10000 + id, with a null tag and a pid of 0; the post's key, built from
        // package, id, tag, uid and user, therefore differs for each id.
        StatusBarNotification sbn = new StatusBarNotification(pkg, pkg, id, null, 10000 + id, 0, n,
                Process.myUserHandle(), null, System.currentTimeMillis());
        // Added to the shadow's active list first so getActiveNotifications reflects it and a
        // later cancel by the listener has something to remove, then delivered as the system
        // would.
        shadowOf(listener).addActiveNotification(sbn);
        listener.onNotificationPosted(sbn);
    }

    /**
     * Gathers the text of every TextView under the view, depth first, including nested groups.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView)
            texts.add(((TextView) view).getText().toString());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
            collectTexts(((ViewGroup) view).getChildAt(i), texts);
    }
}
