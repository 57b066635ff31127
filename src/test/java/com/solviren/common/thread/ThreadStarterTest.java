/*
 * Checks that ThreadStarter runs an overridden run on a thread other than the caller's, and that a
 * start with true as second argument is refused while a run is in progress and accepted again once
 * it ends.
 */
package com.solviren.common.thread;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ThreadStarterTest {

    @Test
    public void runOverrideRunsOnBackgroundThread() throws Exception {
        final Thread[] ranOn = new Thread[1];
        final CountDownLatch done = new CountDownLatch(1);
        new ThreadStarter() {
            @Override
            public void run() {
                ranOn[0] = Thread.currentThread();
                done.countDown();
            }
        }.startThread();
        // Waits up to 30 s for run to record its thread.
        assertTrue(done.await(30, TimeUnit.SECONDS));
        assertNotSame(Thread.currentThread(), ranOn[0]);
    }

    @Test
    public void onlyIfIdleStartIsRefusedWhileRunning() throws Exception {
        final CountDownLatch release = new CountDownLatch(1);
        ThreadStarter starter = new ThreadStarter() {
            @Override
            public void run() {
                try {
                    // Blocks here until release, so the starter stays running for the checks
                    // below.
                    release.await();
                } catch (InterruptedException e) {
                }
            }
        };
        assertTrue(starter.startThread(null, true));
        assertTrue(starter.isRunning());
        // A second start with true is refused while the first run is still blocked.
        assertFalse(starter.startThread(null, true));
        release.countDown();
        // Polls up to 30 s (1500 × 20 ms) for the thread to end, after which a start is accepted
        // again.
        for (int i = 0; i < 1500 && starter.isRunning(); i++) {
            Thread.sleep(20);
        }
        assertFalse(starter.isRunning());
        assertTrue(starter.startThread(null, true));
    }
}
