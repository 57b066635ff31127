/*
 * Opens the general and related settings pages and checks their visible texts. The general page
 * must show the Wi-Fi auto-download row with its summary. The related page must show the current
 * version formatted into setting_cur_version. Each page gets one main-looper idle after setup so
 * work it posted has run.
 */
package com.solviren.master.settings;

import static org.junit.Assert.assertTrue;

import com.solviren.master.R;
import com.solviren.master.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class KmGenSettingActivityTest {

    @Test
    public void generalSettingsShowTheWifiRowWithItsSummary() {
        KmGenSettingActivity activity = Robolectric.buildActivity(KmGenSettingActivity.class).setup().get();
        // Work posted during setup runs here, before the texts are collected.
        ShadowLooper.idleMainLooper();

        List<String> texts = StartApp.visibleTexts(activity);
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.auto_download_whit_wifi)));
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.auto_download_whit_wifi_summary)));
    }

    @Test
    public void relatedSettingsShowTheManifestVersion() {
        KmSwRelatedActivity activity = Robolectric.buildActivity(KmSwRelatedActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        List<String> texts = StartApp.visibleTexts(activity);
        // The version string must be the one the manifest declares, formatted into the page's
        // version line.
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.setting_cur_version, "5.0.364")));
    }
}
