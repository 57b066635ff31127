/*
 * Wraps the owner's refreshNotifyState so it can be posted or scheduled as a Runnable.
 */
package com.solviren.master.main.ui.page;

class RefreshNotifyStateRunnable implements Runnable {

    final UnrootMainPage owner;

    RefreshNotifyStateRunnable(UnrootMainPage unrootmainpage) {
        owner = unrootmainpage;
    }

    public void run() {
        owner.refreshNotifyState();
    }
}
