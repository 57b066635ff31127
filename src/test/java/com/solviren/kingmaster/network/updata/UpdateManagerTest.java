/*
 * Follows one update from check to install against the local stub server. startCheck yields a
 * CheckResult whose first UpdateInfo carries version 9.0.0, build 9000 and a file URL on the
 * server's own port. handleCheckResultWithFlag(result, true) downloads without a dialog first,
 * then starts UpdateDialogActivity with Type 2 and an ApkPath extra while the file is kept as
 * .zip. The dialog's positive click starts a package-installer view intent. ResultCallback is
 * shared with UpdateManagerSignerTest for waiting on a check.
 */
package com.solviren.kingmaster.network.updata;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.solviren.host.server.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class UpdateManagerTest {

    private LocalServer server;

    @Before
    public void startServer() throws Exception {
        server = LocalServer.start(0, new File("stubs/server"));
        System.setProperty("solviren.server", "http://127.0.0.1:" + server.port());
    }

    @After
    public void stopServer() {
        System.clearProperty("solviren.server");
        server.stop();
    }

    @Test
    public void checkFindsTheNewerVersionDownloadsItAndOffersTheInstall() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ResultCallback callback = new ResultCallback();
        assertTrue(UpdateManager.getInstance().startCheck(true, false, callback));
        // Waits up to 30 s for the asynchronous check and fails on a check error.
        CheckResult result = callback.await();
        UpdateInfo info = result.mUpdateInfoList.get(0);
        assertEquals("9.0.0", info.version);
        assertEquals(9000, info.buildNum);
        // The expected URL carries the port picked at start-up, so the download address follows
        // the local server rather than a fixed host.
        assertEquals("http://127.0.0.1:" + server.port() + "/files/update.apk", info.url);
        assertTrue(UpdateManager.getInstance().hasPendingUpdate());

        // A hidden download (Wi-Fi with automatic download) keeps the APK as .zip, then the update
        // dialog offers its install.
        assertEquals(0, UpdateManager.getInstance().handleCheckResultWithFlag(result, true));
        Intent offer = null;
        // Polls every 50 ms for up to 30 s; the download and the dialog start happen off the test
        // thread.
        for (long end = System.currentTimeMillis() + 30000; offer == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            offer = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("no update dialog", offer);
        assertEquals(UpdateDialogActivity.class.getName(), offer.getComponent().getClassName());
        assertEquals(2, offer.getIntExtra("Type", 0));
        // The download is renamed to .zip right after the offer is made.
        File zip = new File(offer.getStringExtra("ApkPath") + ".zip");
        // Polled on its own because the rename may land after the dialog intent has already been
        // seen.
        for (long end = System.currentTimeMillis() + 30000; !zip.isFile() && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
        }
        // A byte-for-byte match shows the renamed file is the whole served APK.
        assertArrayEquals(Files.readAllBytes(new File("stubs/server/update.apk").toPath()), Files.readAllBytes(zip.toPath()));

        UpdateDialogActivity dialog = Robolectric.buildActivity(UpdateDialogActivity.class, offer).setup().get();
        // The positive action is called directly instead of through the dialog's button.
        dialog.onPositiveClick();
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The install intent names KingMasterV9.0.0.apk even though the file was checked above
        // under its .zip name.
        assertTrue(install.getData().getPath().endsWith("KingMasterV9.0.0.apk"));
    }

    /** Waits for the end of one update check. */
    static class ResultCallback implements UpdateCallback {
        /**
         * One-shot: the first failure or finish releases it, so each check needs a fresh
         * ResultCallback.
         */
        private final CountDownLatch done = new CountDownLatch(1);
        /**
         * Volatile so a result set on the callback's thread is seen by await; a failed check
         * leaves it null.
         */
        private volatile CheckResult result;

        @Override
        public void onCheckStart() {
        }

        @Override
        public void onCheckFailed(int error) {
            // A failure releases the latch without a result, so await fails at once on "check
            // failed" instead of waiting out the 30 s.
            done.countDown();
        }

        @Override
        public void onCheckFinished(CheckResult checkResult) {
            result = checkResult;
            done.countDown();
        }

        CheckResult await() throws InterruptedException {
            // A timeout becomes an assertion failure rather than an exception.
            assertTrue("no answer", done.await(30, TimeUnit.SECONDS));
            assertNotNull("check failed", result);
            return result;
        }
    }
}
