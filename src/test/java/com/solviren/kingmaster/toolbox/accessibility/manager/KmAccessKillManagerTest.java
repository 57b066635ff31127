package com.solviren.kingmaster.toolbox.accessibility.manager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class KmAccessKillManagerTest {

    private static void install(Context context, String pkg, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.flags = flags;
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    private static RunningAppProcessInfo process(String pkg, int pid, int importance) {
        RunningAppProcessInfo info = new RunningAppProcessInfo(pkg, pid, new String[]{pkg});
        info.importance = importance;
        return info;
    }

    @Test
    public void killsRunningUserAppsButNotSystemAppsOrItself() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        install(context, "com.example.game", 0);
        install(context, "com.example.chat", 0);
        install(context, "com.android.phone", ApplicationInfo.FLAG_SYSTEM);
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setProcesses(Arrays.asList(
                process(context.getPackageName(), 100, RunningAppProcessInfo.IMPORTANCE_FOREGROUND),
                process("com.android.phone", 101, RunningAppProcessInfo.IMPORTANCE_CACHED),
                process("com.example.chat", 102, RunningAppProcessInfo.IMPORTANCE_SERVICE),
                process("com.example.game", 103, RunningAppProcessInfo.IMPORTANCE_CACHED)));

        assertEquals(2, KmAccessKillManager.getKillCount());
        // chat has a service running, so only game is in the background already
        assertEquals(1, KmAccessKillManager.getAutoKillCount());

        final List<String> events = new ArrayList<String>();
        KmAccessKillManager manager = new KmAccessKillManager(KmAccessKillManager.KillType.KILL_MANUAL);
        manager.setCallback(new KillProgressCallback() {
            public void onPreAppsKill(int killCount) {
                events.add("pre " + killCount);
            }

            public void onKillProgress(int killCount) {
                events.add("progress " + killCount);
            }

            public void onFinishKill(int result) {
                events.add("finish " + result);
            }
        });
        manager.finishKill();
        long end = System.currentTimeMillis() + 30000L;
        while (!events.contains("finish 0") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10L);
        }

        assertEquals(Arrays.asList("pre 2", "progress 1", "progress 2", "finish 0"), events);
        // packages are killed in the order of the process list
        assertEquals("com.example.game", shadowOf(am).getBackgroundPackage());
    }
}
