/*
 * Click listener that opens the operational events activity when the page allows clicks, clearing
 * the unread marker first.
 */
package com.solviren.master.main.ui.page;

import android.content.Intent;
import android.view.View;

import com.solviren.kingmaster.operational.ui.OperEventActivity;
import com.solviren.masterlib.config.flags.FeatureFlags;
import com.solviren.masterlib.network.statics.ActionStateStore;

class OpenOperEventListener implements View.OnClickListener {

    final UnrootMainPage owner;

    OpenOperEventListener(UnrootMainPage unrootmainpage) {
        owner = unrootmainpage;
    }

    public void onClick(View view) {
        if(!owner.isClickAllowed())
        {
            return;
        } else
        {
            // Unread state is cleared in the page field, in the event dot and in the FeatureFlags
            // flag that CheckAccessStateTask consults, so later checks also read it as cleared.
            owner.hasUnreadEvent = false;
            owner.pageView.setEventDotVisible(owner.hasUnreadEvent);
            FeatureFlags.setHasUnreadEvent(owner.hasUnreadEvent);
            Intent intent = new Intent(owner.getContext(), OperEventActivity.class);
            owner.getContext().startActivity(intent);
            ActionStateStore.incrementActionCount(180177);
            return;
        }
    }
}
