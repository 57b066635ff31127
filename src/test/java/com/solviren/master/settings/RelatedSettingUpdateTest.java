/*
 * Runs the related settings page's update check against a LocalServer set as solviren.server. The
 * first test serves a temporary folder with a shark.properties describing an older update, and
 * waits for the "version is latest" toast. The second test serves stubs/server and opens the page
 * as the update notice does. It taps the update dialog's left button and then its right one, and
 * reads the request bodies the server got on "/shark". Each test sets the property and stops the
 * server in a finally block.
 */
package com.solviren.master.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import MConch.CSConchResults;
import MConch.ConchResult;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.qq.jce.wup.UniPacket;
import com.solviren.host.server.LocalServer;
import com.solviren.kingmaster.baseui.dialog.UpdateDialog;
import com.solviren.master.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RelatedSettingUpdateTest {

    /**
     * JUnit makes a new folder before each test and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    @Test
    public void updateCheckWithNoNewerVersionSaysTheVersionIsLatest() throws Exception {
        Files.write(data.newFile("shark.properties").toPath(),
                "update.task=7\nupdate.file=update.apk\nupdate.buildno=0\nupdate.version=0.0.1\n".getBytes("UTF-8"));
        // The server's root is the temporary folder, so shark.properties written above is the
        // update it reports.
        LocalServer server = LocalServer.start(0, data.getRoot());
        System.setProperty("solviren.server", "http://127.0.0.1:" + server.port());
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), KmSwRelatedActivity.class)
                    .putExtra("UPDATE", "com.solviren.master.UPDATE_ACTION");
            KmSwRelatedActivity activity = Robolectric.buildActivity(KmSwRelatedActivity.class, intent).setup().get();
            String latest = activity.getString(R.string.setting_version_latest);
            // Up to 30 s with 20 ms sleeps. Each round idles the main looper so a toast posted by
            // the background check gets shown. The loop ends as soon as the latest toast matches.
            for (long end = System.currentTimeMillis() + 30000; !latest.equals(ShadowToast.getTextOfLatestToast())
                    && System.currentTimeMillis() < end; ) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            assertEquals(latest, ShadowToast.getTextOfLatestToast());
        } finally {
            System.clearProperty("solviren.server");
            server.stop();
        }
    }

    @Test
    public void updateNowDownloadsTheNewerVersionAndLaterDeclinesIt() throws Exception {
        LocalServer server = LocalServer.start(0, new File("stubs/server"));
        System.setProperty("solviren.server", "http://127.0.0.1:" + server.port());
        try {
            // Declining reports phase 6 with result 2, and nothing is downloaded.
            tapUpdateDialogButton(R.id.button_left, R.string.update_negtive_btn);
            awaitConchResult(server, "6:2");
            // No "6:1" yet shows that declining never started a download.
            assertFalse(conchResults(server).contains("6:1"));

            // Accepting starts the download (phase 6, result 1), which completes (phase 8).
            tapUpdateDialogButton(R.id.button_right, R.string.update_positive_btn);
            // "8:0" is the completion result; waiting for it also waits out the download itself.
            awaitConchResult(server, "8:0");
            assertTrue(conchResults(server).contains("6:1"));
        } finally {
            System.clearProperty("solviren.server");
            server.stop();
        }
    }

    /** Opens the page as the update notice does, waits for its update dialog and taps the button. */
    private static void tapUpdateDialogButton(int button, int label) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KmSwRelatedActivity.class)
                .putExtra("UPDATE", "com.solviren.master.UPDATE_ACTION").putExtra("update_show_feature", true);
        Robolectric.buildActivity(KmSwRelatedActivity.class, intent).setup();
        Dialog dialog = null;
        for (long end = System.currentTimeMillis() + 30000; System.currentTimeMillis() < end
                && !((dialog = ShadowDialog.getLatestDialog()) instanceof UpdateDialog && dialog.isShowing()); ) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        TextView view = dialog.findViewById(button);
        assertEquals(RuntimeEnvironment.getApplication().getString(label), view.getText().toString());
        view.performClick();
    }

    /**
     * Polls for up to 30 s with 20 ms sleeps. No looper is idled here, since the reports arrive at
     * the server from other threads. The final assert prints every result seen when it fails.
     */
    private static void awaitConchResult(LocalServer server, String phaseAndResult) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 30000; !conchResults(server).contains(phaseAndResult)
                && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
        }
        assertTrue(conchResults(server).toString(), conchResults(server).contains(phaseAndResult));
    }

    /** The update's conch results the server was sent, each as "phase:result". */
    private static List<String> conchResults(LocalServer server) {
        List<String> results = new ArrayList<>();
        for (byte[] body : server.received("/shark")) {
            UniPacket packet = new UniPacket();
            packet.decode(body);
            if ("12".equals(packet.getFuncName()))
                for (ConchResult result : ((CSConchResults) packet.get("req")).conchResultList)
                    results.add(result.phase + ":" + result.result);
        }
        return results;
    }
}
