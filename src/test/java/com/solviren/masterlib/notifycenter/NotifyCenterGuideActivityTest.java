/*
 * Tests the guide screen opened with the outer-guide extra. The screen must show the outer guide
 * title. Its button must finish the screen, store the center as enabled and, through the bound
 * alpha service, enable the controller. bindAlphaService runs first so that the enable request has
 * a service to reach.
 */
package com.solviren.masterlib.notifycenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.solviren.kingmaster.toolbox.notifyclean.ui.center.NotifyCenterGuideActivity;
import com.solviren.master.R;
import com.solviren.masterlib.setting.SettingsStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class NotifyCenterGuideActivityTest {

    @Test
    public void outerGuideTurnsTheCenterOn() throws Exception {
        NotifyCenterServiceTest.bindAlphaService();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NotifyCenterGuideActivity.class)
                .putExtra("login_activity_notify_guide_outer", true);
        NotifyCenterGuideActivity activity = Robolectric.buildActivity(NotifyCenterGuideActivity.class, intent).setup().get();
        // The title is compared with the resource string, so the outer extra is shown to pick the
        // outer text.
        assertEquals(activity.getString(R.string.notify_bar_outer_guide_title),
                ((TextView) activity.findViewById(R.id.notify_bar_guide_title)).getText().toString());

        activity.findViewById(R.id.notify_bar_guide_btn).performClick();
        assertTrue(activity.isFinishing());
        // The stored setting changes at once on the click, while the controller is only enabled
        // once the bound service answers.
        assertTrue(SettingsStore.getInstance().isNotifyCenterEnabled());
        // The controller reports enabled only after main-looper work runs, so this polls for up to
        // 30 s, idling between checks.
        for (int i = 0; i < 3000 && !NotifyCenterController.isEnabled(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue(NotifyCenterController.isEnabled());
    }
}
