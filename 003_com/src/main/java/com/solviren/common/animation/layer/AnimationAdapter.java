/*
 * List adapter base that fades each row in the first time its position appears, while animation is
 * on. Subclasses build rows in getItemView. getView wraps that call and keeps the fades it starts,
 * so clear can finish them.
 */
package com.solviren.common.animation.layer;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * An adapter whose rows fade in the first time each position is shown, on a hardware layer that
 * HardwareLayerResetListener drops again at the end.
 */
public abstract class AnimationAdapter extends BaseAdapter {

    private final List<Animator> running = new ArrayList<Animator>();
    private boolean animating = true;
    /**
     * Highest position faded so far. Rows at or below it, as when scrolling back up, show without
     * a fade.
     */
    private int lastAnimated = -1;

    protected abstract View getItemView(int position, View convertView, ViewGroup parent);

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = getItemView(position, convertView, parent);
        if (animating && position > lastAnimated) {
            lastAnimated = position;
            view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            Animator animator = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f).setDuration(300);
            animator.addListener(new HardwareLayerResetListener(this, view));
            running.add(animator);
            animator.start();
        }
        return view;
    }

    /** Ends the running row animations, leaving each row in its final state. */
    public void clear() {
        // Iterates over a copy, because end() runs the end listeners at once.
        for (Animator animator : new ArrayList<Animator>(running))
            animator.end();
        running.clear();
    }

    /**
     * Turning this off stops new fades but leaves lastAnimated as it is, so turning it on again
     * fades only positions beyond it.
     */
    public void setAnimating(boolean animating) {
        this.animating = animating;
    }
}
