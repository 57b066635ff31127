/*
 * Goes from the settings-related list to AboutKmActivity and taps its logo five times, expecting
 * the process-wall settings to be exported to external storage and a success toast. It first
 * registers the pure-mode host, binds the remote service, turns the wall on and gives com.walled a
 * level, so the export has an entry to write.
 */
package com.solviren.kingmaster.aboutkm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.ListView;

import com.solviren.master.PureModeHost;
import com.solviren.master.R;
import com.solviren.master.StartApp;
import com.solviren.master.funcservice.mgr.FuncManagers;
import com.solviren.master.funcservice.procwall.ipc.ProcWallRemoteService;
import com.solviren.master.settings.KmSwRelatedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AboutKmActivityTest {

    @Test
    public void versionRowOpensTheAboutScreenWhoseLogoTapsExportTheWallSettings() throws Exception {
        PureModeHost.register();
        PureModeHost.bindAcrossProcesses(ProcWallRemoteService.class);
        // The store is fetched and the main looper idled before execute; execute(true, null) must
        // report success.
        FuncManagers.getProcWallFunc().getStore();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(FuncManagers.getProcWallFunc().execute(true, null));
        FuncManagers.getProcWallFunc().setIntValue("com.walled", 0x40004);

        KmSwRelatedActivity related = Robolectric.buildActivity(KmSwRelatedActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = (ListView) related.findViewById(R.id.related_setting_page_ll);
        // Taps the first row, which must start AboutKmActivity.
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent next = shadowOf(related).getNextStartedActivity();
        assertEquals(AboutKmActivity.class.getName(), next.getComponent().getClassName());

        // Built from the intent the tap started, so the about screen gets the same extras.
        AboutKmActivity about = Robolectric.buildActivity(AboutKmActivity.class, next).setup().get();
        List<String> texts = StartApp.visibleTexts(about);
        assertTrue(texts.toString(), texts.contains(about.getString(R.string.setting_about)));
        // The version row formats 5.0.364 into setting_cur_version.
        assertTrue(texts.toString(), texts.contains(about.getString(R.string.setting_cur_version, "5.0.364")));
        assertTrue(texts.toString(), texts.contains(about.getString(R.string.about_km_sina_weibo)));

        // Each tap is counted when its message is handled; the tap that finds four counted exports.
        for (int i = 0; i < 5; i++) {
            about.findViewById(R.id.about_km_iv).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        String saved = about.getString(R.string.save_setting_success);
        // The export finishes off the main thread; poll up to 30 s, idling the main looper each
        // time so the toast can be shown.
        for (int i = 0; i < 600 && !saved.equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(saved, ShadowToast.getTextOfLatestToast());
        File settings = new File(Environment.getExternalStorageDirectory(), "KingMaster/debug/settings");
        String exported = new String(Files.readAllBytes(settings.toPath()), "UTF-8");
        // 0x40004 is written as hex without a prefix after the package name, one entry per line:
        // "com.walled 40004\n".
        assertTrue(exported, exported.contains("com.walled 40004\n"));
    }
}
