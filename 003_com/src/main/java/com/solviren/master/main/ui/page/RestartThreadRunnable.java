/*
 * Releases the owner's kill state first and then starts its refresh thread again, so the refresh
 * runs after the release.
 */
package com.solviren.master.main.ui.page;

class RestartThreadRunnable implements Runnable {

    final UnrootMainPage owner;

    RestartThreadRunnable(UnrootMainPage unrootmainpage) {
        owner = unrootmainpage;
    }

    public void run() {
        owner.releaseKill();
        owner.refreshThread.startThread();
    }
}
