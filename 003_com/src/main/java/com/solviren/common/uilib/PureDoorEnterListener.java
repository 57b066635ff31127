/*
 * Overrides no callback, so every AnimatorListenerAdapter method stays empty; it only keeps the
 * PureDoorShowTask it was built with.
 */
package com.solviren.common.uilib;

import android.animation.AnimatorListenerAdapter;

/**
 * Listener for the first view's enter animation. The first view needs nothing afterwards: the
 * second view's PureDoorRevealListener chains the tip.
 */
class PureDoorEnterListener extends AnimatorListenerAdapter {
    final PureDoorShowTask task;

    PureDoorEnterListener(PureDoorShowTask task) {
        this.task = task;
    }
}
