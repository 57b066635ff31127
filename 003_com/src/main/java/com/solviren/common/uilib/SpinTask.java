/*
 * begin may be called only once per task, since Thread.start throws on a second call. cancel sets
 * a flag the loop checks before each frame. An interrupt during the sleep ends the loop at once.
 */
package com.solviren.common.uilib;

/**
 * Draws Hercules about 60 times a second on its own thread, updating the spin angles before each
 * frame, until cancelled.
 */
class SpinTask extends Thread {
    final Hercules host;
    /**
     * volatile, so a cancel written from another thread is seen by the loop.
     */
    volatile boolean cancelled;

    SpinTask(Hercules host) {
        this.host = host;
    }

    void begin() {
        start();
    }

    void cancel() {
        cancelled = true;
    }

    /** A cancelled task counts as finished; its loop ends at the next frame. */
    boolean isFinished() {
        return cancelled || !isAlive();
    }

    @Override
    public void run() {
        while (!cancelled) {
            // The angles are updated before drawing, so each frame uses the latest spinScale.
            host.updateSpin();
            host.drawFrame();
            try {
                sleep(16L);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
