/*
 * Checks that an update download the update manager does not accept as signed by its key, here the
 * stub update.apk, is deleted and never offered for install. A full check runs against the local
 * stub server, handleCheckResult starts the download, and the listener copies the downloaded bytes
 * as the task completes. The test then waits for the APK file to disappear and asserts that no
 * activity was started at all.
 */
package com.solviren.kingmaster.network.updata;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.solviren.common.network.download.BaseDownloadTask;
import com.solviren.common.network.download.DownloadListener;
import com.solviren.host.server.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class UpdateManagerSignerTest {

    /**
     * Written on the download thread by the listener and read on the test thread only after the
     * latch; CountDownLatch.await makes the write visible without volatile.
     */
    private byte[] downloaded;

    @Test
    public void downloadNotSignedWithTheOfficialKeyIsDeletedInsteadOfInstalled() throws Exception {
        // Started inside the test, not in @Before, so the finally block clears the property and
        // stops the server even when an assertion fails.
        LocalServer server = LocalServer.start(0, new File("stubs/server"));
        System.setProperty("solviren.server", "http://127.0.0.1:" + server.port());
        try {
            UpdateManagerTest.ResultCallback callback = new UpdateManagerTest.ResultCallback();
            UpdateManager manager = UpdateManager.getInstance();
            assertTrue(manager.checkUpdate(callback));
            // Blocks up to 30 s and fails if the check reported an error instead of a result.
            CheckResult result = callback.await();

            final CountDownLatch done = new CountDownLatch(1);
            manager.setListener(new DownloadListener() {
                @Override
                public void onTaskCompleted(BaseDownloadTask task) {
                    try {
                        // The bytes are copied here because the file is deleted afterwards; if the
                        // read fails downloaded stays null and assertArrayEquals below fails.
                        downloaded = Files.readAllBytes(new File(task.getFilePath()).toPath());
                    } catch (Exception e) {
                        // left null
                    }
                    done.countDown();
                }
            });
            // The download the user starts from the settings.
            assertEquals(0, manager.handleCheckResult(result));
            // The latch is counted down on any completed task, so the wait ends as soon as the
            // download finishes.
            assertTrue("no download", done.await(30, TimeUnit.SECONDS));
            assertArrayEquals(Files.readAllBytes(new File("stubs/server/update.apk").toPath()), downloaded);

            // The name comes from the version 9.0.0 the stub server offers, the same name the
            // install intent uses in UpdateManagerTest.
            File apk = new File(UpdateManager.getDownloadDir(), "KingMasterV9.0.0.apk");
            // Polls every 20 ms for up to 30 s, since the deletion happens after the completion
            // callback.
            for (long end = System.currentTimeMillis() + 30000; apk.exists() && System.currentTimeMillis() < end; ) {
                Thread.sleep(20);
            }
            assertFalse(apk.exists());
            // Null means nothing was started, neither the package installer nor the update dialog.
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        } finally {
            System.clearProperty("solviren.server");
            server.stop();
        }
    }
}
