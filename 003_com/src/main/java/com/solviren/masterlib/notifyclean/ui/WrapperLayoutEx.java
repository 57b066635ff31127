/*
 * Forwards each touch phase to an optional listener before normal dispatch, and caps the height at
 * bounded_height. Reporting never consumes an event: the result is always the FrameLayout's own
 * dispatch result.
 */
package com.solviren.masterlib.notifyclean.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.solviren.R;

/**
 * Row container of the notification list: reports the touch phases of its row to a listener
 * before the children see them, and keeps its height within bounded_height when one is set.
 */
public class WrapperLayoutEx extends FrameLayout {

    private TouchEventListener touchDownListener;
    private int boundedHeight;

    public WrapperLayoutEx(Context context) {
        super(context);
    }

    public WrapperLayoutEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WrapperLayout);
        // The value is 0 when the attribute is missing, which turns the cap off. The code-only
        // constructor always leaves it at 0.
        boundedHeight = a.getDimensionPixelSize(R.styleable.WrapperLayout_bounded_height, 0);
        a.recycle();
    }

    public void setOnTouchDownListener(TouchEventListener listener) {
        touchDownListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (touchDownListener != null) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    touchDownListener.onTouchDown(ev);
                    break;
                case MotionEvent.ACTION_MOVE:
                    touchDownListener.onTouchMove(ev);
                    break;
                case MotionEvent.ACTION_UP:
                // Cancel is reported as up, so each gesture reaches the listener with an end.
                // Pointer-down and other actions are not forwarded.
                case MotionEvent.ACTION_CANCEL:
                    touchDownListener.onTouchUp(ev);
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With a cap of 200 px, a spec of 300 of any mode becomes AT_MOST 200, and an UNSPECIFIED
        // spec also becomes AT_MOST 200. A spec of 200 or less in another mode, even EXACTLY, is
        // left as it is.
        if (boundedHeight > 0 && MeasureSpec.getSize(heightMeasureSpec) > boundedHeight
                || boundedHeight > 0 && MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(boundedHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
