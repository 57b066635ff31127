/*
 * Scroll listener for an AnimationListView. It stops the view's AnimationAdapter item animations
 * as soon as the list starts moving, and it passes each scroll event on to the view's own
 * scrollListener when one is set.
 */
package com.solviren.common.uilib;

import android.widget.AbsListView;

import com.solviren.common.animation.layer.AnimationAdapter;

class AnimationScrollListener implements AbsListView.OnScrollListener {
    final AnimationListView listView;

    AnimationScrollListener(AnimationListView view) {
        listView = view;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Any non-idle state (touch scroll or fling) clears pending animations and turns animating
        // off; the idle state leaves the adapter alone.
        if (scrollState != SCROLL_STATE_IDLE) {
            AnimationAdapter animationAdapter = listView.getAnimationAdapter();
            if (animationAdapter != null) {
                animationAdapter.clear();
                animationAdapter.setAnimating(false);
            }
        }
        // Events are passed on for every state, after the adapter reset, so the delegate sees the
        // adapter already stopped.
        if (((AnimationListView) listView).scrollListener != null) {
            ((AnimationListView) listView).scrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Only passes the event on; offsets are not used here.
        if (((AnimationListView) listView).scrollListener != null) {
            ((AnimationListView) listView).scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }
}
