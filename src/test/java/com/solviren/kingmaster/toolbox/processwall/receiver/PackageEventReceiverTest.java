/*
 * Checks that a package-added broadcast, delivered to PackageEventReceiver through the manifest's
 * routing, puts the new app under the process wall and posts a notification that only informs. The
 * order of setup matters. The engine is registered and ProcWallRemoteService is bound through
 * parcels. The proc-wall store is then touched so that the bind starts, and the main looper is
 * idled so the connection is made before the broadcast. Finally the package is installed so the
 * receiver can read its label. The test then polls for the notification and checks the stored
 * package status and the notification's title, text and lack of actions.
 */
package com.solviren.kingmaster.toolbox.processwall.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;

import com.solviren.master.PureModeHost;
import com.solviren.master.funcservice.mgr.FuncManagers;
import com.solviren.master.funcservice.procwall.ipc.ProcWallRemoteService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.monitor.ProcessStateManager;

@RunWith(RobolectricTestRunner.class)
public class PackageEventReceiverTest {

    @Test
    public void anInstalledAppIsWalledAsSuggestedAndTheUserIsTold() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PureModeHost.register();
        PureModeHost.bindAcrossProcesses(ProcWallRemoteService.class);
        FuncManagers.getProcWallFunc().getStore(); // starts the bind, which connects on the main looper
        // Without this idle the connection queued on the main looper would still be pending when
        // the receiver runs.
        shadowOf(Looper.getMainLooper()).idle();
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.installed";
        installed.applicationInfo = new ApplicationInfo();
        installed.applicationInfo.packageName = "com.installed";
        // This label is the name that appears in the notification text asserted below.
        installed.applicationInfo.nonLocalizedLabel = "Installed";
        shadowOf(app.getPackageManager()).installPackage(installed);

        // The manifest routes the system's broadcast to the receiver, which is then run as the system would.
        Intent added = new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.installed"));
        for (BroadcastReceiver receiver : shadowOf(app).getReceiversForIntent(added)) {
            // Other receivers that the manifest routes the same intent to are skipped, so only
            // this receiver's effects are tested.
            if (receiver instanceof PackageEventReceiver)
                receiver.onReceive(app, added);
        }
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Polls up to 300 × 100 ms = 30 s and stops as soon as any notification is posted, because
        // the notification may come after onReceive returns.
        for (int i = 0; i < 300 && shadowOf(notifications).size() == 0; i++)
            Thread.sleep(100);

        // The manager's raw status for the package is compared with the exact value, so any change
        // in its encoding fails here.
        assertEquals(0x40004, ProcessStateManager.getProcWallManager().getPkgStatus("com.installed"));
        // It only informs: no question, nothing to tap.
        Notification told = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Process wall", told.extras.getString("android.title"));
        assertEquals("Installed was installed: the process wall stops it when it runs in the background.",
                told.extras.getString("android.text"));
        assertNull(told.contentIntent);
        assertNull(told.actions);
    }
}
