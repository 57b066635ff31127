/*
 * Click listener that opens the notification cleaning screen with action_open_type 2 through
 * startActivitySafely with code 1. It does nothing while the particle ball is animating.
 */
package com.solviren.master.main.ui.page;

import android.content.Intent;
import android.view.View;

import com.solviren.common.animation.util.AnimationUtil;
import com.solviren.kingmaster.toolbox.accessibility.util.AccessSettings;
import com.solviren.kingmaster.toolbox.notifyclean.ui.NotifyCleanOpenActivity;

class OpenNotifyCleanClickListener implements View.OnClickListener {

    final UnrootMainPage owner;

    OpenNotifyCleanClickListener(UnrootMainPage unrootmainpage) {
        owner = unrootmainpage;
    }

    public void onClick(View view) {
        if(!owner.particleBall.isAnimating())
        {
            owner.notifyClickable = true;
            // The notice is faded and marked dismissed only if it is visible at click time, so a
            // hidden notice is not animated again; the activity opens either way.
            if(owner.accessNotifyNotice.getVisibility() == View.VISIBLE)
            {
                AnimationUtil.fadeOut(owner.accessNotifyNotice, new NotifyCleanAnimListener(this));
                AccessSettings.setNotifyNoticeDismissed(owner.getContext(), true);
            }
            Intent intent = new Intent(owner.getActivity(), NotifyCleanOpenActivity.class);
            intent.putExtra("action_open_type", 2);
            owner.startActivitySafely(intent, 1);
            return;
        }
    }
}
