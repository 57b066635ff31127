/*
 * UI tests for the permission manager's screens. They run on a rooted host with apps installed
 * through PermissionHost. One test opens the main page from the toolbox grid and checks the
 * grouped permission list and the detail page of one permission. The other opens the settings page
 * from the title bar, stores a log-keeping limit through its dialog, and checks the log page.
 * Started activities are only recorded by Robolectric, so each next screen is built from the
 * recorded intent.
 */
package com.solviren.kingmaster.toolbox.permission;

import static com.solviren.kingmaster.toolbox.permission.PermissionHost.installApp;
import static com.solviren.kingmaster.toolbox.permission.PermissionHost.list;
import static com.solviren.kingmaster.toolbox.permission.PermissionHost.texts;
import static com.solviren.kingmaster.toolbox.permission.PermissionHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.solviren.common.utils.system.RootShell;
import com.solviren.kingmaster.toolbox.permission.ui.PermissionDetailActivity;
import com.solviren.kingmaster.toolbox.permission.ui.PermissionMainActivity;
import com.solviren.kingmaster.toolbox.permission.ui.PermissionSettingActivity;
import com.solviren.kingmaster.toolbox.permission.ui.PmLogActivity;
import com.solviren.kingmaster.toolbox.permission.ui.data.PermissionLogStore;
import com.solviren.kingmaster.toolbox.permission.ui.data.PermissionSettingObserver;
import com.solviren.kingmaster.toolbox.permission.ui.data.PmLogItemData;
import com.solviren.master.PureModeHost;
import com.solviren.master.R;
import com.solviren.master.main.toolbox.KmToolsEntryActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PermissionScreensTest {

    /**
     * Root state lives in PureModeHost beyond a single test, so it is reset after each one.
     */
    @After
    public void unroot() throws Exception {
        PureModeHost.setRooted(false);
    }

    /** The toolbox's permission item opens the main page. */
    private PermissionMainActivity openFromToolbox() throws Exception {
        // The toolbox grid is filled after setup, so the main looper is idled before its children
        // are read.
        KmToolsEntryActivity tools = Robolectric.buildActivity(KmToolsEntryActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        GridView grid = (GridView) tools.findViewById(R.id.grid_view);
        // Every cell whose texts include the permission title is clicked. If none matches, no
        // activity starts and the following line fails.
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (texts(grid.getChildAt(i)).contains(tools.getString(R.string.permission_title)))
                grid.getChildAt(i).performClick();
        }
        Intent started = shadowOf(tools).getNextStartedActivity();
        assertEquals(PermissionMainActivity.class.getName(), started.getComponent().getClassName());
        // The main page is built from the intent the toolbox recorded, so it receives the same
        // extras a real launch would.
        PermissionMainActivity main = Robolectric.buildActivity(PermissionMainActivity.class, started).setup().get();
        final ListView list = list(main.getWindow().getDecorView());
        // More than one item means the rows are loaded beyond the header.
        waitFor(() -> list.getAdapter().getCount() > 1);
        return main;
    }

    @Test
    public void mainListCountsTheAppsOfEachPermissionFromTheTable() throws Exception {
        PureModeHost.setRooted(true);
        // Root must be granted before any page loads, since the table of requested permissions is
        // read with it.
        assertTrue(RootShell.getInstance().requestRoot(true));
        installApp("com.example.sms", "android.permission.SEND_SMS", "android.permission.READ_SMS");
        installApp("com.example.texter", "android.permission.SEND_SMS");
        installApp("com.example.map", "android.permission.ACCESS_FINE_LOCATION");

        PermissionMainActivity main = openFromToolbox();
        List<String> texts = texts(main);
        assertTrue(texts.toString(), texts.contains("0 permission requests logged"));
        // header, Privacy: Read SMS, Location, Costs: Send SMS
        ListView list = list(main.getWindow().getDecorView());
        // Six rows: header, Privacy, Read SMS, Location, Costs, Send SMS. That puts Send SMS at
        // position 5.
        assertEquals(6, list.getAdapter().getCount());
        int costs = texts.indexOf("Costs");
        assertTrue(texts.toString(), texts.indexOf("Privacy") < texts.indexOf("Read SMS") && texts.indexOf("Location") < costs);
        assertEquals("Send SMS", texts.get(costs + 1));
        // Both com.example.sms and com.example.texter request SEND_SMS, so the count is 2;
        // com.example.map only adds Location.
        assertEquals("2 apps request it", texts.get(costs + 2));
        // No installed app requests the phone call permission, so its row is left out rather than
        // shown with zero apps.
        assertFalse(texts.contains("Make phone calls"));

        // Position 5 is the Send SMS row counted above.
        list.performItemClick(list.getChildAt(5), 5, 5);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(PermissionDetailActivity.class.getName(), started.getComponent().getClassName());
        PermissionDetailActivity detail = Robolectric.buildActivity(PermissionDetailActivity.class, started).setup().get();
        List<String> apps = texts(detail);
        // The detail page lists exactly the apps requesting Send SMS: both SMS apps, but not the
        // map app.
        assertTrue(apps.toString(), apps.contains("com.example.sms") && apps.contains("com.example.texter") && !apps.contains("com.example.map"));
    }

    @Test
    public void logLimitIsStoredShownAgainAndHidesOlderEntries() throws Exception {
        PureModeHost.setRooted(true);
        assertTrue(RootShell.getInstance().requestRoot(true));
        PermissionMainActivity main = openFromToolbox();
        // The gear of the title bar opens the settings.
        View gear = null;
        // The last visible ImageView among the touchables is taken as the gear; if none is found,
        // gear stays null and the click fails.
        for (View v : main.getWindow().getDecorView().getTouchables())
            if (v instanceof android.widget.ImageView && v.getVisibility() == View.VISIBLE)
                gear = v;
        gear.performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(PermissionSettingActivity.class.getName(), started.getComponent().getClassName());

        PermissionSettingActivity settings = Robolectric.buildActivity(PermissionSettingActivity.class, started).setup().get();
        ListView rows = list(settings.getWindow().getDecorView());
        // Without the feature the log rows are off.
        assertFalse(rows.getAdapter().isEnabled(8));
        PermissionSettingObserver.setEnabled(settings, true);
        // A null view is enough here, since only the position is used to open the dialog.
        rows.performItemClick(null, 8, 8);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(null, 0, 0);
        // Choosing the first option stores 1 under S06. The default of 7 would be returned if
        // nothing had been stored.
        assertEquals(1L, PermissionSettingObserver.getLong(settings, "S06", 7L));

        // A new page built from the same intent must read the stored value back, not just keep the
        // dialog's state.
        settings = Robolectric.buildActivity(PermissionSettingActivity.class, started).setup().get();
        rows = list(settings.getWindow().getDecorView());
        View row = rows.getAdapter().getView(8, null, rows);
        assertEquals("Keep log for", ((TextView) row.findViewById(R.id.item_title)).getText().toString());
        assertEquals("1 day", ((TextView) row.findViewById(R.id.item_describe)).getText().toString());

        // 24 × 3600 × 1000 = 86,400,000 ms in one day.
        long day = 24L * 3600L * 1000L;
        // The old entry is stamped two days ago, past the one-day limit. The new entry is stamped
        // now, so only it may be shown.
        PermissionLogStore.addLog(settings, new PmLogItemData.PmLogEntity("com.example.old", 10001, 1, 3, System.currentTimeMillis() - 2 * day));
        PermissionLogStore.addLog(settings, new PmLogItemData.PmLogEntity("com.example.new", 10002, 1, 1, System.currentTimeMillis()));
        rows = list(settings.getWindow().getDecorView());
        // Row 7 opens the log page.
        rows.performItemClick(null, 7, 7);
        started = shadowOf(settings).getNextStartedActivity();
        assertEquals(PmLogActivity.class.getName(), started.getComponent().getClassName());
        PmLogActivity log = Robolectric.buildActivity(PmLogActivity.class, started).setup().get();
        // The log page loads its entries after setup, so the looper is idled before the texts are
        // read.
        ShadowLooper.idleMainLooper();
        List<String> logs = texts(log);
        assertTrue(logs.toString(), logs.contains("com.example.new: Send SMS"));
        assertFalse(logs.toString(), logs.contains("com.example.old: Send SMS"));
    }
}
