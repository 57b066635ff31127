/*
 * One end-to-end test of the cloud refresh. A local HTTP server serves stubs/server, and the
 * solviren.server property points the client at it. refresh() then completes in the background.
 * The test polls until the splash picture is cached at BitmapLoader's local path and a
 * CLOUD_LIST_UPDATE broadcast for list 40250 has been sent. It then checks the stored whitelist
 * and the splash chosen for display. The finally block clears the property and stops the server so
 * later tests do not reach a closed port.
 */
package com.solviren.masterlib.network.updatelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lanlalin.module.network.shark.conch.image.loader.BitmapLoader;
import com.solviren.host.server.LocalServer;
import com.solviren.kingmaster.network.statistic.usage.WhitelistLoader;
import com.solviren.masterlib.shark.conch.splash.SplashScreenManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;

import lanlalin.module.network.shark.conch.entity.SplashScreenEntity;

@RunWith(RobolectricTestRunner.class)
public class UpdateListManagerTest {

    @Test
    public void refreshStoresThePulledCloudListAndSplash() throws Exception {
        // Port 0 lets the server take any free port, which is then read back through port() to
        // build both the server url and the expected picture url.
        LocalServer server = LocalServer.start(0, new File("stubs/server"));
        System.setProperty("solviren.server", "http://127.0.0.1:" + server.port());
        try {
            UpdateListManager.getInstance().refresh();
            // The splash picture url is derived from the same port, so it matches the url the stub
            // list hands out for this run.
            String picture = "http://127.0.0.1:" + server.port() + "/files/splash.png";
            File image = new File(BitmapLoader.getLocalPath(picture));
            Intent update = null;
            // The loop ends once both the cached picture and the announcement are seen, or after
            // 30 s; the asserts below then say which part was missing.
            for (long end = System.currentTimeMillis() + 30000; (!image.isFile() || update == null)
                    && System.currentTimeMillis() < end; ) {
                Thread.sleep(50);
                // Each pass rescans every broadcast sent so far, so an announcement sent before
                // the first pass is still found.
                for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
                    if ("com.solviren.master.action.CLOUD_LIST_UPDATE".equals(sent.getAction())
                            && sent.getIntExtra("cloud_list_id", 0) == 40250) {
                        update = sent;
                    }
                }
            }

            assertNotNull("list 40250 not announced", update);
            // The whitelist from the same pull must come back with both packages in this order.
            assertEquals(Arrays.asList("com.android.phone", "com.android.systemui"), WhitelistLoader.loadWhitelist());

            SplashScreenEntity splash = SplashScreenManager.getInstance().getSplashToShow();
            assertNotNull("no splash to show", splash);
            assertEquals(picture, splash.picDownloadUrl);
            // Task id 1002 and a 3 s duration are the values served by the stub, so a default
            // splash fails here.
            assertEquals(1002, splash.taskID);
            assertEquals(3, splash.showDuration);
            // The sp_ss.dat file in the app's files dir shows the splash info was also written to
            // disk, not only held in memory.
            assertTrue(new File(RuntimeEnvironment.getApplication().getFilesDir(), "sp_ss.dat").isFile());
        } finally {
            System.clearProperty("solviren.server");
            server.stop();
        }
    }
}
