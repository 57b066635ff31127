/*
 * Draws a word followed by a chevron in a square at the right end. A tap, or a local broadcast
 * with action_change_status handled by StatusChangeReceiver, turns the chevron over 250 ms. A
 * running turn blocks a new one until it ends. changeStatusOnEnd records whether the state should
 * switch once the turn stops. setFlagIndicateUp sets the direction at once, without a turn, and
 * keeps the word and content description in step.
 */
package com.solviren.masterlib.notifycenter.ui.qs;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import com.solviren.master.R;

/**
 * The arrow that opens and closes the tile grid, after its word (Expand or Collapse, also its
 * description): a tap turns it half a turn and then switches the state between collapsed and
 * expanded. It follows state changes made elsewhere.
 */
public class NotifyCenterQuickExpansionItem extends View implements View.OnClickListener {

    /**
     * true when the turn was started by a tap and the state should switch when it ends.
     */
    boolean changeStatusOnEnd;
    /**
     * true while the grid is open; word() and the arrow direction follow it.
     */
    boolean isExpandedPanel;
    boolean isAnimating;
    /**
     * The rotation when the turn began, kept so each frame can work from a fixed start.
     */
    float startRotation;
    float rotation;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint wordPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String expandWord;
    private final String collapseWord;
    private final Path arrow = new Path();
    private final StatusChangeReceiver receiver = new StatusChangeReceiver(this);

    public NotifyCenterQuickExpansionItem(Context context) {
        super(context);
        setId(R.id.notify_center_qs_expansion);
        paint.setColor(getResources().getColor(R.color.notify_center_tint_color));
        paint.setStyle(Paint.Style.STROKE);
        // The stroke is 3 dp wide, converted to pixels.
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        wordPaint.setColor(paint.getColor());
        // Using scaledDensity makes the 12 sp text follow the user's font size setting.
        wordPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        expandWord = getResources().getString(R.string.notify_center_quick_settings_expand);
        collapseWord = getResources().getString(R.string.notify_center_quick_settings_collapse);
        setContentDescription(word());
        setOnClickListener(this);
    }

    private String word() {
        // The word names the action a tap performs, so an open grid shows the collapse word.
        return isExpandedPanel ? collapseWord : expandWord;
    }

    /** The longer word before a square for the arrow. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        float words = Math.max(wordPaint.measureText(expandWord), wordPaint.measureText(collapseWord));
        // The width holds the longer of the two words plus a square as wide as the height. Words
        // 60 px long with a height of 40 give 100 px.
        setMeasuredDimension((int) Math.ceil(words) + h, h);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // RECEIVER_NOT_EXPORTED keeps other apps from delivering this broadcast to the receiver.
        getContext().registerReceiver(receiver, new IntentFilter("action_change_status"), Context.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onDetachedFromWindow() {
        getContext().unregisterReceiver(receiver);
        super.onDetachedFromWindow();
    }

    @Override
    public void onClick(View v) {
        updateIndicator(true);
    }

    /** Turns the arrow; with changeStatus the state switches when it stops. */
    public void updateIndicator(boolean changeStatus) {
        // A tap during a turn is dropped rather than queued.
        if (isAnimating) {
            return;
        }
        isAnimating = true;
        changeStatusOnEnd = changeStatus;
        startRotation = rotation;
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(250);
        animator.addUpdateListener(new ExpansionRotateUpdateListener(this));
        animator.addListener(new ExpansionAnimatorListener(this));
        animator.start();
    }

    /** Points the arrow up (the grid is open) or down. */
    public void setFlagIndicateUp(boolean up) {
        isExpandedPanel = up;
        // 0 degrees draws the chevron as a V pointing down, and 180 flips it to point up.
        rotation = up ? 180 : 0;
        setContentDescription(word());
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float x = getWidth() - h;
        // The baseline centres the text vertically; ascent is negative. With h 40, ascent -11 and
        // descent 3, the baseline is (40+11-3)/2 = 24.
        canvas.drawText(word(), 0, (h - wordPaint.ascent() - wordPaint.descent()) / 2, wordPaint);
        arrow.reset();
        // The chevron runs from 30% to 70% of the square's width, dipping from 40% to 60% of its
        // height in the middle.
        arrow.moveTo(x + h * 0.3f, h * 0.4f);
        arrow.lineTo(x + h * 0.5f, h * 0.6f);
        arrow.lineTo(x + h * 0.7f, h * 0.4f);
        canvas.save();
        // Rotation is about the square's centre, so the arrow turns in place without moving the
        // text.
        canvas.rotate(rotation, x + h / 2, h / 2);
        canvas.drawPath(arrow, paint);
        canvas.restore();
    }
}
