/*
 * Checks which running apps the kill logic picks, using a faked package manager and process list.
 * install registers a package with a launcher entry, and process builds a running-process record
 * with an importance. The tests assert KmAccessKillManager's counts, the order of its progress
 * callbacks, and the package ShadowActivityManager last recorded through killBackgroundProcesses.
 * One test also uses the purify settings to put an app on the background clean list, then checks
 * that the main page's ball draws the reduced count and that its kill stops only the other app.
 */
package com.solviren.kingmaster.toolbox.accessibility.manager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.solviren.kingmaster.toolbox.accessibility.ui.AccessCleanSettingActivity;
import com.solviren.master.R;
import com.solviren.master.StartApp;
import com.solviren.master.settings.KmPureSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class KmAccessKillManagerTest {

    /**
     * Flags set on the ApplicationInfo, for example FLAG_SYSTEM, decide whether the app counts as
     * a system app.
     */
    private static void install(Context context, String pkg, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.flags = flags;
        shadowOf(context.getPackageManager()).installPackage(info);
        // on the launcher
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = pkg;
        launcher.activityInfo.name = pkg + ".Main";
        launcher.activityInfo.applicationInfo = info.applicationInfo;
        // Each call adds one more launcher match for the same MAIN/LAUNCHER intent, so every
        // installed app appears as launchable.
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), launcher);
    }

    private static RunningAppProcessInfo process(String pkg, int pid, int importance) {
        // The process name equals the package, and its package list holds only that package;
        // importance is set afterwards because the constructor does not take it.
        RunningAppProcessInfo info = new RunningAppProcessInfo(pkg, pid, new String[]{pkg});
        info.importance = importance;
        return info;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void anAppOnTheBackgroundCleanListIsLeftOutOfTheBallsCountAndKill() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        install(context, "com.example.chat", 0);
        install(context, "com.example.game", 0);
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setProcesses(Arrays.asList(
                process("com.example.chat", 102, RunningAppProcessInfo.IMPORTANCE_CACHED),
                process("com.example.game", 103, RunningAppProcessInfo.IMPORTANCE_CACHED)));

        // Purify settings, its background clean list, the game checked there.
        KmPureSettingActivity settings = Robolectric.buildActivity(KmPureSettingActivity.class).setup().get();
        ListView rows = (ListView) settings.findViewById(R.id.gen_setting_page_ll);
        // The first settings row opens the clean list; its started intent builds
        // AccessCleanSettingActivity.
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        Activity cleanList = Robolectric.buildActivity(AccessCleanSettingActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        ListView apps = (ListView) cleanList.findViewById(R.id.gen_setting_page_ll);
        // Waits up to 30 s for both app rows, idling the main looper so rows loaded off it are
        // delivered.
        for (int i = 0; i < 3000 && apps.getChildCount() < 2; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Climbs from the package text to the list's direct child, because performItemClick needs
        // the row view and its index among the children.
        View game = (View) StartApp.findText(apps, "com.example.game").getParent();
        while (game.getParent() != apps)
            game = (View) game.getParent();
        apps.performItemClick(game, apps.indexOfChild(game), 0);

        // The main page's ball: its pill counts the chat only, and its kill stops the chat alone.
        Activity page = StartApp.launch();
        View ball = page.findViewById(R.id.hola_view);
        final List<String> drawn = new ArrayList<String>();
        // The Canvas subclass records every drawText string; the pill's count is the last one
        // drawn.
        ball.draw(new Canvas(Bitmap.createBitmap(ball.getWidth(), ball.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawn.add(text);
            }
        });
        // 1, because game is on the clean list and only chat is counted.
        assertEquals("1", drawn.get(drawn.size() - 1));
        StartApp.tapBallButton(page);
        // The last package passed to killBackgroundProcesses is chat, so game was left alone.
        assertEquals("com.example.chat", shadowOf(am).getBackgroundPackage());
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

        // 2: the app's own process and the system phone app are left out, so only chat and game
        // are counted.
        assertEquals(2, KmAccessKillManager.getKillCount());
        // chat has a service running, so only game is in the background already
        assertEquals(1, KmAccessKillManager.getAutoKillCount());

        final List<String> events = new ArrayList<String>();
        // A manual kill, which counts chat even though it runs a service.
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
        // The kill runs asynchronously; the loop idles the main looper so posted callbacks run,
        // until "finish 0" arrives or 30 s pass.
        manager.finishKill();
        long end = System.currentTimeMillis() + 30000L;
        while (!events.contains("finish 0") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10L);
        }

        // One pre with the total, one progress per app counting up from 1, then finish with result
        // 0.
        assertEquals(Arrays.asList("pre 2", "progress 1", "progress 2", "finish 0"), events);
        // packages are killed in the order of the process list
        assertEquals("com.example.game", shadowOf(am).getBackgroundPackage());
    }
}
