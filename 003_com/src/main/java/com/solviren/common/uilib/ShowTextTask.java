/*
 * run reads showOuter and showInner when it runs, not when it was queued. It then either starts
 * fadeInAnimator directly or calls startFadeOut.
 */
package com.solviren.common.uilib;

/**
 * A text transition queued until the surface has a size.
 */
class ShowTextTask implements Runnable {
    final Hercules host;

    ShowTextTask(Hercules host) {
        this.host = host;
    }

    @Override
    public void run() {
        // The same choice as Hercules.showText: fade the rings out first unless both are hidden.
        if (!host.showOuter && !host.showInner) {
            host.fadeInAnimator.start();
        } else {
            host.startFadeOut();
        }
    }
}
