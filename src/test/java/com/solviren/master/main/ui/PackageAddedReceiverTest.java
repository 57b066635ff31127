/*
 * Calls PackageAddedReceiver.onReceive directly with an ACTION_PACKAGE_ADDED intent whose data is
 * a package: URI. A registered listener must get the package name and run on a thread other than
 * the caller's. The one-element arrays let the anonymous listener hand its values back, and the
 * latch marks that it ran.
 */
package com.solviren.master.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class PackageAddedReceiverTest {

    @Test
    public void broadcastReachesHandleReceiveAndTaskGetsPackageOnBackgroundThread() throws Exception {
        final String[] pkg = new String[1];
        final Thread[] ranOn = new Thread[1];
        final CountDownLatch done = new CountDownLatch(1);
        PackageAddedListener listener = new PackageAddedListener() {
            @Override
            public void onPackageAdded(String s) {
                pkg[0] = s;
                ranOn[0] = Thread.currentThread();
                done.countDown();
            }
        };
        // The listener is added before the broadcast, so it is already registered when the
        // background task calls it.
        PackageAddedReceiver.addListener(listener);

        new PackageAddedReceiver().onReceive(RuntimeEnvironment.getApplication(),
                new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.app")));

        // await returns false after 30 s without a countdown, which fails the assert instead of
        // hanging.
        assertTrue(done.await(30, TimeUnit.SECONDS));
        assertEquals("com.example.app", pkg[0]);
        // assertNotSame compares references, so the listener must have run on a different Thread
        // object than the test's.
        assertNotSame(Thread.currentThread(), ranOn[0]);
        PackageAddedReceiver.removeListener(listener);
    }
}
