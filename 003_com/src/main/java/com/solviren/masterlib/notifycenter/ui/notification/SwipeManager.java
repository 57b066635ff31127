/*
 * Holds the swipe and animation state of the center's list and the steps that move rows. The touch
 * listeners it creates drive it, and end-of-animation runnables that get this manager finish each
 * step. Every slide first calls start, which marks animating and disables the list so taps cannot
 * land mid-animation. A removal records the other rows' tops by stable id, removes the row from
 * the adapter and adds a pre-draw listener for the new layout. touchedItem and touchedKey cache
 * the record of the touched row and are cleared when a row is removed.
 */
package com.solviren.masterlib.notifycenter.ui.notification;

import android.content.Context;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ListView;

import com.solviren.masterlib.notifyclean.beans.NotifyRecord;

import java.util.HashMap;

/**
 * Swipe state of the center's list: a right swipe past a quarter of the width takes a row away
 * and the rows below move up into its place; a left swipe opens the pop when there is one.
 */
class SwipeManager {

    final Context context;
    final NotifyCenterListView listView;
    final NotifyCenterListAdapter adapter;
    final NotifyCenterListLayout swipeListener;
    /** Top of each row before a removal, by item id. */
    final HashMap<Long, Integer> itemTops = new HashMap<Long, Integer>();
    final Runnable longPressRunnable;

    boolean isOpen;
    boolean animating;
    boolean isDismissing;
    boolean swiping;
    boolean longPressPending;
    boolean popEnabled;
    View touchedView;
    String touchedKey;
    /**
     * Key (package name) of the row slid open; null when no row is open.
     */
    String openedKey;
    NotifyRecord touchedItem;
    float swipeOffset;
    float swipeTarget;
    int touchedTop;
    int popX;
    int popY;

    SwipeManager(Context context, NotifyCenterListView listView, NotifyCenterListAdapter adapter,
            NotifyCenterListLayout swipeListener) {
        this.context = context;
        this.listView = listView;
        this.adapter = adapter;
        this.swipeListener = swipeListener;
        this.longPressRunnable = new Runnable() {
            @Override
            public void run() {
                performLongPress();
            }
        };
    }

    View.OnTouchListener newTouchListener() {
        return new SwipeTouchListener(this);
    }

    private void performLongPress() {
        AdapterView.OnItemLongClickListener listener = listView.getOnItemLongClickListener();
        // Fires only if the press is still pending and no swipe has started. Clearing the flag
        // makes it fire once.
        if (longPressPending && !swiping && listener != null && touchedView != null) {
            longPressPending = false;
            int position = listView.getPositionForView(touchedView);
            // The row may have scrolled off or been removed since the press began.
            if (position != ListView.INVALID_POSITION) {
                listener.onItemLongClick(listView, touchedView, position, adapter.getItemId(position));
            }
        }
    }

    /** Reads the record under the touched row into touchedItem and touchedKey. */
    void updateTouchState() {
        // Nothing to do without a touched row, or when the record is already cached.
        if (touchedView == null || touchedItem != null && touchedKey != null) {
            return;
        }
        int position = listView.getPositionForView(touchedView);
        // Skips a view whose position is past the adapter's end.
        if (position != ListView.INVALID_POSITION && position < adapter.getCount()) {
            touchedItem = adapter.getItem(position);
            touchedKey = touchedItem.getPkgName();
        }
    }

    /** Slides the open row back and closes the pop. */
    void dismissOpenItem() {
        isDismissing = true;
        // Slides back to 0 over 100 ms. With no touched row, the end runnable runs at once.
        animateSwipeAll(touchedView, 0, 100, false, false, new EndAnimationRunnable(this), false, false);
    }

    /** Puts the row at x; with fade it also fades, out at half the width. */
    void translateItem(View view, float x, boolean fade) {
        view.setTranslationX(x);
        // With width 0 (not laid out) the division would fail, so only the offset is set. Example:
        // width 800 and x = 200 give alpha 1 − 200/400 = 0.5; from 400 on, alpha is 0.
        if (fade && view.getWidth() > 0) {
            view.setAlpha(1 - Math.min(1f, Math.abs(x) / (view.getWidth() / 2f)));
        }
    }

    /** Slides the row to x; when remove, the row then leaves the list. */
    void animateSwipe(View view, float x, int duration, boolean remove) {
        start(view);
        // Negative durations are clamped to 0, since ViewPropertyAnimator rejects them.
        view.animate().translationX(x).alpha(remove ? 0 : 1).setDuration(Math.max(duration, 0))
                .withEndAction(new HorizontalAnimEndRunnable(this, remove, view));
    }

    /**
     * Slides the row to x; endAction runs at the end, or else the list is unlocked, and a
     * removed row then leaves the list. An opening slide (holdOpen, opening) keeps its row as the
     * open one; a slide back to 0 forgets it.
     */
    void animateSwipeAll(View view, float x, long duration, boolean fade, boolean remove, Runnable endAction,
            boolean holdOpen, boolean opening) {
        // With no view, the list is neither disabled nor animated, and endAction runs right away.
        if (view == null) {
            if (endAction != null) {
                endAction.run();
            }
            return;
        }
        start(view);
        if (holdOpen && opening) {
            openedKey = touchedKey;
        } else if (x == 0) {
            openedKey = null;
        }
        ViewPropertyAnimator animator = view.animate().translationX(x).setDuration(duration);
        if (fade) {
            // Fading slides bring the row back to full alpha.
            animator.alpha(1);
        }
        // A removal is handed to the end runnable as its finishing step.
        Runnable finish = remove ? new HorizontalAnimEndRunnable(this, true, view) : null;
        animator.withEndAction(new AnimateSwipeAllEndRunnable(this, endAction, x, view, finish));
    }

    private void start(View view) {
        animating = true;
        // The list stays disabled until something enables it again, as the invalid-position path
        // in animateOtherViews does.
        listView.setEnabled(false);
        // Cancels a running slide of the row, so two animations do not drive it at once.
        view.animate().cancel();
    }

    /**
     * Takes the row of view out of the adapter; the other rows keep their old tops, so the
     * pre-draw listener can move them to their new places.
     */
    void animateOtherViews(ListView list, View view) {
        // Child i shows adapter position first + i, so its top is stored under that position's id.
        int first = list.getFirstVisiblePosition();
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (child != view) {
                itemTops.put(adapter.getItemId(first + i), child.getTop());
            }
        }
        int position = list.getPositionForView(view);
        // If the row is no longer in the list, the swipe ends and the list is enabled and redrawn
        // without removing anything.
        if (position == ListView.INVALID_POSITION) {
            swiping = false;
            animating = false;
            listView.setEnabled(true);
            adapter.notifyDataSetChanged();
            return;
        }
        NotifyRecord item = adapter.getItem(position);
        adapter.remove(position);
        ViewTreeObserver observer = list.getViewTreeObserver();
        // The listener gets the removed row's height, position and record. It is added before the
        // notify, so it sees the first layout after the removal.
        observer.addOnPreDrawListener(new ListPreDrawListener(this, observer, list, view.getHeight(), position, item));
        adapter.notifyDataSetChanged();
        // The cached record is gone, so the next touch reads its row afresh.
        touchedItem = null;
        touchedKey = null;
    }

    /** Moves a row from (x1, y1) to (x2, y2) over 300 ms, then runs action. */
    void animateTranslation(View view, float x1, float x2, float y1, float y2, Runnable action) {
        // The start values are set at once, so the row jumps to (x1, y1) before it moves.
        view.setTranslationX(x1);
        view.setTranslationY(y1);
        ViewPropertyAnimator animator = view.animate().translationX(x2).translationY(y2).setDuration(300);
        if (action != null) {
            animator.withEndAction(action);
        }
    }
}
