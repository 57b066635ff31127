/*
 * When an animation ends, hides two views passed in by the card layout and sets the shared state
 * to 2.
 */
package com.solviren.masterlib.notifycenter.ui.qs;

import android.view.View;
import android.view.animation.Animation;

import com.solviren.masterlib.notifycenter.state.NotifyCenterStateHolder;

class HideViewsAnimationListener implements Animation.AnimationListener {

    final View firstView;
    final View secondView;
    final NotifyCenterCardLayout layout;

    HideViewsAnimationListener(NotifyCenterCardLayout cardLayout, View view, View view1) {
        super();
        layout = cardLayout;
        firstView = view;
        secondView = view1;
    }

    public void onAnimationEnd(Animation animation) {
        // GONE removes both views from layout as well as from sight; the state is set with
        // setState rather than setStateNotify.
        firstView.setVisibility(View.GONE);
        secondView.setVisibility(View.GONE);
        NotifyCenterStateHolder.getInstance().setState(2);
    }

    public void onAnimationRepeat(Animation animation) {

    }

    public void onAnimationStart(Animation animation) {
    }
}
