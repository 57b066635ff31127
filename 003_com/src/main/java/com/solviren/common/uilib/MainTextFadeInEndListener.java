/*
 * Chains the next Hercules text steps after the main text has faded in.
 */
package com.solviren.common.uilib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class MainTextFadeInEndListener extends AnimatorListenerAdapter {
    final Hercules host;

    MainTextFadeInEndListener(Hercules host) {
        this.host = host;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The main text slides down and shrinks into the subtitle line, then the title fades in.
        host.textSlideAnimator.start();
        // The slide and the size change start on the same frame.
        host.subtitleSizeAnimator.start();
    }
}
