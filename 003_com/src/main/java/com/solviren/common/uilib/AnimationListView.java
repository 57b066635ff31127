/*
 * A ListView that keeps an AnimationScrollListener installed and holds the caller's scroll
 * listener for it to call.
 */
package com.solviren.common.uilib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

import com.solviren.common.animation.layer.AnimationAdapter;

/**
 * A list whose AnimationAdapter stops animating rows once the user scrolls (AnimationScrollListener).
 */
public class AnimationListView extends ListView {

    /** The caller's own scroll listener; AnimationScrollListener passes every event on to it. */
    AbsListView.OnScrollListener scrollListener;

    public AnimationListView(Context context) {
        super(context);
        // Goes to super so the internal listener is installed directly rather than stored as the
        // caller's.
        super.setOnScrollListener(new AnimationScrollListener(this));
    }

    public AnimationListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnScrollListener(new AnimationScrollListener(this));
    }

    /**
     * Does not replace the internal listener; it only changes the one events are passed on to.
     */
    @Override
    public void setOnScrollListener(AbsListView.OnScrollListener listener) {
        scrollListener = listener;
    }

    public AnimationAdapter getAnimationAdapter() {
        // null when the adapter is missing or is not an AnimationAdapter.
        return getAdapter() instanceof AnimationAdapter ? (AnimationAdapter) getAdapter() : null;
    }
}
