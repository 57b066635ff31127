/*
 * Runs the log-reminder broadcast end to end. runLogScan sends it, checks that a KTaskSysService
 * start was queued, runs that service and waits until the settings store holds a nonzero last
 * awake-report time, taken as the scan's last step. Inputs are sample files under the cache dir,
 * reached through the solviren.dropbox and solviren.awakelog properties, plus a serialized cloud
 * list in cl_40369.dat. Results are read from the stat record store, DropboxSettings, the
 * CrashReport log tag and the pending pure-mode logs. tearDown clears both properties and the
 * rooted flag, so other tests start unrooted and without these paths.
 */
package com.solviren.kingmaster.toolbox.dropbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import QQPIM.CommElementInfo;
import QQPIM.CommList;

import com.solviren.common.filesystem.storage.StorageUtil;
import com.solviren.common.filesystem.storage.serialize.SerializeUtils;
import com.solviren.common.filesystem.storage.stat.StatRecord;
import com.solviren.common.framework.task.KTaskSysService;
import com.solviren.kingmaster.awake.cloud.AwakeCloudListManager;
import com.solviren.kingmaster.awake.manager.AwakeLogManager;
import com.solviren.master.PureModeHost;
import com.solviren.master.main.puremode.service.log.PureLogManager;
import com.solviren.master.main.puremode.service.log.PureModeLogService;
import com.solviren.master.main.puremode.service.log.PureModeLog2;
import com.solviren.masterlib.setting.SettingsStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The pure-mode engine's log reminder starts the task that scans the dropbox and the awake logs,
 * here in folders of sample records that the settings point at.
 */
@RunWith(RobolectricTestRunner.class)
public class SystemLogScanTest {

    @After
    public void tearDown() throws IOException {
        System.clearProperty("solviren.dropbox");
        System.clearProperty("solviren.awakelog");
        PureModeHost.setRooted(false);
    }

    @Test
    public void logReminderCollectsDropboxCrashAndLogsAwakeOfCloudList() throws Exception {
        PureModeHost.setRooted(true);
        // Binding PureModeLogService yields the singleton's own binder, so binds made during the
        // scan reach that in-process object without a real service connection.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), PureModeLogService.class),
                PureModeLogService.getInstance().asBinder());
        File dropbox = sampleDir("dropbox");
        // Record file names carry epoch-millis stamps 60, 50 and 40 s before now, and the later
        // check on getLastReportTime compares against this same now.
        long now = System.currentTimeMillis();
        write(new File(dropbox, "data_app_crash@" + (now - 60000) + ".txt"), "Process: com.solviren.master\n"
                + "Package: com.solviren.master v1 (1.0)\n\njava.lang.IllegalStateException: boom\n"
                + "\tat com.solviren.master.main.ui.KmMainActivity.onCreate(KmMainActivity.java:40)\n"
                + "\tat android.app.Activity.performCreate(Activity.java:8000)\n");
        // Another package's crash and an ANR of this app sit beside this app's crash, so the
        // counts of "1" below show that only one app crash of this app was taken.
        write(new File(dropbox, "data_app_crash@" + (now - 50000) + ".txt"), "Process: com.example.other\n\n"
                + "java.lang.RuntimeException: other\n\tat com.example.other.Main.run(Main.java:3)\n");
        write(new File(dropbox, "system_app_anr@" + (now - 40000) + ".txt"), "Process: com.solviren.master\n");
        System.setProperty("solviren.dropbox", dropbox.getPath());

        // One cloud-list rule; data2 names the same launcher package that leads the awake log line
        // below, which is what matchesAwakeRule is later checked against.
        CommElementInfo rule = new CommElementInfo();
        rule.data1 = "1";
        rule.data2 = "com.example.launcher";
        CommList cloudList = new CommList();
        cloudList.vctCommList = new ArrayList<CommElementInfo>(Arrays.asList(rule));
        SerializeUtils.writeObject(cloudList, RuntimeEnvironment.getApplication().getFileStreamPath("cl_40369.dat"));
        File awakeLogs = sampleDir("awakelog");
        // Semicolon-separated fields: caller package and version, target package and version,
        // intent action, further fields, and last the time stamp now.
        write(new File(awakeLogs, "awake_1"), "com.example.launcher;3.1;com.example.target;2.0;"
                + "android.intent.action.BOOT_COMPLETED;0;0;1;0;10087;" + now + "\n");
        System.setProperty("solviren.awakelog", awakeLogs.getPath());

        runLogScan();

        // Of the dropbox, one app crash record was this app's: its data and its stack (the app's
        // frames) were reported once.
        assertEquals("1", ((StatRecord) StorageUtil.getRecordStore().loadByEventId(10002).get(0)).params[0]);
        assertEquals("1", ((StatRecord) StorageUtil.getRecordStore().loadByEventId(10003).get(0)).params[0]);
        // The report time is written during the scan, which started after now was read, so it can
        // only be equal or later.
        assertTrue(DropboxSettings.getLastReportTime() >= now);
        // The crash reporter got that crash with the record's message.
        List<ShadowLog.LogItem> reported = ShadowLog.getLogsForTag("CrashReport");
        // The throwable's message holds the whole exception line from the dropbox file, class name
        // included, not only "boom".
        assertEquals("java.lang.IllegalStateException: boom", reported.get(reported.size() - 1).throwable.getMessage());

        // The blocked launch became a pure-mode log that the cloud list's rule names, and a launch
        // record waiting for the report.
        List logs = PureLogManager.getInstance().getPendingLogs();
        // The single awake line yields exactly one pending log, whose params are the caller, the
        // target and the action.
        assertEquals(1, logs.size());
        PureModeLog2 log = (PureModeLog2) logs.get(0);
        assertEquals(Arrays.asList("com.example.launcher", "com.example.target", "android.intent.action.BOOT_COMPLETED"),
                Arrays.asList(log.getParams()));
        assertTrue(AwakeLogManager.matchesAwakeRule(AwakeCloudListManager.getAwakeCloudList(), log));
        // The launch record's third parameter is the target package.
        assertEquals("com.example.target",
                ((StatRecord) StorageUtil.getRecordStore().loadByEventId(180257).get(0)).params[2]);

        // A later run logs the same pair again only 30 minutes after the stored log.
        write(new File(awakeLogs, "awake_2"), "com.example.launcher;3.1;com.example.target;2.0;;0;0;1;0;10087;"
                + (now + 600000) + "\ncom.example.launcher;3.1;com.example.target;2.0;;0;0;1;0;10087;"
                + (now + 1900000) + "\n");
        // dealAwakeLogs reads awake_2's two launches of the same pair, at now+600000 ms (10 min)
        // and now+1900000 ms (about 31.7 min). Against the stored log at now, only the second is
        // past 30 minutes, so pending logs go from 1 to 2.
        AwakeLogManager.dealAwakeLogs();
        assertEquals(2, PureLogManager.getInstance().getPendingLogs().size());
    }

    /** Sends the log reminder and runs the task service it starts until the scan's last step. */
    private static void runLogScan() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The broadcast is delivered on the main looper, so idling it runs the receiver that
        // queues the service start read on the next line.
        context.sendBroadcast(new Intent("com.solviren.puremode.ACTION_PERFORM_LOG_REMINDER"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(KTaskSysService.class.getName(), start.getComponent().getClassName());
        // Robolectric does not run started services on its own, so the captured intent drives a
        // built KTaskSysService; startCommand passes flags 0 and start id 1.
        Robolectric.buildService(KTaskSysService.class, start).create().startCommand(0, 1);
        // The task runs off the main thread; up to 1500 × 25 ms, about 37.5 s, is allowed for the
        // last awake-report time to leave 0.
        for (int i = 0; i < 1500 && SettingsStore.getInstance().getLastAwakeReportTime() == 0; i++) {
            Thread.sleep(25);
        }
        assertTrue(SettingsStore.getInstance().getLastAwakeReportTime() != 0);
        // A final idle runs whatever the task posted back to the main thread before the caller
        // reads results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static File sampleDir(String name) {
        // The cache dir sits in the per-test sandbox; mkdirs returns false when the folder already
        // exists, which is ignored since only the path is needed.
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        dir.mkdirs();
        return dir;
    }

    private static void write(File file, String text) throws IOException {
        // FileWriter truncates an existing file, so each call sets the file's whole content.
        FileWriter out = new FileWriter(file);
        out.write(text);
        out.close();
    }
}
