/*
 * Checks the update check that runs when the app starts as its ":service" process on Wi-Fi, with
 * nothing in the test calling a check before the first dialog is awaited. The nested application
 * fakes the process list and the active network before the app's own start-up runs. The
 * class-level local server serves the update stubs. The single test reads the update dialog
 * intents the check starts: with the defaults the first is Type 2 and its right button reads as
 * install, and after setSa26(false) a second background check yields Type 1.
 */
package com.solviren.kingmaster.network.updata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Process;
import android.widget.TextView;

import com.solviren.common.app.KApplication;
import com.solviren.host.server.LocalServer;
import com.solviren.master.R;
import com.solviren.masterlib.setting.SettingsStore;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.util.Collections;

/** The app's service process starts on Wi-Fi, with the local server saying a newer build. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BackgroundUpdateCheckTest.ServiceProcessOnWifi.class)
public class BackgroundUpdateCheckTest {

    private static LocalServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the server take any free port; server.port() reports the one it got.
        server = LocalServer.start(0, new File("stubs/server"));
        // The app's server address is redirected to the local server through the solviren.server
        // system property.
        System.setProperty("solviren.server", "http://127.0.0.1:" + server.port());
    }

    @AfterClass
    public static void stopServer() {
        // Cleared before the stop so later test classes in the same JVM do not get the address of
        // a closed port.
        System.clearProperty("solviren.server");
        server.stop();
    }

    @Test
    public void startDownloadsTheNewerBuildHiddenOnWifiAndOnlyTellsOfItWithAutoDownloadOff() throws Exception {
        // Automatic download is on by default: the build is downloaded without a tap and the
        // update dialog offers its install.
        Intent offer = awaitUpdateDialog();
        assertEquals(2, offer.getIntExtra("Type", 0));
        // The same intent builds the dialog activity, so the button text checked belongs to the
        // offer that was started.
        Robolectric.buildActivity(UpdateDialogActivity.class, offer).setup();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.version_update_btn_install),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.button_right)).getText().toString());

        // Turned off (as the general settings' row does), the next check only tells of the update.
        SettingsStore.getInstance().setSa26(false);
        // Start-up runs only once per test, so the second check is started by hand, and the
        // setting changed just before decides its Type.
        UpdateManager.getInstance().startBackgroundCheck();
        assertEquals(1, awaitUpdateDialog().getIntExtra("Type", 0));
    }

    private static Intent awaitUpdateDialog() throws InterruptedException {
        Intent offer = null;
        // Polls every 50 ms for up to 30 s because the check and download run off the test thread;
        // getNextStartedActivity removes the intent from Robolectric's queue, so each call sees
        // only activities started since the previous call.
        for (long end = System.currentTimeMillis() + 30000; offer == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            offer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("no update dialog", offer);
        assertEquals(UpdateDialogActivity.class.getName(), offer.getComponent().getClassName());
        return offer;
    }

    /** The host starts the app as its ":service" process, the phone on Wi-Fi. */
    public static class ServiceProcessOnWifi extends KApplication {
        @Override
        public void onCreate() {
            // Sets a single running process named package + ":service" with this pid, and
            // connected Wi-Fi, before super.onCreate(), so the app's start-up already sees both;
            // set after it, start-up would read Robolectric's defaults.
            shadowOf((ActivityManager) getSystemService(ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(
                    new ActivityManager.RunningAppProcessInfo(getPackageName() + ":service", Process.myPid(), null)));
            shadowOf((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                    ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                            true, NetworkInfo.State.CONNECTED));
            super.onCreate();
        }
    }
}
