/*
 * Holds the main page so that, when run, it can start that page's shared refreshThread again.
 */
package com.solviren.master.main.ui.page;

/**
 * Runs when the ball's intro ends: the stats are read again so the ball shows the current count.
 */
class RefreshRunnable2 implements Runnable {
    final UnrootMainPage owner;

    RefreshRunnable2(UnrootMainPage unrootmainpage) {
        owner = unrootmainpage;
    }

    public void run() {
        owner.refreshThread.startThread();
    }
}
