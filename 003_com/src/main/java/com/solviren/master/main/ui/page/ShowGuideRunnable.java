/*
 * Shows the guide notice at most once. When the guide-shown flag is unset and root is available,
 * it sets the flag, counts the action, shows superNoticeView and attaches GuideClickListener.
 * Because the flag is set before showing, later runs skip even if the notice is never tapped.
 */
package com.solviren.master.main.ui.page;

import android.view.View;

import com.solviren.kingmaster.root.wizard.RootWizardManager;
import com.solviren.kingmaster.toolbox.accessibility.util.AccessSettings;
import com.solviren.masterlib.network.statics.ActionStateStore;

class ShowGuideRunnable implements Runnable {

    final UnrootMainPage owner;

    ShowGuideRunnable(UnrootMainPage unrootmainpage) {
        owner = unrootmainpage;
    }

    public void run() {
        boolean flag = AccessSettings.isGuideShown(owner.getContext());
        if(flag || !RootWizardManager.hasRoot())
        {
            return;
        } else
        {
            AccessSettings.setGuideShown(owner.getContext(), true);
            ActionStateStore.incrementActionCount(180339);
            owner.superNoticeView.setVisibility(View.VISIBLE);
            owner.superNoticeView.setOnClickListener(new GuideClickListener(this));
            return;
        }
    }
}
