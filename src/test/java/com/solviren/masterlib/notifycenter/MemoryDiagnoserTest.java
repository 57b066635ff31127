/*
 * Tests a component started when the notify center service is created, which listens for app
 * broadcasts. Two CLOUD_SWITCH_CHANGE broadcasts turn on the two AlphaSettings flags. A dump
 * request creates the memory folder on external storage. The related settings' "Check for updates"
 * row pulls shark.properties from a local server and sets the first flag on or off as that file
 * says. Receivers run on the main looper, so every send is followed by idling that looper before
 * the flags are read.
 */
package com.solviren.masterlib.notifycenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import com.solviren.common.filesystem.util.StorageUtils;
import com.solviren.host.server.LocalServer;
import com.solviren.master.R;
import com.solviren.master.settings.KmSwRelatedActivity;
import com.solviren.masterlib.notifycenter.alpha.AlphaSettings;
import com.solviren.masterlib.notifycenter.service.NotifyCenterAlphaService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MemoryDiagnoserTest {

    /**
     * TemporaryFolder gives each test a fresh directory; the second test serves it as the server
     * root, and it is removed afterwards.
     */
    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    @Test
    public void centerServiceStartsTheDiagnoserThatTakesSwitchesAndDumpRequests() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Robolectric.buildService(NotifyCenterAlphaService.class).create();
        // The flag is off right after service creation, so the true readings below can only come
        // from the broadcasts.
        assertFalse(AlphaSettings.isFirstFlag());

        context.sendBroadcast(new Intent("com.solviren.master.action.CLOUD_SWITCH_CHANGE")
                .putExtra("switch_id", 20).putExtra("switch_value", true));
        context.sendBroadcast(new Intent("com.solviren.master.action.CLOUD_SWITCH_CHANGE")
                .putExtra("switch_id", 21).putExtra("switch_value", true));
        ShadowLooper.idleMainLooper();
        assertTrue(AlphaSettings.isFirstFlag());
        assertTrue(AlphaSettings.isSecondFlag());

        // the host has no heap dump (a device's runtime call): the request shows in the dump folder it makes
        File dir = new File(StorageUtils.getExternalStoragePath(), "KingMaster/memory");
        // Checking that the folder is absent first proves the dump request made it.
        assertFalse(dir.exists());
        context.sendBroadcast(new Intent("com.solviren.master.ACTION_DUMP_HPROF"));
        ShadowLooper.idleMainLooper();
        // The folder may be made off the main thread, so this waits up to 3000 × 10 ms = 30 s.
        for (int i = 0; i < 3000 && !dir.isDirectory(); i++) {
            Thread.sleep(10);
        }
        // The path is the failure message, so a timeout shows where the folder was expected.
        assertTrue(dir.getPath(), dir.isDirectory());
    }

    @Test
    public void checkForUpdatesTurnsTheWatcherSwitchAsTheServerHoldsIt() throws Exception {
        Robolectric.buildService(NotifyCenterAlphaService.class).create();
        File shark = new File(data.getRoot(), "shark.properties");
        // The served file sets switch 20 to 1, which the first tap must turn into an enabled first
        // flag.
        Files.write(shark.toPath(), "cloudswitch.20.value=1\n".getBytes("UTF-8"));
        LocalServer server = LocalServer.start(0, data.getRoot());
        System.setProperty("solviren.server", "http://127.0.0.1:" + server.port());
        try {
            KmSwRelatedActivity related = Robolectric.buildActivity(KmSwRelatedActivity.class).setup().get();
            ListView list = (ListView) related.findViewById(R.id.related_setting_page_ll);
            tapCheckForUpdates(list, true);
            // The file is rewritten between taps, so the second pull reads 0; the flag must then
            // go back off, which shows it follows every pull and not only the first.
            Files.write(shark.toPath(), "cloudswitch.20.value=0\n".getBytes("UTF-8"));
            tapCheckForUpdates(list, false);
        } finally {
            System.clearProperty("solviren.server");
            server.stop();
        }
    }

    /** Taps the related settings' "Check for updates" and waits up to 30 s for the watcher switch to be on or off. */
    private static void tapCheckForUpdates(ListView list, boolean on) throws InterruptedException {
        // Position 2 is taken as the "Check for updates" row, and 2 is passed as the item id too.
        list.performItemClick(list.getChildAt(2), 2, 2);
        // Each pass sleeps 20 ms and then runs queued main-looper work, so a server reply posted
        // to the main thread is handled; the loop stops as soon as the flag matches.
        for (long end = System.currentTimeMillis() + 30000; AlphaSettings.isFirstFlag() != on && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // Asserting after the loop turns a 30 s timeout into a failure instead of a silent pass.
        assertEquals(on, AlphaSettings.isFirstFlag());
    }
}
