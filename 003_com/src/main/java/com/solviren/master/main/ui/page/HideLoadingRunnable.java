/*
 * Dismisses the loading layer built by ShowLoadingRunnable, and does nothing if that layer was
 * never built.
 */
package com.solviren.master.main.ui.page;

class HideLoadingRunnable implements Runnable {

    final UnrootMainPage owner;

    HideLoadingRunnable(UnrootMainPage unrootmainpage) {
        owner = unrootmainpage;
    }

    public void run() {
        if(owner.extraLayer != null)
            owner.extraLayer.dismiss();
    }
}
