/*
 * Bridges a page template and the root shell. onResume reads needRootCheck and the template's busy
 * state, and a fresh thread starts for every resume that passes both checks.
 */
package com.solviren.kingmaster.baseui;

import com.solviren.common.thread.MainThreadPoster;
import com.solviren.common.uilib.template.AbsTemplate;
import com.solviren.common.utils.system.RootShell;
import com.solviren.common.utils.system.root.panel.RootPanel;

/**
 * The activity callback of a page that needs root: on resume, while the page is not busy, root
 * is asked for off the main thread with the page's progress shown, and a refusal goes to the
 * page as error 1.
 */
public abstract class RootCheckPage extends RootPanel {

    protected final AbsTemplate template;

    public RootCheckPage(AbsTemplate template) {
        this.template = template;
    }

    protected abstract boolean needRootCheck();

    @Override
    public void onResume() {
        if (!needRootCheck() || template.isBusy()) {
            return;
        }
        // Shown on the main thread before the query starts. The posted runnable hides it again
        // whatever the answer.
        template.showProgress();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // hasRoot blocks, so it runs on this worker thread rather than the main thread.
                final boolean rooted = RootShell.getInstance().hasRoot(false);
                // The template calls touch views, so the result is handed back to the main thread.
                MainThreadPoster.post(new Runnable() {
                    @Override
                    public void run() {
                        template.hideProgress();
                        if (!rooted) {
                            template.onError(1);
                        }
                    }
                });
            }
        }).start();
    }
}
