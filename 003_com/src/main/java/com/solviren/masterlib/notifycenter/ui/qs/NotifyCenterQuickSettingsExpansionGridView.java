/*
 * Lays tiles out five to a row, with a height worked out from the number of rows. Every layout
 * places the children by offset: rows below the first are pulled up by their row distance times (1
 * - offset) and faded by offset. animateExpansion starts a 250 ms animator whose listeners update
 * offset and re-place the rows. onAutoAnimationEnd hides the grid only after it has closed.
 */
package com.solviren.masterlib.notifycenter.ui.qs;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;

import com.solviren.masterlib.notifycenter.adapter.ItemAdapter;

import java.util.List;

/**
 * A grid of tiles, five a row. When it opens, its rows slide down out of the first one; when it
 * closes they slide back and the grid hides. offset runs from 0 (closed) to 1 (open).
 */
public class NotifyCenterQuickSettingsExpansionGridView extends SimpleDragGridView {

    /**
     * The grid starts fully open.
     */
    float offset = 1;
    float startOffset;
    float autoMoveDistance;
    /** 1 closes (offset falls), 2 opens (offset rises). */
    int moveType;
    int direction;
    private boolean autoAnimating;

    public NotifyCenterQuickSettingsExpansionGridView(Context context) {
        super(context);
        setAdapter(new ItemAdapter());
    }

    public void setData(List list) {
        getAdapter().setData(list);
        // requestLayout makes the new children get measured, and updateChildren runs again in
        // onLayout.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Rounding up: 7 tiles give (7 + 4) / 5 = 2 rows, and 0 tiles give 0 rows.
        int rows = (getChildCount() + 4) / 5;
        // Rows are as tall as a tile is wide, with padding only between rows. Two rows of 60 px
        // with 10 px padding give 130 px.
        int height = (int) (rows * getChildViewWidth() + Math.max(0, rows - 1) * getChildRowPadding());
        setMeasuredDimension(getMeasuredWidth(), height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        updateChildren();
    }

    /** Opens (true) or closes the grid, sliding its rows. */
    public void animateExpansion(boolean open) {
        // The grid is made visible first, so a close can be seen sliding before it hides.
        setVisibility(VISIBLE);
        moveType = open ? 2 : 1;
        direction = open ? -1 : 1;
        startOffset = open ? 0 : 1;
        autoMoveDistance = 1;
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(250);
        animator.addUpdateListener(new GridScrollUpdateListener(this));
        animator.addListener(new GridAnimatorListener(this));
        animator.start();
    }

    public boolean isAutoAnimating() {
        return autoAnimating;
    }

    void setIsAutoAnimating(boolean animating) {
        autoAnimating = animating;
    }

    void onAutoAnimationEnd() {
        // Only a close (moveType 1) hides the grid; an open leaves it visible.
        if (moveType == 1) {
            setVisibility(GONE);
        }
    }

    void updateOffset(float value, int type, int traceType) {
        // The value is clamped to 0..1, so an overshoot such as 1.1 is stored as 1.
        offset = Math.max(0, Math.min(1, value));
    }

    /** Rows below the first follow offset: in place when open, folded into the first row when closed. */
    void updateChildren() {
        float rowHeight = getChildViewWidth() + getChildRowPadding();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int row = i / 5;
            // With offset 0.5, a rowHeight of 70 and row 2, the tile moves up by 70 px, half of
            // its 140 px distance from the first row.
            child.setTranslationY(-(1 - offset) * row * rowHeight);
            // The first row always stays fully opaque; the other rows fade with offset.
            child.setAlpha(row == 0 ? 1 : offset);
        }
    }
}
