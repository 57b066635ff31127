/*
 * Click listener that marks the access notice dismissed, fades it out with
 * OpenNotifyCleanAnimListener hiding it at the end, and opens the notification cleaning screen
 * with action_open_type 2 and code 1. Unlike OpenNotifyCleanClickListener, it checks neither the
 * particle ball nor the notice's visibility.
 */
package com.solviren.master.main.ui.page;

import android.content.Intent;
import android.view.View;

import com.solviren.common.animation.util.AnimationUtil;
import com.solviren.kingmaster.toolbox.accessibility.util.AccessSettings;
import com.solviren.kingmaster.toolbox.notifyclean.ui.NotifyCleanOpenActivity;

class OpenNotifyCleanListener implements View.OnClickListener {

    final UnrootMainPage owner;

    OpenNotifyCleanListener(UnrootMainPage unrootmainpage) {
        owner = unrootmainpage;
    }

    public void onClick(View view) {
        owner.notifyClickable = true;
        AccessSettings.setNotifyNoticeDismissed(owner.getContext(), true);
        AnimationUtil.fadeOut(owner.accessNotifyNotice, new OpenNotifyCleanAnimListener(this));
        Intent intent = new Intent(owner.getActivity(), NotifyCleanOpenActivity.class);
        intent.putExtra("action_open_type", 2);
        owner.startActivitySafely(intent, 1);
    }
}
