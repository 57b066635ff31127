/*
 * run calls restartEngine on whichever thread runs this Runnable.
 */
package com.solviren.common.uilib;

/**
 * A startEngine call queued until the surface has a size.
 */
class StartEngineTask implements Runnable {
    final Hercules host;

    StartEngineTask(Hercules host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.restartEngine();
    }
}
