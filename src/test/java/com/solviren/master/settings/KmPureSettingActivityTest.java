/*
 * Opens the pure-mode settings page and checks that its title and the clean and notification rows
 * show. A click on the list's first row must start AccessCleanSettingActivity. The main looper is
 * idled after setup so the rows exist before the texts are read and the row is clicked.
 */
package com.solviren.master.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.solviren.kingmaster.toolbox.accessibility.ui.AccessCleanSettingActivity;
import com.solviren.master.R;
import com.solviren.master.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class KmPureSettingActivityTest {

    @Test
    public void showsTheCleanRowsAndOpensTheCleanList() {
        KmPureSettingActivity activity = Robolectric.buildActivity(KmPureSettingActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        List<String> texts = StartApp.visibleTexts(activity);
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.setting_pure_title)));
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.unroot_setting_access_clean)));
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.unroot_setting_access_clean_desc)));
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.setting_pure_notification)));

        // The rows are children of this ListView, so the first child is the clean row whose click
        // is checked.
        ListView list = (ListView) activity.findViewById(R.id.gen_setting_page_ll);
        // performItemClick calls the list's item-click listener for position 0 with the laid-out
        // child, the same call a tap on that row makes.
        list.performItemClick(list.getChildAt(0), 0, 0);
        // getNextStartedActivity consumes the intent, so only the start made by this click is
        // seen.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AccessCleanSettingActivity.class.getName(), started.getComponent().getClassName());
    }
}
