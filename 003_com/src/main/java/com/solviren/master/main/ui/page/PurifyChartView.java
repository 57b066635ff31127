/*
 * setData sorts record times into 24 hourly counts, then asks for a new layout and a redraw.
 * onMeasure fixes the width at 24 slots, and onDraw scales every bar against the largest count.
 * getScrollOffset gives the scroll position that shows the right-hand end. shouldAnimate is a
 * one-shot flag that is true only on its first call.
 */
package com.solviren.master.main.ui.page;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.solviren.master.main.puremode.service.log.PureModeLog2;

import java.util.List;

/**
 * The purify log's chart: one bar an hour over the last 24 hours, as high as the records of that
 * hour, the newest hour on the right. It is wider than the screen, so it sits in a horizontal
 * scroll view that is scrolled to the newest hours.
 */
public class PurifyChartView extends View {

    private static final int HOURS = 24;
    private final int[] counts = new int[HOURS];
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float slot;
    private boolean shown;

    public PurifyChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Each hour's slot is 32 dp wide. At density 3 that is 96 px, so the chart is 2304 px
        // wide.
        slot = 32 * context.getResources().getDisplayMetrics().density;
        barPaint.setColor(0xFF1E88E5);
    }

    /** Counts the records of each of the last 24 hours. */
    public void setData(List<PureModeLog2> logs) {
        java.util.Arrays.fill(counts, 0);
        long now = System.currentTimeMillis();
        for (PureModeLog2 log : logs) {
            // Integer division counts whole hours, so a record from 90 minutes ago gives 1 and
            // goes to index 22. Division truncates toward zero, so a time up to an hour in the
            // future also gives 0 and counts in the newest slot.
            long hoursAgo = (now - log.getTime()) / 3600000L;
            if (hoursAgo >= 0 && hoursAgo < HOURS)
                counts[HOURS - 1 - (int) hoursAgo]++;
        }
        requestLayout();
        invalidate();
    }

    /** Where the scroll view shows the newest hours. */
    public int getScrollOffset() {
        View parent = (View) getParent();
        int visible = parent == null ? 0 : parent.getWidth();
        // With a 1080 px parent and a 2304 px chart, the offset is 1224. Before the parent is laid
        // out its width is 0, so the offset is the full chart width.
        return Math.max(0, (int) (slot * HOURS) - visible);
    }

    /** True the first time data is shown, when the chart fades in. */
    public boolean shouldAnimate() {
        boolean first = !shown;
        shown = true;
        return first;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension((int) (slot * HOURS), getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Starting at 1 avoids a division by zero when every count is 0; all bars then have zero
        // height.
        int max = 1;
        for (int count : counts)
            max = Math.max(max, count);
        float height = getHeight();
        for (int i = 0; i < HOURS; i++) {
            // On a 200 px view, a count of 3 against a maximum of 6 puts the top at 100, half the
            // height.
            float top = height - height * counts[i] / max;
            // Each bar fills the middle half of its slot, leaving a quarter slot of gap on either
            // side.
            canvas.drawRect(i * slot + slot / 4, top, (i + 1) * slot - slot / 4, height, barPaint);
        }
    }
}
