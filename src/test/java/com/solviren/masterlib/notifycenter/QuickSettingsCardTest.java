/*
 * End-to-end check of the quick settings tiles in the open center. "Check for updates" pulls list
 * 40419 from stubs/server into cl_40419.dat. The collapsed grid then shows five labelled tiles,
 * and the Wi-Fi tile toggles Wi-Fi and its own icon. The arrow opens a six-tile grid. In edit mode
 * Wi-Fi can be dragged to third place; the new order is saved and shown in the expanded grid after
 * Done. As the asserts show, NotifyCenterStateHolder reports 1 for the expanded grid and 2 for
 * editing. labels, icon, idle and event are small readers and builders used by the single test.
 */
package com.solviren.masterlib.notifycenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.solviren.host.server.LocalServer;
import com.solviren.kingmaster.view.setting.item.SettingsAdapter;
import com.solviren.master.R;
import com.solviren.master.settings.KmSwRelatedActivity;
import com.solviren.masterlib.notifycenter.quickdrag.QuickSettingsManager;
import com.solviren.masterlib.notifycenter.state.NotifyCenterStateHolder;
import com.solviren.masterlib.notifycenter.ui.NotifyCenterSuperLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class QuickSettingsCardTest {

    /** Taps "Check for updates" in the related settings and waits for the pull to store list 40419. */
    private static void checkForUpdates() throws Exception {
        LocalServer server = LocalServer.start(0, new File("stubs/server"));
        System.setProperty("solviren.server", "http://127.0.0.1:" + server.port());
        try {
            KmSwRelatedActivity related = Robolectric.buildActivity(KmSwRelatedActivity.class).setup().get();
            ListView rows = related.findViewById(R.id.related_setting_page_ll);
            // The row is found by its title text rather than a fixed position, so a change in row
            // order does not break the tap.
            int row = ((SettingsAdapter) rows.getAdapter()).indexOfTitle(related, related.getString(R.string.setting_update));
            rows.performItemClick(rows.getChildAt(row), row, 0);
            File list = related.getFileStreamPath("cl_40419.dat");
            // The list file is written after the pull; this waits up to 3000 × 10 ms, advancing
            // the looper 10 ms on each pass.
            for (int i = 0; i < 3000 && !list.isFile(); i++) {
                Thread.sleep(10);
                idle(10);
            }
            assertTrue(list.isFile());
        } finally {
            System.clearProperty("solviren.server");
            server.stop();
        }
    }

    private static String labels(ViewGroup grid) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < grid.getChildCount(); i++) {
            // Every label, the last one included, is followed by ", ", so the expected strings end
            // with a trailing ", ".
            sb.append(((TextView) grid.getChildAt(i).findViewById(R.id.quick_settings_text)).getText()).append(", ");
        }
        return sb.toString();
    }

    private static int icon(View tile) {
        // getCreatedFromResId gives the resource id the drawable was loaded from, so icons compare
        // directly with R.drawable ids.
        return shadowOf(((ImageView) tile.findViewById(R.id.quick_settings_icon)).getDrawable()).getCreatedFromResId();
    }

    private static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    private static MotionEvent event(int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // Down time and event time are both now; the coordinates are relative to the view that
        // receives the event.
        return MotionEvent.obtain(t, t, action, x, y, 0);
    }

    @Test
    public void checkForUpdatesBringsLabelledTilesThatSwitchExpandAndAreReorderedByDrag() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        checkForUpdates();
        NotifyCenterSuperLayout center = NotifyCenterServiceTest.openCenter();

        ViewGroup collapsed = center.findViewById(R.id.notify_center_qs_colapse_gridview);
        // Tiles appear only after the list loads asynchronously, so this waits for the first
        // child.
        for (int i = 0; i < 3000 && collapsed.getChildCount() == 0; i++) {
            Thread.sleep(10);
            idle(10);
        }
        assertEquals("Wi-Fi, Bluetooth, Flashlight, Ringer, Auto rotate, ", labels(collapsed));
        // the Wi-Fi tile switches Wi-Fi and shows it; opening the panel again shows a change made elsewhere
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        boolean was = wifi.isWifiEnabled();
        collapsed.getChildAt(0).performClick();
        assertEquals(!was, wifi.isWifiEnabled());
        // The icon follows the new state: if Wi-Fi was on, the tile now shows the disabled icon.
        assertEquals(was ? R.drawable.notify_center_wifi_disable : R.drawable.notify_center_wifi, icon(collapsed.getChildAt(0)));
        // Wi-Fi is restored without the panel knowing; dismissing and expanding must re-read the
        // state, so the original icon comes back.
        wifi.setWifiEnabled(was);
        center.dismiss();
        center.expand();
        assertEquals(was ? R.drawable.notify_center_wifi : R.drawable.notify_center_wifi_disable, icon(collapsed.getChildAt(0)));

        // the arrow ("Expand", then "Collapse") opens the full grid
        View arrow = center.findViewById(R.id.notify_center_qs_expansion);
        assertEquals("Expand", arrow.getContentDescription().toString());
        arrow.performClick();
        idle(1000);
        assertEquals("Collapse", arrow.getContentDescription().toString());
        assertEquals(1, NotifyCenterStateHolder.getInstance().getState());
        ViewGroup expanded = center.findViewById(R.id.notify_center_qs_expansion_gridview);
        assertEquals(View.VISIBLE, expanded.getVisibility());
        // Six tiles: the five collapsed ones plus System settings, as the edit grid lists.
        assertEquals(6, expanded.getChildCount());

        // edit: lift Wi-Fi and rest it over the flashlight's slot, then let go
        center.findViewById(R.id.notify_center_qs_expansion_edit).performClick();
        idle(1000);
        assertEquals(2, NotifyCenterStateHolder.getInstance().getState());
        ViewGroup editContainer = center.findViewById(R.id.notify_center_qs_edit);
        ViewGroup edit = center.findViewById(R.id.notify_center_qs_edit_normal_gridview);
        assertEquals(View.VISIBLE, editContainer.getVisibility());
        assertEquals("Wi-Fi, Bluetooth, Flashlight, Ringer, Auto rotate, System settings, ", labels(edit));
        // The events go to editContainer, so every point is a tile's window position minus the
        // container's.
        int[] container = new int[2];
        editContainer.getLocationInWindow(container);
        int[] from = new int[2];
        edit.getChildAt(0).getLocationInWindow(from);
        int[] to = new int[2];
        edit.getChildAt(2).getLocationInWindow(to);
        // Half the tile width is added to both x and y to aim at the tile's middle. For a
        // container at (0,100), tile 0 at (20,140) and a width of 80, the start point is (60,80).
        float half = edit.getChildAt(0).getWidth() / 2f;
        float x0 = from[0] - container[0] + half;
        float y0 = from[1] - container[1] + half;
        float x1 = to[0] - container[0] + half;
        float y1 = to[1] - container[1] + half;
        // The down comes before the long click, so the drag starts from the down point.
        editContainer.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, x0, y0));
        edit.getChildAt(0).performLongClick();
        // The move goes through a midpoint before the target, and 500 ms of idling lets the
        // reorder settle before the release.
        editContainer.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, (x0 + x1) / 2, y1));
        editContainer.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, x1, y1));
        idle(500);
        editContainer.dispatchTouchEvent(event(MotionEvent.ACTION_UP, x1, y1));
        idle(1000);
        // Wi-Fi is now third, and Bluetooth and Flashlight have each moved up one place.
        assertEquals("Bluetooth, Flashlight, Wi-Fi, Ringer, Auto rotate, System settings, ", labels(edit));
        ArrayList saved = null;
        // The order is saved off the main thread; this polls up to 30 s until
        // unSerializeQuickSettingsInfo returns a list.
        for (int i = 0; i < 3000 && saved == null; i++) {
            Thread.sleep(10);
            saved = QuickSettingsManager.getInstance(context).unSerializeQuickSettingsInfo();
        }
        // The saved handle ids follow the new order, with Wi-Fi's id third.
        assertEquals("[com.quick.blue.tooth, com.quick.flash.light, com.quick.wifi, com.quick.ringer, com.quick.rotation, "
                + "com.quick.system.setting]", String.valueOf(saved));

        center.findViewById(R.id.notify_center_qs_edit_completed).performClick();
        idle(1000);
        // Done returns to the expanded grid in the new order, with the state back at 1 and the
        // editor hidden.
        assertEquals("Bluetooth, Flashlight, Wi-Fi, Ringer, Auto rotate, System settings, ", labels(expanded));
        assertEquals(View.VISIBLE, expanded.getVisibility());
        assertEquals(1, NotifyCenterStateHolder.getInstance().getState());
        assertEquals(View.GONE, editContainer.getVisibility());
    }
}
