/*
 * Starts one-shot property animations on a view. Every method goes through play, which bundles the
 * given properties into a single ObjectAnimator, sets its duration and delay, and starts it at
 * once.
 */
package com.solviren.common.animation.util;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

/**
 * One-shot view animations. Callers set visibility themselves; the listener (may be null) hears
 * the end.
 */
public class AnimationUtil {

    public static void fadeIn(View view, Animator.AnimatorListener listener) {
        play(view, 300, 0, listener, PropertyValuesHolder.ofFloat("alpha", 0f, 1f));
    }

    public static void fadeOut(View view, Animator.AnimatorListener listener) {
        play(view, 300, 0, listener, PropertyValuesHolder.ofFloat("alpha", 1f, 0f));
    }

    /** Slides a list row out to the right while it fades. resetView puts it back for reuse. */
    public static void animateOut(View view, long duration, long delay, Animator.AnimatorListener listener) {
        // The slide distance is the view's width at call time; a view not yet laid out has width 0
        // and only fades.
        play(view, duration, delay, listener,
                PropertyValuesHolder.ofFloat("translationX", 0f, view == null ? 0f : view.getWidth()),
                PropertyValuesHolder.ofFloat("alpha", 1f, 0f));
    }

    public static void resetView(View view) {
        if (view != null) {
            // Undoes only what animateOut changes; scale and translationY set by the other
            // animations stay as they are.
            view.setTranslationX(0f);
            view.setAlpha(1f);
        }
    }

    /** Rises from half its height below while fading in. */
    public static void playEnterAnimation(View view, Animator.AnimatorListener listener) {
        // The start offset is half the height at call time, so a 200 px view starts 100 px below
        // its place.
        play(view, 400, 0, listener,
                PropertyValuesHolder.ofFloat("translationY", view.getHeight() / 2f, 0f),
                PropertyValuesHolder.ofFloat("alpha", 0f, 1f));
    }

    /** Grows from nothing to full size while fading in. */
    public static void playRevealAnimation(View view, Animator.AnimatorListener listener) {
        play(view, 300, 0, listener,
                PropertyValuesHolder.ofFloat("scaleX", 0f, 1f),
                PropertyValuesHolder.ofFloat("scaleY", 0f, 1f),
                PropertyValuesHolder.ofFloat("alpha", 0f, 1f));
    }

    private static void play(View view, long duration, long delay, Animator.AnimatorListener listener,
            PropertyValuesHolder... values) {
        // All holders run on one animator, so they share the duration, delay and listener.
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, values);
        animator.setDuration(duration);
        animator.setStartDelay(delay);
        if (listener != null)
            animator.addListener(listener);
        animator.start();
    }
}
