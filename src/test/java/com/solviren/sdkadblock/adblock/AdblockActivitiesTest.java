/*
 * Drives the ad-block screens under Robolectric on a host that is marked rooted with pure mode
 * open. The @Before method captures the AdblockEngine that each test feeds with fake request
 * Bundles through engine.report. Screens are reached by clicking, reading the Intent that the
 * shadow recorded and building the next activity from it by hand, because Robolectric does not
 * launch it. Results are then checked in the views, in the engine's statistics and rules, in the
 * rule file and in uploads to a LocalServer. waitFor keeps idling the main looper until
 * asynchronous work shows up, and clickMenuItem picks entries from the latest popup menu.
 */
package com.solviren.sdkadblock.adblock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;
import static com.solviren.master.StartApp.findText;
import static com.solviren.master.StartApp.rightIcon;

import JceStruct.MMGRReport.CSReportInfo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.qq.jce.wup.UniPacket;
import com.solviren.adblock.host.AdblockEngine;
import com.solviren.host.server.LocalServer;
import com.solviren.master.PureModeHost;
import com.solviren.common.utils.system.RootShell;
import com.solviren.kingmaster.toolbox.adblock.config.AdbVideoSettings;
import com.solviren.kingmaster.toolbox.adblock.ui.AdbVideoActivity;
import com.solviren.master.R;
import com.solviren.master.main.toolbox.KmToolsEntryActivity;
import com.solviren.puremode.host.PureModeEngine;
import com.solviren.sdkadblock.adblock.data.AdbFilterRule;
import com.solviren.sdkadblock.adblock.extend.data.NwLogStore;
import com.solviren.sdkadblock.adblock.extend.data.NwRuleStore;
import com.solviren.sdkadblock.adblock.extend.mode.NwLogEntry;
import com.solviren.sdkadblock.adblock.extend.ui.NwLogDetailActivity;
import com.solviren.sdkadblock.adblock.extend.ui.NwRuleManagerActivity;
import com.solviren.sdkadblock.adblock.extend.ui.NwRuleModifyActivity;
import com.solviren.sdkadblock.adblock.ui.AdbLogDetailActivity;
import com.solviren.sdkadblock.adblock.ui.AdbMainActivity;
import com.solviren.sdkadblock.controller.AdblockController;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class AdblockActivitiesTest {

    /**
     * Set afresh before every test from pure mode's "adblock" service. JUnit builds a new instance
     * per test method, so tests share no engine through this field.
     */
    private AdblockEngine engine;

    /** On a rooted phone the user opens pure mode, which switches ad blocking on. */
    @Before
    public void openPureMode() throws Exception {
        // The cast below throws ClassCastException if the "adblock" service is not an
        // AdblockEngine. The engine is taken before pure mode opens, and the tests then report to
        // this same object.
        PureModeEngine pureMode = PureModeHost.registerRooted();
        engine = (AdblockEngine) pureMode.getService("adblock");
        PureModeHost.openPureMode(pureMode);
    }

    @After
    public void unroot() throws Exception {
        // Both calls change static PureModeHost state. Running them in @After, even when a test
        // fails, keeps the next test from starting on a rooted host.
        PureModeHost.setRooted(false);
        PureModeHost.unregister();
    }

    @Test
    public void openAndCloseForOneAppReachTheServiceAndShowOnTheDetailPage() throws Exception {
        // Called only for its side effect, and the result is dropped. Every test that reports to
        // the engine makes this call first.
        AdblockController.getAdblockService();
        // One blocked request for com.example.news. The summary "1 app(s)" and the count 1 in
        // adblock_dialog_desc below both come from this one report.
        engine.report(request("com.example.news", "ads.example.com", "/banner", true, 1000L));

        // A rooted phone's toolbox opens the ad blocker.
        assertTrue(RootShell.getInstance().requestRoot(true));
        KmToolsEntryActivity tools = Robolectric.buildActivity(KmToolsEntryActivity.class).setup().get();
        // Runs the work that setup() posted, so the toolbox text exists before findText searches
        // the decor view.
        ShadowLooper.idleMainLooper();
        ((View) findText(tools.getWindow().getDecorView(), tools.getString(R.string.adblock_main_page_title)).getParent()).performClick();
        // The click only records the Intent, so the next line builds AdbMainActivity from it.
        Intent mainIntent = shadowOf(tools).getNextStartedActivity();
        assertEquals(AdbMainActivity.class.getName(), mainIntent.getComponent().getClassName());

        AdbMainActivity main = Robolectric.buildActivity(AdbMainActivity.class, mainIntent).setup().get();
        ListView list = (ListView) main.findViewById(R.id.list_view);
        // The list fills asynchronously, so the test polls instead of asserting at once.
        waitFor(() -> list.getCount() == 1);
        assertEquals("1 app(s) with ads blocked", ((TextView) main.findViewById(R.id.summary_text)).getText().toString());
        // Clicks row 0 with a null view and id 0. The resulting Intent carries the row's package
        // and switchState true, since blocking is on.
        list.performItemClick(null, 0, 0);
        Intent detailIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(AdbLogDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        assertEquals("com.example.news", detailIntent.getStringExtra("packageName"));
        assertTrue(detailIntent.getBooleanExtra("switchState", false));

        AdbLogDetailActivity detail = Robolectric.buildActivity(AdbLogDetailActivity.class, detailIntent).setup().get();
        TextView description = (TextView) detail.findViewById(R.id.description);
        waitFor(() -> description.getText().toString().equals(detail.getString(R.string.adblock_dialog_desc, 1)));
        TextView state = (TextView) detail.findViewById(R.id.swhitch_state);
        assertEquals(detail.getString(R.string.adblock_pure_setting_open), state.getText().toString());

        // Closing sets the package's statistic to 0, shows the "off" text and reveals the open
        // button. Opening restores 1 and hides the button again, which shows that both buttons go
        // through the engine.
        detail.findViewById(R.id.pure_setting_bt_close).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, engine.getStatistics().get("com.example.news"));
        assertEquals(detail.getString(R.string.adblock_switch_off), state.getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.pure_setting_bt_open).getVisibility());

        detail.findViewById(R.id.pure_setting_bt_open).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, engine.getStatistics().get("com.example.news"));
        assertEquals(detail.getString(R.string.adblock_pure_setting_open), state.getText().toString());
        assertEquals(View.GONE, detail.findViewById(R.id.pure_setting_bt_open).getVisibility());

        // Feedback: submit stays off until a type is checked, then the choice is recorded.
        rightIcon(detail, detail.getString(R.string.adblock_pure_setting)).performClick();
        // Takes the feedback dialog that the right icon just opened, while it is still the most
        // recent dialog.
        Dialog feedback = ShadowDialog.getLatestDialog();
        ListView types = (ListView) feedback.findViewById(android.R.id.list);
        ShadowLooper.idleMainLooper();
        assertFalse(feedback.findViewById(R.id.button_right).isClickable());
        // Checks type row 1. Only after this does the right button become clickable, and clicking
        // it dismisses the dialog and shows the feedback toast.
        types.performItemClick(null, 1, 1);
        ShadowLooper.idleMainLooper();
        feedback.findViewById(R.id.button_right).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(feedback.isShowing());
        assertEquals(detail.getString(R.string.adblock_feedback_toast), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void videoPageFromTheMainMenuKeepsItsSwitch() throws Exception {
        AdbMainActivity main = Robolectric.buildActivity(AdbMainActivity.class).setup().get();
        rightIcon(main, main.getString(R.string.adblock_main_page_title)).performClick();
        // Entry 1 of the main page's popup menu opens AdbVideoActivity.
        clickMenuItem(1);
        Intent videoIntent = shadowOf(main).getNextStartedActivity();
        Activity video = Robolectric.buildActivity(AdbVideoActivity.class, videoIntent).setup().get();
        CheckBox switcher = (CheckBox) video.findViewById(R.id.adb_video_switcher);
        assertFalse(switcher.isChecked());
        switcher.performClick();
        assertTrue(AdbVideoSettings.getInstance().isEnabled());
        // Built without an Intent, so a checked switch here can only come from AdbVideoSettings.
        // It shows that the click was stored there and not just in the first page's view.
        Activity again = Robolectric.buildActivity(AdbVideoActivity.class).setup().get();
        assertTrue(((CheckBox) again.findViewById(R.id.adb_video_switcher)).isChecked());
    }

    @Test
    public void ruleAddedFromTheNetworkLogIsWrittenToTheRuleFileAndListed() throws Exception {
        // The monitor must be on before the report, or the request stays out of the log (compare
        // the last test). This request is not blocked.
        AdblockController.getAdblockService().setNetworkMonitorOn(true);
        engine.report(request("com.example.video", "track.example.com", "/pixel", false, 1000L));
        // The log page is opened directly with its two extras, skipping the menu path.
        Intent logIntent = new Intent(RuntimeEnvironment.getApplication(), NwLogDetailActivity.class)
                .putExtra("app_name", "Video").putExtra("app_pkg", "com.example.video");
        Activity log = Robolectric.buildActivity(NwLogDetailActivity.class, logIntent).setup().get();
        ListView requests = (ListView) log.findViewById(android.R.id.list);
        waitFor(() -> requests.getCount() == 1);
        requests.performItemClick(null, 0, 0);
        Intent addIntent = shadowOf(log).getNextStartedActivity();
        assertEquals(NwRuleModifyActivity.class.getName(), addIntent.getComponent().getClassName());

        Activity add = Robolectric.buildActivity(NwRuleModifyActivity.class, addIntent).setup().get();
        assertEquals("track.example.com", ((EditText) add.findViewById(R.id.et_host)).getText().toString());
        ((CheckBox) add.findViewById(R.id.cb_is_just)).setChecked(true);
        add.findViewById(R.id.add_button).performClick();
        assertTrue(add.isFinishing());
        File ruleFile = new File(NwRuleStore.getRuleFilePath());
        // Waits for both the file and the engine's rule list, since the add button finishes the
        // form before the save is visible.
        waitFor(() -> ruleFile.exists() && engine.getRules().size() == 1);
        // One rule per line, in the form host|path|package. The form prefilled the host and path
        // from the logged request.
        assertEquals("track.example.com|/pixel|com.example.video\n", new String(Files.readAllBytes(ruleFile.toPath()), "UTF-8"));
        assertEquals("com.example.video", ((AdbFilterRule) engine.getRules().get(0)).packageName);

        // The rule list shows it; its add button asks the form for a result, which is saved too.
        ActivityController<NwRuleManagerActivity> managerController = Robolectric.buildActivity(NwRuleManagerActivity.class).setup();
        NwRuleManagerActivity manager = managerController.get();
        ListView rules = (ListView) manager.findViewById(R.id.list_view);
        waitFor(() -> rules.getCount() == 1);
        // texts() builds every row through the adapter, so this matches the host label followed by
        // the host in any row.
        assertTrue(texts(rules).contains(manager.getString(R.string.adb_tool_detail_item_host) + "track.example.com"));
        rightIcon(manager, manager.getString(R.string.adb_tool_rule_manager)).performClick();
        // The default of 1 makes the assertion fail when the "from" extra is missing, not only
        // when it differs.
        Intent forResult = shadowOf(manager).getNextStartedActivityForResult().intent;
        assertEquals(2, forResult.getIntExtra("from", 1));
        // Plays the form's answer back by hand instead of running it. The line uses the file's
        // format with an empty package field.
        shadowOf(manager).receiveResult(forResult, Activity.RESULT_OK, new Intent().putExtra("result_content", "ads.example.org|/|\n"));
        waitFor(() -> rules.getCount() == 2 && engine.getRules().size() == 2);

        // A row opens the rule for a result; deleting it rewrites the file without it.
        rules.performItemClick(null, 0, 0);
        // Row 0 is the track.example.com rule: once it is deleted, only the second line remains in
        // the file.
        Intent modifyIntent = shadowOf(manager).getNextStartedActivityForResult().intent;
        Activity modify = Robolectric.buildActivity(NwRuleModifyActivity.class, modifyIntent).setup().get();
        modify.findViewById(R.id.left_button).performClick();
        // Hands the form's own result code and Intent back to the manager, because Robolectric
        // does not deliver results between hand-built activities.
        shadowOf(manager).receiveResult(modifyIntent, shadowOf(modify).getResultCode(), shadowOf(modify).getResultIntent());
        waitFor(() -> rules.getCount() == 1 && engine.getRules().size() == 1);
        assertEquals("ads.example.org|/|\n", new String(Files.readAllBytes(ruleFile.toPath()), "UTF-8"));
    }

    @Test
    public void networkLogListsTheMonitoredAppsAndClearAllEmptiesIt() throws Exception {
        AdbMainActivity main = Robolectric.buildActivity(AdbMainActivity.class).setup().get();
        rightIcon(main, main.getString(R.string.adblock_main_page_title)).performClick();
        // Entry 0 of the main page's popup menu opens the network log page.
        clickMenuItem(0);
        Intent logIntent = shadowOf(main).getNextStartedActivity();
        ActivityController<NwLogDetailActivity> controller = Robolectric.buildActivity(NwLogDetailActivity.class, logIntent).setup();
        Activity page = controller.get();
        ListView apps = (ListView) page.findViewById(R.id.list_view);
        String title = page.getString(R.string.adb_tool_network_manager);

        // Until item 3 switches the monitor on, the engine's reports stay out of the log.
        AdblockController.getAdblockService();
        // Reported while the monitor is still off. The store below ends with 3 entries, not 4,
        // which shows this report was dropped.
        engine.report(request("com.example.shop", "ads.example.com", "/a", true, 500L));
        rightIcon(page, title).performClick();
        // Entry 3 of the log page's menu turns on logging, which is checked on the next line.
        clickMenuItem(3);
        assertTrue(engine.isLogging());
        engine.report(request("com.example.shop", "ads.example.com", "/b", true, 1000L));
        engine.report(request("com.example.chat", "cdn.example.com", "/c", false, 2000L));
        engine.report(request("com.example.shop", "api.example.com", "/d", false, 3000L));

        // Cycles the page through pause and resume. After that the test expects the list to show
        // two apps, shop and chat, for the three entries.
        controller.pause().resume();
        waitFor(() -> apps.getCount() == 2);
        assertEquals(3, NwLogStore.getAll().size());
        List<NwLogEntry> sorted = NwLogStore.getAllSortedList();
        assertEquals("com.example.shop", sorted.get(0).packageName);
        // The first sorted entry is a blocked shop request and the second is not blocked.
        assertTrue(sorted.get(0).flagged);
        assertFalse(sorted.get(1).flagged);

        // Item 1 uploads the log through the reporting channel, one row a request.
        LocalServer server = LocalServer.start(0, new File("stubs/server"));
        System.setProperty("solviren.server", "http://127.0.0.1:" + server.port());
        try {
            rightIcon(page, title).performClick();
            clickMenuItem(1);
            String uploaded = page.getString(R.string.adb_tool_network_log_upload_success);
            // Waits for the success toast, which appears only after the upload has finished.
            waitFor(() -> uploaded.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
            UniPacket packet = new UniPacket();
            packet.decode(server.received("/shark").get(0));
            CSReportInfo report = (CSReportInfo) packet.get("req");
            // Checks only the first request to "/shark": it carries one row per log entry, and
            // column 0 of the first row holds a package name.
            assertEquals(3, report.vecReportInfo.size());
            assertEquals("com.example.shop", report.vecReportInfo.get(0).mapRecord.get(0));
        } finally {
            System.clearProperty("solviren.server");
            server.stop();
        }

        rightIcon(page, title).performClick();
        clickMenuItem(2);
        // Entry 2 asks for confirmation, and the dialog's left button is the one that confirms.
        // Afterwards both the list and NwLogStore must be empty.
        ShadowDialog.getLatestDialog().findViewById(R.id.button_left).performClick();
        waitFor(() -> apps.getCount() == 0);
        assertTrue(NwLogStore.getAll().isEmpty());
    }

    /**
     * Builds the Bundle that engine.report takes. The app name is set to the package name, and
     * time is a plain long that the tests use only to give each report its own value.
     */
    private static Bundle request(String pkg, String host, String path, boolean blocked, long time) {
        Bundle bundle = new Bundle();
        bundle.putString("pkg", pkg);
        bundle.putString("app_name", pkg);
        bundle.putString("host", host);
        bundle.putString("path", path);
        bundle.putBoolean("blocked", blocked);
        bundle.putLong("time", time);
        return bundle;
    }

    private static void clickMenuItem(int position) {
        // Reads the application's latest popup window, so it must follow the click that opened the
        // menu. The popup's content view must be a ListView, or the cast throws.
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        menu.performItemClick(null, position, position);
        // Lets the click's posted effects, such as a started activity or an opened dialog, run
        // before the caller checks them.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Polls up to 3000 times with 10 ms sleeps, about 30 s plus the time spent checking. Each
     * round first runs queued main-looper tasks, so results posted back from background work can
     * land. If the condition is never true, the test fails with "timed out".
     */
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 3000; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.call())
                return;
            Thread.sleep(10);
        }
        fail("timed out");
    }

    /**
     * Collects text depth first, one line per TextView. ListView rows are built fresh through the
     * adapter with getView(i, null, list), so rows that were never laid out still count. ListView
     * is kept out of the child loop so that no row is read twice. For example, a list with two
     * rows holding "a" and "b" gives "a\nb\n".
     */
    private static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        if (view instanceof TextView)
            sb.append(((TextView) view).getText()).append('\n');
        if (view instanceof ListView) {
            ListView list = (ListView) view;
            for (int i = 0; i < list.getCount(); i++)
                sb.append(texts(list.getAdapter().getView(i, null, list)));
        }
        for (int i = 0; view instanceof ViewGroup && !(view instanceof ListView) && i < ((ViewGroup) view).getChildCount(); i++)
            sb.append(texts(((ViewGroup) view).getChildAt(i)));
        return sb.toString();
    }


}
