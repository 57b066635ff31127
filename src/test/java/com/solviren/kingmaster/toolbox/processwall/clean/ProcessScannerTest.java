/*
 * Checks that the process scanner keeps to its exclusions, both when listing packages and when
 * killing. The shadow ActivityManager reports four processes. Ignoring com.ignored through
 * ProcessCleanConfig and keeping com.solviren.kinguser and the foreground process out must leave
 * only com.background. With root, scanAndKill runs its commands through a su stub that writes them
 * to a file the test reads back.
 */
package com.solviren.kingmaster.toolbox.processwall.clean;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;

import com.solviren.master.PureModeHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProcessScannerTest {

    /**
     * Builds a running-process entry with uid 10000 plus pid and the given importance.
     */
    private static ActivityManager.RunningAppProcessInfo process(String pkg, int pid, int importance) {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo(pkg, pid, new String[]{pkg});
        info.uid = 10000 + pid;
        info.importance = importance;
        return info;
    }

    @After
    public void unroot() throws Exception {
        PureModeHost.setRooted(false);
    }

    @Test
    public void theWhitelistAndTheIgnoreListHoldInTheScanAndTheKill() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Importance 400 is the platform's background level and 100 its foreground level.
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Arrays.asList(
                process("com.background", 101, 400),
                process("com.ignored", 102, 400),
                process("com.solviren.kinguser", 103, 400),
                process("com.foreground", 104, 100)));
        ProcessCleanConfig.addPackages(Collections.singletonList("com.ignored"));
        ProcessScanner scanner = new ProcessScanner();

        List found = new ArrayList();
        scanner.collectPackages(found, false);
        // Only com.background remains: com.ignored is on the ignore list, com.solviren.kinguser is
        // left out though in the background, and com.foreground is in the foreground.
        assertEquals(Collections.singletonList("com.background"), found);

        PureModeHost.setRooted(true);
        File log = new File("target/su-stub/commands.log");
        // The log is deleted first, so it holds only this run's commands.
        log.delete();
        scanner.scanAndKill();
        // The stub sees an id call, then a kill of pid 101 only, the pid of com.background.
        assertEquals(Arrays.asList("id", "kill -9 101"), Files.readAllLines(log.toPath()));
    }
}
