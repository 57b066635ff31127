/*
 * Starts a local HTTP server on a free port, points the solviren.server property at it, stores a
 * usage record and an unrelated stat record, then schedules the daily report alarm and fires it by
 * hand. It checks the alarm's times, that the usage record under event 180171 is deleted once sent
 * while event 180257 stays, and decodes the two shark requests: function 4060 carrying a
 * performance row and 3651 carrying features. The second test checks that no alarm is set when the
 * first argument is false or the cloud switch in proc_statistic is off.
 */
package com.solviren.kingmaster.network.statistic.performance.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import JceStruct.Feature.CSFeature;
import JceStruct.Feature.FeatureInfo;
import JceStruct.MMGRReport.CSReportInfo;

import android.app.AlarmManager;
import android.content.Context;

import com.qq.jce.wup.UniPacket;
import com.solviren.common.filesystem.storage.StorageUtil;
import com.solviren.common.filesystem.storage.stat.StatRecord;
import com.solviren.host.server.LocalServer;
import com.solviren.kingmaster.network.statistic.performance.report.mgr.AlarmBroadcast;
import com.solviren.kingmaster.network.statistic.usage.UsageRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class ReportAlarmSchedulerTest {

    @Test
    public void theDailyAlarmSendsThePerformanceRowAndTheStoredUsageRecords() throws Exception {
        // Port 0 lets the system pick a free port, read back with port().
        LocalServer server = LocalServer.start(0, new File("stubs/server"));
        System.setProperty("solviren.server", "http://127.0.0.1:" + server.port());
        try {
            UsageRecord usage = new UsageRecord();
            usage.packageName = "com.example.app";
            usage.versionName = "2.1";
            usage.count = 1;
            // usage.toRecord turns the usage into a StatRecord under event 180171, the event
            // checked below.
            StorageUtil.getRecordStore().addRecord(usage.toRecord());
            // A record under another event, expected to survive the report.
            StorageUtil.getRecordStore().addRecord(new StatRecord(180257, 1000L, new String[]{"awake"}));

            long now = System.currentTimeMillis();
            ReportAlarmScheduler.scheduleAlarm(true, now);
            Context context = RuntimeEnvironment.getApplication();
            ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
            ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
            // The first trigger is one REPORT_INTERVAL after now, and it repeats every
            // REPORT_INTERVAL, so nothing fires at once.
            assertEquals(now + AlarmBroadcast.REPORT_INTERVAL, alarm.getTriggerAtMs());
            assertEquals(AlarmBroadcast.REPORT_INTERVAL, alarm.getIntervalMs());

            // Fires the PendingIntent directly instead of advancing time; idling the main looper
            // delivers the broadcast.
            alarm.operation.send();
            ShadowLooper.idleMainLooper();
            // Polls up to 40 s (400 × 100 ms) for the sent usage record to be deleted.
            for (int i = 0; i < 400 && !StorageUtil.getRecordStore().loadByEventId(180171).isEmpty(); i++) {
                Thread.sleep(100);
            }
            assertTrue(StorageUtil.getRecordStore().loadByEventId(180171).isEmpty());
            // Event 180257 is not part of the report and stays stored.
            assertEquals(1, StorageUtil.getRecordStore().loadByEventId(180257).size());

            List<byte[]> received = server.received("/shark");
            // Exactly two bodies reached /shark; they are told apart by function name below.
            assertEquals(2, received.size());
            CSReportInfo performance = null;
            CSFeature features = null;
            for (byte[] body : received) {
                UniPacket packet = new UniPacket();
                packet.decode(body);
                if ("4060".equals(packet.getFuncName())) {
                    performance = (CSReportInfo) packet.get("req");
                } else if ("3651".equals(packet.getFuncName())) {
                    features = (CSFeature) packet.get("req");
                }
            }
            // The performance row has 23 entries, and the first is today's date formatted as
            // yyyyMMdd.
            assertEquals(23, performance.vecReportInfo.get(0).mapRecord.size());
            assertEquals(new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()),
                    performance.vecReportInfo.get(0).mapRecord.get(0));
            FeatureInfo feature = features.vecFeature.get(0);
            assertEquals(180171, feature.featureId);
            // The feature values carry the usage record's package name and version.
            assertTrue(feature.values.contains("com.example.app"));
            assertTrue(feature.values.contains("2.1"));
        } finally {
            // Done in finally so a failing assertion leaves neither the property nor the server
            // running for other tests.
            System.clearProperty("solviren.server");
            server.stop();
        }
    }

    @Test
    public void noAlarmOutsideTheStartOrWithTheCloudSwitchOff() {
        Context context = RuntimeEnvironment.getApplication();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        // false as first argument schedules nothing.
        ReportAlarmScheduler.scheduleAlarm(false, System.currentTimeMillis());
        assertNull(alarms.getNextScheduledAlarm());

        // With cloud_switch set to false, scheduling is refused even when the first argument is
        // true.
        context.getSharedPreferences("proc_statistic", Context.MODE_PRIVATE).edit().putBoolean("cloud_switch", false).commit();
        ReportAlarmScheduler.scheduleAlarm(true, System.currentTimeMillis());
        assertNull(alarms.getNextScheduledAlarm());
    }
}
