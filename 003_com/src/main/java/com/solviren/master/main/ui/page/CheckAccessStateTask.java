/*
 * Background task that refreshes the event button and reports the accessibility task state. It
 * sets hasNotice from whether any operational events load, shows or hides the event button and
 * dot, and then sends UI state 1 (also setting firstUpdate) when the task is running, or 2
 * otherwise.
 */
package com.solviren.master.main.ui.page;

import android.view.View;

import com.solviren.common.thread.ThreadStarter;
import com.solviren.kingmaster.toolbox.accessibility.manager.AccessibilityTaskClient;
import com.solviren.masterlib.config.flags.FeatureFlags;
import com.solviren.masterlib.operational.model.OperEventManager;

class CheckAccessStateTask extends ThreadStarter {

    final UnrootMainPage owner;

    CheckAccessStateTask(UnrootMainPage unrootmainpage) {
        owner = unrootmainpage;
    }

    public void run() {
        owner.hasNotice = OperEventManager.getInstance().loadEvents(true).size() > 0;
        UnrootMainPage unrootmainpage = owner;
        boolean hasUnread;
        // With no events the unread dot stays hidden even when the stored flag is set.
        if (owner.hasNotice)
            hasUnread = FeatureFlags.hasUnreadEvent();
        else
            hasUnread = false;
        unrootmainpage.hasUnreadEvent = hasUnread;
        owner.pageView.setEventButtonVisibility(owner.hasNotice ? View.VISIBLE : View.GONE);
        owner.pageView.setEventDotVisible(owner.hasUnreadEvent);
        AccessibilityTaskClient client = AccessibilityTaskClient.getInstance();
        if (client.isTaskRunning()) {
            owner.firstUpdate = true;
            owner.sendUiStateOnly(1);
        } else {
            owner.sendUiStateOnly(2);
        }
    }
}
