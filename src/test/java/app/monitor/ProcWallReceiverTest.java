/*
 * Sends a boot broadcast straight to ProcWallReceiver, waits for its monitor to start, swaps the
 * foreground process and checks the log intent that is then started as a service.
 */
package app.monitor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ProcWallReceiverTest {

    private static void setTop(String pkg) {
        // Makes pkg the only running process, at foreground importance, so it reads as the top
        // package.
        ActivityManager.RunningAppProcessInfo top = new ActivityManager.RunningAppProcessInfo(pkg, 100, new String[]{pkg});
        top.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        shadowOf(ProcessUtils.getActivityManager()).setProcesses(Collections.singletonList(top));
    }

    @Test
    public void atBootTheMonitorFollowsTheTopAndLogsEachPackageThatComesUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        setTop("com.first");
        Intent boot = new Intent(Intent.ACTION_BOOT_COMPLETED);
        // Only registered ProcWallReceiver instances get the boot intent; other receivers for it
        // are skipped.
        for (BroadcastReceiver receiver : shadowOf(app).getReceiversForIntent(boot)) {
            if (receiver instanceof ProcWallReceiver)
                receiver.onReceive(app, boot);
        }
        // Polls the static started flag for up to 30 s (600 × 50 ms); the extra 1.5 s keeps
        // com.first on top a while before com.second replaces it.
        for (int i = 0; i < 600 && !ProcWallReceiver.started; i++)
            Thread.sleep(50);
        Thread.sleep(1500);
        setTop("com.second");

        Intent log = null;
        // Waits up to 30 s for the first started service intent.
        for (int i = 0; i < 300 && log == null; i++) {
            Thread.sleep(100);
            log = shadowOf(app).getNextStartedService();
        }
        // The engine's log reaches the app's ProcWallLogService: log 2, the package that came up.
        assertEquals("com.solviren.processwall.ACTION_LOG", log.getAction());
        assertEquals(app.getPackageName(), log.getPackage());
        // Log code 2 marks a package coming up, and pkg names com.second.
        assertEquals(2, log.getIntExtra("log", 0));
        assertEquals("com.second", log.getStringExtra("pkg"));
    }
}
