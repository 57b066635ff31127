/*
 * Writes pure-mode logs through PureModeLogClient to PureModeLogService, bound through parcels by
 * PureModeHost, and reads them back with the queries the main page uses. The first readAllLogs
 * only starts the bind, and idling the main looper connects it before any write. Four logs are
 * written: three of type 6, one of them dated two days back, and one of type 5 naming two
 * packages.
 */
package com.solviren.master.main.puremode.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import com.solviren.master.PureModeHost;
import com.solviren.master.main.puremode.service.log.PureModeLog2;
import com.solviren.master.main.puremode.service.log.PureModeLogService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PureModeLogClientTest {

    @Test
    public void logsWrittenThroughTheServiceAreReadBackByTheMainPageQueries() {
        PureModeHost.bindAcrossProcesses(PureModeLogService.class);
        PureModeLogClient client = PureModeLogClient.getInstance();
        client.readAllLogs(); // starts the bind, which connects on the main looper
        shadowOf(Looper.getMainLooper()).idle();

        long now = System.currentTimeMillis();
        // The framework's clock (android.text.format.Time) runs on Robolectric's clock: set it to now.
        SystemClock.setCurrentTimeMillis(now);
        client.writeLog(new PureModeLog2(6, "com.a", now));
        client.writeLogs(Arrays.asList(new PureModeLog2(6, "com.b", now),
                new PureModeLog2(6, "com.c", now - 2 * 86400000L),
                new PureModeLog2(now, 5, new String[]{"com.a", "com.b_x"}, 0)));

        // Today's type-6 logs, as the main page counts them.
        assertEquals(2, PureModeLogClient.countTodayLogs());
        assertEquals(4, client.readAllLogs().size());
        List found = client.queryLogsByKey(5, "com.b_x");
        assertEquals(1, found.size());
        assertArrayEquals(new String[]{"com.a", "com.b_x"}, ((PureModeLog2) found.get(0)).getPackages());
        // Key matching is exact: "com.b" does not match the stored "com.b_x".
        assertTrue(client.queryLogsByKey(5, "com.b").isEmpty());
        assertEquals(3, client.queryLogs(6).size());
    }
}
