package com.solviren.master.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.solviren.master.R;
import com.solviren.master.PureModeHost;
import com.solviren.master.StartApp;
import com.solviren.master.main.ui.page.CleanResultView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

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
    public void withoutTheEngineTheFailurePageOpens() throws Exception {
        PureModeHost.setRooted(true);

        Activity top = StartApp.launch();

        assertTrue(top.getClass().getName(), top instanceof KmOpenEngineFailureActivity);
    }
}
