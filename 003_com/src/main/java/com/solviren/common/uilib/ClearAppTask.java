/*
 * Runs the same start steps as clearApp, in the same order.
 */
package com.solviren.common.uilib;

/**
 * A clearApp call queued until the surface has a size; it starts what clearApp would have.
 */
class ClearAppTask implements Runnable {
    final Hercules host;

    ClearAppTask(Hercules host) {
        this.host = host;
    }

    @Override
    public void run() {
        // The tasks start before the pulse fade-in, whose end shows the rings and starts the spin.
        host.startTasks();
        host.fadeInAcceleratedAnimator.start();
    }
}
