/*
 * Writes three pure-mode log records through PureModeLogClient, then opens KMLogcatActivity and
 * checks its list, count line and notify-clean entry. The log service is bound across processes
 * and connected on the main looper before any write, so the writes reach the service that the page
 * later reads. Afterwards the entry's click must start NotifyCleanMainActivity, hide the "new" tip
 * and store in SettingsStore that it was shown.
 */
package com.solviren.master.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.solviren.kingmaster.toolbox.notifyclean.ui.NotifyCleanMainActivity;
import com.solviren.masterlib.setting.SettingsStore;
import com.solviren.master.PureModeHost;
import com.solviren.master.R;
import com.solviren.master.StartApp;
import com.solviren.master.main.puremode.client.PureModeLogClient;
import com.solviren.master.main.puremode.service.log.PureModeLog2;
import com.solviren.master.main.puremode.service.log.PureModeLogService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PurifyLogPageTest {

    @Test
    public void theEnginesPurifyRecordsAreListedNewestFirstWithTheirCount() throws Exception {
        PureModeHost.bindAcrossProcesses(PureModeLogService.class);
        PureModeLogClient client = PureModeLogClient.getInstance();
        client.readAllLogs(); // starts the bind, which connects on the main looper
        // Idling delivers the connection started by readAllLogs, so writeLogs below has a bound
        // service to write to.
        shadowOf(Looper.getMainLooper()).idle();
        long now = System.currentTimeMillis();
        // Written at now-60 s with type 4, now-30 s with type 201, and now with type 10 through
        // the other constructor; only types 10 and 4 are expected back, newest first.
        client.writeLogs(Arrays.asList(new PureModeLog2(4, "com.cleaned", now - 60000),
                new PureModeLog2(201, "com.other", now - 30000),
                new PureModeLog2(now, 10, new String[]{"com.waker", "com.woken"}, 0)));

        KMLogcatActivity activity = Robolectric.buildActivity(KMLogcatActivity.class).setup().get();
        StartApp.runLooper(1000);

        List<String> texts = StartApp.visibleTexts(activity);
        // The count line is formatted with the string "2", matching the two entries the adapter
        // holds.
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.logcat_record_count, "2")));
        ListView list = (ListView) activity.findViewById(R.id.km_logcat_listview);
        assertEquals(2, list.getAdapter().getCount());
        // The newest record, written at now, is item 0, and the oldest, from a minute earlier, is
        // item 1.
        assertEquals(10, ((PureModeLog2) list.getAdapter().getItem(0)).getType());
        assertEquals(4, ((PureModeLog2) list.getAdapter().getItem(1)).getType());

        // Notification cleaning is on: its entry opens its main page, and the "new" tip goes for good.
        activity.findViewById(R.id.notify_clean_entry).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NotifyCleanMainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(View.GONE, activity.findViewById(R.id.notify_clean_new_tip).getVisibility());
        assertTrue(SettingsStore.getInstance().isNotifyCleanTipShown());
    }
}
