/*
 * Drives ProcJudger under Robolectric by feeding it stop and activity events and idling its
 * handler's looper, then reads the results from ProcessStateManager and the recent-package list.
 * The first test sets package levels and a white list, moves seven packages through the top and
 * checks that only one queued package is stopped, and only after the delay. The second registers a
 * home activity and checks it survives trimming of the recent list.
 */
package app.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ProcJudgerTest {

    @Test
    public void packagesThatLeaveTheTopAreJudgedAfterTheDelayByTheirPolicy() throws Exception {
        ProcessStateManager engine = ProcessStateManager.getInstance();
        // com.walled and com.white get the same level and com.allowed another, so only the white
        // list separates the first two.
        engine.setEnabled(true);
        engine.setPkgLevel("com.walled", 0x40004);
        engine.setPkgLevel("com.white", 0x40004);
        engine.setPkgLevel("com.allowed", 0x50005);
        Bundle white = new Bundle();
        white.putStringArrayList("white", new ArrayList<String>(Collections.singletonList("com.white")));
        // The white list names com.white; the second bundle is empty.
        engine.pushRules(white, new Bundle());

        ProcJudger judger = new ProcJudger();
        Looper looper = judger.mHandler.getLooper();
        String previous = "com.launcher";
        // Each package comes to the top and leaves it; past three recent packages the oldest is
        // queued for judging.
        for (String top : Arrays.asList("com.white", "com.walled", "com.allowed", "com.d", "com.e", "com.f", "com.g")) {
            judger.onStoppingFound(previous);
            judger.onActivityFound(top);
            // Idling after each pair lets the handler process the events in order before the next
            // package arrives.
            shadowOf(looper).idle();
            previous = top;
        }
        // At 179 s nothing may be judged yet; the sleep gives background work time to write a
        // record if it wrongly did.
        shadowOf(looper).idleFor(Duration.ofSeconds(179));
        Thread.sleep(300);
        assertTrue(engine.getRecords().isEmpty());

        // Two more seconds passes the delay; records are written off the looper, so poll up to 30
        // s, then wait briefly for any extra record.
        shadowOf(looper).idleFor(Duration.ofSeconds(2));
        for (int i = 0; i < 300 && engine.getRecords().isEmpty(); i++)
            Thread.sleep(100);
        Thread.sleep(300);
        // Only the walled package is stopped: the white one is never judged, the allowed one kept.
        assertEquals(Collections.singletonList("com.walled"), engine.getRecords());
        // The stop appears as a background-process kill of com.walled on the shadow activity
        // manager.
        assertEquals("com.walled", shadowOf(ProcessUtils.getActivityManager()).getBackgroundPackage());
    }

    @Test
    public void theHomeAppStaysAmongTheRecentPackagesWhenTheOldestOtherIsTrimmed() {
        ResolveInfo home = new ResolveInfo();
        home.activityInfo = new ActivityInfo();
        home.activityInfo.packageName = "com.launcher";
        home.activityInfo.name = "com.launcher.Home";
        // Makes com.launcher the activity that answers the home intent, so ProcJudger can find the
        // home app.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), home);

        ProcJudger judger = new ProcJudger();
        String previous = "com.launcher";
        for (String top : Arrays.asList("com.a", "com.b", "com.c", "com.d")) {
            judger.onStoppingFound(previous);
            judger.onActivityFound(top);
            shadowOf(judger.mHandler.getLooper()).idle();
            previous = top;
        }
        // After four new packages the list keeps four: com.a, the oldest non-home entry, was
        // dropped and com.launcher kept in front.
        assertEquals(Arrays.asList("com.launcher", "com.b", "com.c", "com.d"), judger.recentPkgs);
    }
}
