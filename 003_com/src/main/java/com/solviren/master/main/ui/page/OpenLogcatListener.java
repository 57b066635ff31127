/*
 * Click listener that opens KMLogcatActivity with a dest_activity extra of 10 through
 * startActivitySafely with code 2.
 */
package com.solviren.master.main.ui.page;

import android.content.Intent;
import android.view.View;

import com.solviren.master.main.ui.KMLogcatActivity;
import com.solviren.masterlib.network.statics.ActionStateStore;

class OpenLogcatListener implements View.OnClickListener {

    final UnrootMainPage owner;

    OpenLogcatListener(UnrootMainPage unrootmainpage) {
        owner = unrootmainpage;
    }

    public void onClick(View view) {
        // Three guards return early: while the particle ball is cleaning, while it is animating,
        // or when the page refuses clicks. Only a click that passes all three counts the action.
        if(owner.particleBall.isCleaning())
            return;
        if(owner.particleBall.isAnimating())
            return;
        if(!owner.isClickAllowed())
        {
            return;
        } else
        {
            ActionStateStore.incrementActionCount(180338);
            Intent intent = new Intent();
            intent.setClass(owner.getContext(), KMLogcatActivity.class);
            intent.putExtra("dest_activity", 10);
            owner.startActivitySafely(intent, 2);
            return;
        }
    }
}
