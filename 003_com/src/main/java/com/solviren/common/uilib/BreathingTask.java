/*
 * A SpinTask loop that moves Hercules.breathProgress along a cosine wave.
 */
package com.solviren.common.uilib;

/**
 * Makes the idle main ring breathe: breathProgress swings between 0.92 and 1 every two seconds
 * until the task is cancelled.
 */
class BreathingTask extends SpinTask {

    BreathingTask(Hercules host) {
        super(host);
    }

    @Override
    public void run() {
        long start = System.currentTimeMillis();
        while (!cancelled) {
            // At 0 ms the cosine is 1, giving 0.92. At 1,000 ms it is −1, giving 1.0. The 2,000 ms
            // period repeats after that.
            double phase = (System.currentTimeMillis() - start) % 2000L / 2000.0D * 2.0D * Math.PI;
            host.breathProgress = (float) (0.96D - 0.04D * Math.cos(phase));
            try {
                // About 16 ms between steps. An interrupt ends the loop as a cancel would.
                sleep(16L);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
