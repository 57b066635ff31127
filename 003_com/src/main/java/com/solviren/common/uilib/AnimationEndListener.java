/*
 * Callback for the end of a Hola animation, used by ExitAnimationEndListener.
 */
package com.solviren.common.uilib;

/**
 * Told when one of Hola's animations has finished.
 */
public interface AnimationEndListener {
    void onAnimationEnd();
}
