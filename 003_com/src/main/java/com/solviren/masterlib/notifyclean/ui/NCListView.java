/*
 * setPopView adds the pop hidden to the list's parent. The size getters measure it on first use,
 * movePopTo places and shows it, and hidePop or reset hide it. setPopView must run after the list
 * has a parent; otherwise the pop is remembered but never added.
 */
package com.solviren.masterlib.notifyclean.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

/**
 * The notification list. It carries the pop (the ignore and reject actions of one package's rows)
 * that the swipe controller slides in beside the rows: the pop sits in the list's parent above
 * the list and is moved to the place the controller gives. While the pop is open, a touch on the
 * list closes it.
 */
public class NCListView extends ListView {

    private View popView;
    private SwipeStateCallback popListener;

    public NCListView(Context context) {
        super(context);
    }

    public NCListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Puts the pop in the list's parent, hidden until it is moved into place. */
    public void setPopView(View view) {
        release();
        popView = view;
        ViewGroup parent = (ViewGroup) getParent();
        if (view != null && parent != null) {
            view.setVisibility(View.GONE);
            // With FrameLayout params the pop starts at the parent's top-left, and the
            // translations then move it into place.
            parent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public void setPopIsOpenListener(SwipeStateCallback listener) {
        popListener = listener;
    }

    private void measurePop() {
        // The pop is measured once without constraints. A width of 0 counts as not yet measured,
        // so a pop that changes size keeps its first size.
        if (popView != null && popView.getMeasuredWidth() == 0) {
            popView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }
    }

    public int getPopWidth() {
        measurePop();
        return popView != null ? popView.getMeasuredWidth() : 0;
    }

    public int getPopHeight() {
        measurePop();
        return popView != null ? popView.getMeasuredHeight() : 0;
    }

    /** Shows the pop with its left edge at x and its top at y, in the list's coordinates. */
    public void movePopTo(int x, int y) {
        if (popView != null) {
            // The list's own left and top are added because the pop lives in the parent's
            // coordinates. With the list's top at 100, y = 40 puts the pop at 140 in the parent.
            popView.setTranslationX(getLeft() + x);
            popView.setTranslationY(getTop() + y);
            popView.setVisibility(View.VISIBLE);
        }
    }

    public void hidePop() {
        if (popView != null) {
            popView.setVisibility(View.GONE);
        }
    }

    public void reset() {
        hidePop();
    }

    /** Takes the pop out of the list's parent. */
    public void release() {
        if (popView != null && popView.getParent() instanceof ViewGroup) {
            ((ViewGroup) popView.getParent()).removeView(popView);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only the down event is taken. Returning true sends the rest of the gesture to the list
        // rather than its rows, so the touch that closes the pop does not also click a row.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && popListener != null
                && popListener.isPopShown()) {
            popListener.slideBack();
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
