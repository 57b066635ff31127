/*
 * Draws kill progress from three values: the total from updateProgress, the killed count from
 * setProgress or reset, and the starting score. Callers set the total and starting score first and
 * then push counts. Each setter invalidates the view, so onDraw repaints with the latest values.
 */
package com.solviren.kingmaster.toolbox.accessibility.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

/**
 * The kill overlay: a ring filled by the share of apps killed so far, the score rising from its
 * value before the kill toward 100, and "killed/total" under it. Back goes to the cancel
 * listener.
 */
public class PurifyingView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();
    private int total;
    private int killed;
    private float startPercent;
    private OnBackPressListener cancelListener;

    public PurifyingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Being focusable in touch mode, together with requestFocus on attach, lets key events
        // such as back reach onKeyUp.
        setFocusableInTouchMode(true);
    }

    public void setOnCancelClickListener(OnBackPressListener listener) {
        cancelListener = listener;
    }

    /** A new kill of killTotal apps, starting from the score currentPercent. */
    public void updateProgress(int killTotal, float currentPercent, boolean force) {
        // A repeated call with the same total is ignored unless force is set, so the starting
        // score holds for one kill; force resets it, for example to a new currentPercent.
        if (force || killTotal != total) {
            total = killTotal;
            startPercent = currentPercent;
            invalidate();
        }
    }

    public void setProgress(int killCount) {
        killed = killCount;
        invalidate();
    }

    public void reset() {
        killed = 0;
        invalidate();
    }

    /** Runs the action once the final state has been on screen for a moment. */
    public void setFinishAction(Runnable action) {
        // The delay counts from this call, and the action runs through the view's handler on the
        // UI thread.
        postDelayed(action, 600L);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        requestFocus();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back is consumed only when a listener is set; otherwise the default key handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && cancelListener != null) {
            cancelListener.onBackPress();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(0xE0102030);
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float r = Math.min(cx, cy) * 0.6f;
        // share is killed divided by total, capped at 1, and a total of 0 counts as complete. For
        // example, 3 of 12 killed gives 0.25.
        float share = total > 0 ? Math.min(1f, killed / (float) total) : 1f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(r / 10f);
        paint.setColor(0x40FFFFFF);
        ring.set(cx - r, cy - r, cx + r, cy + r);
        canvas.drawArc(ring, 0, 360, false, paint);
        paint.setColor(Color.WHITE);
        // The bright arc starts at the top (-90 degrees) and sweeps clockwise by 360 times share,
        // which is 90 degrees for share 0.25.
        canvas.drawArc(ring, -90, 360 * share, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(r / 2f);
        // The score climbs linearly from startPercent to 100. With startPercent 60 and share 0.25
        // it shows round(60 + 40 * 0.25) = 70.
        canvas.drawText(String.valueOf(Math.round(startPercent + (100 - startPercent) * share)), cx, cy, paint);
        paint.setTextSize(r / 6f);
        canvas.drawText(killed + "/" + total, cx, cy + r / 3f, paint);
    }
}
