/*
 * A clickable ImageView that paints a filled disc in the chosen colour, with a translucent stroked
 * ring beneath it. The ring's radius follows animationProgress, from 0 to 1. setPressed points
 * ringAnimator from the current progress to the new end. animationProgress changes only through
 * setAnimationProgress, which redraws. onSizeChanged fixes the centre and radius that onDraw uses.
 */
package com.solviren.common.uilib;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

import com.solviren.masterlib.CustomViewStyleIds;

/**
 * A round image button in cb_color. While pressed, a lighter ring of cb_pressedRingWidth grows
 * out of its edge; it shrinks back when released.
 */
public class RippleButton extends ImageView {
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator ringAnimator;
    private int pressedRingWidth;
    private float animationProgress;
    private int centerX;
    private int centerY;
    private int outerRadius;

    public RippleButton(Context context) {
        this(context, null);
    }

    public RippleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(true);
        setScaleType(ScaleType.CENTER_INSIDE);
        setClickable(true);
        int color = Color.BLACK;
        // The default ring width is 4 dp in pixels, for example 8 px at density 2.0. A
        // cb_pressedRingWidth attribute replaces it.
        pressedRingWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, CustomViewStyleIds.RippleButton);
            color = a.getColor(CustomViewStyleIds.RippleButton_cb_color, color);
            pressedRingWidth = (int) a.getDimension(CustomViewStyleIds.RippleButton_cb_pressedRingWidth, pressedRingWidth);
            a.recycle();
        }
        circlePaint.setColor(color);
        ringPaint.setColor(color);
        // This must come after setColor, which replaces the alpha from the colour. 75 out of 255
        // is about 29% opaque.
        ringPaint.setAlpha(75);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(pressedRingWidth);
        // The end values are placeholders, since setPressed sets the real range before every
        // start.
        ringAnimator = ValueAnimator.ofFloat(0.0F, 0.0F);
        ringAnimator.setDuration(getResources().getInteger(android.R.integer.config_shortAnimTime));
        ringAnimator.addUpdateListener(new RippleButtonAnimListener(this));
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        // The ring runs from where it is now, so a quick release reverses it midway.
        ringAnimator.setFloatValues(animationProgress, pressed ? 1.0F : 0.0F);
        ringAnimator.start();
    }

    void setAnimationProgress(float progress) {
        animationProgress = progress;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        centerX = w / 2;
        centerY = h / 2;
        // The smaller side sets the radius, so the circle fits a non-square view.
        outerRadius = Math.min(w, h) / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Example: with outerRadius 50 and width 8, inner is 38 and the disc radius is 42. At rest
        // the 8 px ring stroke spans 34 to 42 and is hidden under the disc. When pressed it spans
        // 42 to 50, reaching the edge.
        int inner = outerRadius - pressedRingWidth * 3 / 2;
        canvas.drawCircle(centerX, centerY, inner + pressedRingWidth * animationProgress, ringPaint);
        canvas.drawCircle(centerX, centerY, inner + pressedRingWidth / 2f, circlePaint);
        // The ring is drawn first so the disc covers it, and the image is drawn last, on top of
        // both.
        super.onDraw(canvas);
    }
}
