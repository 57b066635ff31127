package com.solviren.master.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.solviren.master.R;
import com.solviren.master.PureModeHost;
import com.solviren.master.StartApp;
import com.solviren.master.main.ui.page.CleanResultView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The launcher on a rooted phone: the rooted main page checks the pure-mode engine first. */
@RunWith(RobolectricTestRunner.class)
public class RootedMainPageTest {

    @After
    public void unroot() throws Exception {
        PureModeHost.setRooted(false);
        PureModeHost.unregister();
    }

    @Test
    public void withTheEngineTheResultAndItsCountsShow() throws Exception {
        PureModeHost.setRooted(true);
        PureModeHost.register();

        Activity top = StartApp.launch();
        StartApp.runLooper(1000);

        assertTrue(top instanceof KmMainActivity);
        List<String> texts = StartApp.visibleTexts(top);
        assertTrue(texts.toString(), texts.contains(top.getString(R.string.main_root_counts, 0, 0, 0)));
        assertTrue(texts.toString(), texts.contains(top.getString(R.string.main_root_clean_count, 0L)));
        assertEquals(View.VISIBLE, StartApp.find(top.getWindow().getDecorView(), CleanResultView.class).getVisibility());
    }

    @Test
    public void withoutTheEngineTheFailurePageOpensOnceAndBackLeavesTheApp() throws Exception {
        PureModeHost.setRooted(true);

        Activity top = StartApp.launch();
        StartApp.runLooper(1000);

        assertTrue(top.getClass().getName(), top instanceof KmOpenEngineFailureActivity);
        assertEquals(2, StartApp.stackSize());
        // The page says what failed, and its labelled button opens feedback.
        assertTrue(StartApp.visibleTexts(top).toString(), StartApp.visibleTexts(top).contains(top.getString(R.string.pure_mode_failure_note)));
        Button feedback = top.findViewById(R.id.button1);
        assertEquals(top.getString(R.string.pure_mode_failure_feedback), feedback.getText().toString());
        feedback.performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());

        top.onBackPressed();
        assertEquals(null, StartApp.follow());
        assertTrue(StartApp.top() instanceof KmMainActivity && StartApp.top().isFinishing());
    }

    @Test
    public void closingTheMainPageEndsItsIconThread() throws Exception {
        PureModeHost.setRooted(true);
        PureModeHost.register();
        Set<Thread> before = iconThreads();
        ActivityController<KmMainActivity> page = Robolectric.buildActivity(KmMainActivity.class).setup();
        StartApp.runLooper(1000);
        Set<Thread> opened = iconThreads();
        opened.removeAll(before);
        assertEquals(1, opened.size());
        page.pause().stop().destroy();
        Thread icons = opened.iterator().next();
        icons.join(2000);
        assertFalse(icons.isAlive());
    }

    private static Set<Thread> iconThreads() {
        Set<Thread> threads = new HashSet<>();
        for (Thread thread : Thread.getAllStackTraces().keySet())
            if (thread.getName().equals("CleanResultPageThread"))
                threads.add(thread);
        return threads;
    }

    @Test
    public void theScreenTurningOnComputesTheScoreAgain() throws Exception {
        PureModeHost.setRooted(true);
        PureModeHost.register();
        Activity top = StartApp.launch();
        StartApp.runLooper(1500);
        // Twelve processes run now: the score (85 - 0.3 a process) shows once the screen turns on.
        List<ActivityManager.RunningAppProcessInfo> processes = new ArrayList<>();
        for (int i = 0; i < 12; i++)
            processes.add(new ActivityManager.RunningAppProcessInfo("p" + i, 100 + i, null));
        shadowOf((ActivityManager) top.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(processes);
        top.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        StartApp.runLooper(1500);
        assertTrue(StartApp.visibleTexts(top).toString(), StartApp.visibleTexts(top).contains(top.getString(R.string.cell_phone_clean_index) + " 81"));
    }
}
