/*
 * Removes itself before calling playExitAnimation, so a redraw the animation causes cannot start
 * it again; returning true lets the pending frame draw.
 */
package com.solviren.common.uilib;

import android.view.ViewTreeObserver;

/**
 * Starts Hola's tick animation once, just before the first draw, when the dial has its size.
 */
class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final Hola host;
    final AnimationEndListener listener;

    PreDrawListener(Hola host, AnimationEndListener listener) {
        this.host = host;
        this.listener = listener;
    }

    @Override
    public boolean onPreDraw() {
        host.getViewTreeObserver().removeOnPreDrawListener(this);
        host.playExitAnimation(listener);
        return true;
    }
}
