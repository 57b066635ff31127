/*
 * Runnable that finishes the activity of host.page when run, so that activity must exist at that
 * time.
 */
package com.solviren.kingmaster.toolbox.notifyclean.ui;

class FinishActivityRunnable implements Runnable {
    final PageHost host;

    FinishActivityRunnable(PageHost pagehost) {
        host = pagehost;
    }

    @Override
    public void run() {
        host.page.getActivity().finish();
    }
}
