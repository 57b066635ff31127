/*
 * Tests the rooted notify-clean flow against the in-process PandoraBox engine from
 * NotifyCleanHost.turnOnRooted, which runs before each test with chat set to 1 and ads to 2. Tests
 * feed posts straight to the engine with addNotification. They then drive the app's card, floating
 * box, main box, settings pages, menu and cloud-list receiver, polling the engine's count or
 * per-package table until the UI action reaches it. Waits repeat Thread.sleep with main-looper
 * idling for up to 3000 rounds, and unroot resets the rooted flag after every test.
 */
package com.solviren.kingmaster.toolbox.notifyclean.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.solviren.R;
import com.solviren.common.filesystem.storage.serialize.SerializeUtils;
import com.solviren.common.framework.task.KTaskSysService;
import com.solviren.kingmaster.service.notifyclean.NotificationRecord;
import com.solviren.kingmaster.toolbox.notifyclean.ui.NotifyCleanFloatingActivity;
import com.solviren.kingmaster.toolbox.notifyclean.ui.NotifyCleanMainActivity;
import com.solviren.kingmaster.toolbox.notifyclean.ui.NotifyCleanSettingActivity;
import com.solviren.kingmaster.toolbox.notifyclean.ui.center.NotifyCenterGuideActivity;
import com.solviren.master.PureModeHost;
import com.solviren.master.StartApp;
import com.solviren.masterlib.notifycenter.NotifyCenterController;
import com.solviren.masterlib.notifycenter.NotifyCenterServiceTest;
import com.solviren.masterlib.notifycenter.ui.NotifyCenterSuperLayout;
import com.solviren.masterlib.notifyclean.settings.NotifyCleanSetting;
import com.solviren.master.settings.KmPureSettingActivity;
import com.solviren.puremode.host.PandoraBox;

import com.solviren.kingmaster.toolbox.notifyclean.NotifyCleanHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import QQPIM.CommElementInfo;
import QQPIM.CommList;

/**
 * Root mode: the filter runs in the pure-mode engine's pandora_box module; the app sends it the
 * table and gets back the records of collected apps.
 */
@RunWith(RobolectricTestRunner.class)
public class NotifyCleanServiceTest {

    @After
    public void unroot() throws Exception {
        PureModeHost.setRooted(false);
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private PandoraBox pandora;

    /** Rooted, with two apps set to collect and block, the user turns the clean on. */
    @Before
    public void turnOnRooted() throws Exception {
        // Map.of has no fixed order, so the two apps may be set in either order; the asserts read
        // them by key.
        pandora = NotifyCleanHost.turnOnRooted(Map.of("com.example.chat", 1, "com.example.ads", 2));
        assertTrue(pandora.isEnabled());
        assertEquals(1, pandora.getNotifications().get("com.example.chat"));
        assertEquals(2, pandora.getNotifications().get("com.example.ads"));
    }

    @Test
    public void aCollectedPostComesBackOnTheCardAndInTheFloatingBox() throws Exception {
        // Both posts return 1, but only chat's post (type 1) is kept, so the count is 1; the ads
        // post (type 2) is taken without being kept.
        assertEquals(1, pandora.addNotification(record("com.example.ads", 2)));
        assertEquals(1, pandora.addNotification(record("com.example.chat", 1)));
        assertEquals(1, pandora.getCount());

        // Waits for the latest started task to post notification 5, whose RemoteViews are inflated
        // here to read the shown count.
        Notification card = NotifyCleanHost.awaitTaskNotification(5);
        View view = card.contentView.apply(app, new FrameLayout(app));
        assertEquals("1", ((TextView) view.findViewById(R.id.title_count)).getText().toString());

        // The card opens the floating box, where the engine's record is listed; a tap opens it.
        NotifyCleanFloatingActivity box = Robolectric.buildActivity(NotifyCleanFloatingActivity.class,
                shadowOf(card.contentIntent).getSavedIntent()).setup().get();
        // The box is started with the intent saved in the card's PendingIntent, as a tap on the
        // card would start it.
        ListView list = (ListView) box.findViewById(R.id.nc_listview);
        // The record, titled "Lunch?", is row 1, so two rows must be laid out before it can be
        // read.
        for (int i = 0; i < 3000 && list.getChildCount() < 2; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(2, list.getCount());
        assertEquals("Lunch?", ((TextView) list.getChildAt(1).findViewById(R.id.pd_r_title)).getText().toString());
        list.getChildAt(1).performClick();
        // The tap opens the record, and the engine's count falls to 0 once the removal reaches it.
        for (int i = 0; i < 3000 && pandora.getCount() > 0; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(0, pandora.getCount());
    }

    @Test
    public void theBoxOffersToBlockTheAppThatPostsMost() throws Exception {
        pandora.addNotification(record("com.example.chat", 1));
        pandora.addNotification(record("com.example.chat", 2));
        // Two chat posts are kept, so chat is the app that posts most and the bar names it with
        // count 2.
        NotifyCleanMainActivity box = Robolectric.buildActivity(NotifyCleanMainActivity.class).setup().get();
        ListView list = (ListView) box.findViewById(R.id.nc_listview);
        for (int i = 0; i < 3000 && list.getCount() < 3; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        View bar = box.findViewById(R.id.nc_primary_bar);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals("com.example.chat: 2 collected",
                ((TextView) bar.findViewById(R.id.nc_bar_title)).getText().toString());

        // The bar's option blocks chat: the engine drops both kept records, chat's type becomes 2
        // and the list empties.
        bar.findViewById(R.id.nc_bar_option).performClick();
        for (int i = 0; i < 3000 && pandora.getCount() > 0; i++) {
            Thread.sleep(10);
            // Each idle advances the clock 100 ms, so main-thread tasks posted with short delays
            // also run.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertEquals(0, pandora.getCount());
        assertEquals(2, pandora.getNotifications().get("com.example.chat"));
        assertEquals(0, list.getCount());
    }

    @Test
    public void theRootSettingsSetAnAppsTypeInTheEngineAndStoreIt() throws Exception {
        // Purify settings' notification row opens the root settings where the engine is.
        KmPureSettingActivity settings = Robolectric.buildActivity(KmPureSettingActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        ListView rows = (ListView) settings.findViewById(R.id.gen_setting_page_ll);
        // Row 1 of the purify settings list is the notification row; clicking it starts
        // NotifyCleanSettingActivity, read back as the next started activity.
        rows.performItemClick(rows.getChildAt(1), 1, 1);
        Intent started = shadowOf(settings).getNextStartedActivity();
        assertEquals(NotifyCleanSettingActivity.class.getName(), started.getComponent().getClassName());
        NotifyCleanSettingActivity activity = Robolectric.buildActivity(NotifyCleanSettingActivity.class, started).setup().get();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.view_pager);
        // The second tab lists collected apps, and chat, set to 1, must be its only row.
        ListView collected = NotifyCleanHost.awaitTabList(pager, R.id.setting_listview, "com.example.chat");
        collected.performItemClick(collected.getChildAt(0), 0, 0);
        // The dialog's reject item sets chat to 2, which reaches the engine asynchronously, hence
        // the poll.
        ShadowDialog.getLatestDialog().findViewById(R.id.pandora_item_reject_container).performClick();

        // equals on a boxed 2 keeps the condition false, without throwing, while chat has no
        // entry.
        for (int i = 0; i < 3000 && !Integer.valueOf(2).equals(pandora.getNotifications().get("com.example.chat")); i++)
            Thread.sleep(10);
        assertEquals(2, pandora.getNotifications().get("com.example.chat"));
        assertEquals(2, NotifyCleanFilterManager.getPackageAction("com.example.chat"));
        // the app's next post is taken and not kept
        assertEquals(1, pandora.addNotification(record("com.example.chat", 3)));
        assertEquals(0, pandora.getCount());
    }

    @Test
    public void theRootSettingsMenuTurnsTheCleanOffAsItsItemSays() throws Exception {
        ListView menu = openSettingsMenu();
        // Item 1 reads as turning the clean off because it is on. The click disables the setting
        // at once, while the engine turns off asynchronously.
        assertEquals("Turn off notification clean", menu.getAdapter().getItem(1));
        menu.performItemClick(null, 1, 1);
        assertFalse(NotifyCleanSetting.getInstance().isEnabled());
        for (int i = 0; i < 3000 && pandora.isEnabled(); i++)
            Thread.sleep(10);
        assertFalse(pandora.isEnabled());
    }

    @Test
    public void theRootSettingsMenuLeadsToTheCentersGuideWhichTurnsTheCenterOn() throws Exception {
        // bindAlphaService, from the center's own tests, gives the notify center its service
        // binding before the guide's button is pressed.
        NotifyCenterServiceTest.bindAlphaService();
        openSettingsMenu().performItemClick(null, 0, 0);
        Intent guide = shadowOf(app).getNextStartedActivity();
        assertEquals(NotifyCenterGuideActivity.class.getName(), guide.getComponent().getClassName());
        NotifyCenterGuideActivity activity = Robolectric.buildActivity(NotifyCenterGuideActivity.class, guide).setup().get();
        activity.findViewById(R.id.notify_bar_guide_btn).performClick();
        // The center's layout appears only after main-thread work, so each round idles the looper
        // before sleeping, until getSelf returns non-null.
        for (int i = 0; i < 3000 && NotifyCenterSuperLayout.getSelf() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue(NotifyCenterController.isEnabled());
        NotifyCenterSuperLayout.getSelf().expand();
        assertTrue(NotifyCenterSuperLayout.getSelf().isExpanded());
    }

    /** Opens the root settings' menu (shown while the clean is on, its icon saying so) and returns its list. */
    private ListView openSettingsMenu() {
        NotifyCleanSettingActivity activity = Robolectric.buildActivity(NotifyCleanSettingActivity.class).setup().get();
        // The right icon is found by its content-description string.
        assertTrue(StartApp.visibleTexts(activity).contains("Menu"));
        StartApp.rightIcon(activity, activity.getString(R.string.notify_clean_setting_page_desc)).performClick();
        // The menu opens as a popup window whose content view is the item list.
        return (ListView) shadowOf(app).getLatestPopupWindow().getContentView();
    }

    @Test
    public void aNewCloudListReachesTheEngine() throws Exception {
        NotifyCleanHost.installApp("com.example.news");
        CommList cloud = new CommList();
        CommElementInfo rule = new CommElementInfo();
        rule.data1 = "com.example.news";
        rule.data2 = "0";
        rule.data3 = "3";
        rule.data4 = "0";
        cloud.vctCommList = new ArrayList<>(Collections.singletonList(rule));
        SerializeUtils.writeObject(cloud, app.getFileStreamPath("cl_40235.dat"));

        // onReceive is called directly with the update action and list id 40235. Afterwards news
        // carries the cloud state 3 in the engine, while chat keeps the user's 1.
        new NotifyCleanReceiver().onReceive(app, new Intent("com.solviren.master.action.CLOUD_LIST_UPDATE")
                .putExtra("cloud_list_id", 40235));
        assertEquals(3, pandora.getNotifications().get("com.example.news"));
        assertEquals(1, pandora.getNotifications().get("com.example.chat"));
    }

    private static NotificationRecord record(String pkg, int id) {
        Notification n = new Notification.Builder(RuntimeEnvironment.getApplication(), "default")
                .setSmallIcon(android.R.drawable.ic_dialog_info).setContentTitle("Lunch?").build();
        // The third argument is the post id the tests vary; 10100 is the same number installApp
        // uses as uid, and every post has the title "Lunch?".
        return new NotificationRecord(pkg, null, id, 10100, 0, 0, 0, n);
    }
}
