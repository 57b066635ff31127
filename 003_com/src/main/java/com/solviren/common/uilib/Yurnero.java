/*
 * Square view that spins its background drawable without stopping. The constructors capture the
 * background once, and onMeasure forces a square using the shorter side. onSizeChanged fits the
 * drawable to the view. Each onDraw rotates the canvas about the center by the current angle, then
 * adds speed degrees to that angle.
 */
package com.solviren.common.uilib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public class Yurnero extends View {
    /**
     * Degrees added per frame unless setSpeed changes it.
     */
    private static float defaultSpeed = 10.0F;
    private int height;
    private int width;
    private Drawable drawable;
    private float rotation;
    private float speed;

    public Yurnero(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.speed = defaultSpeed;
        this.cacheBackground();
    }

    public Yurnero(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.speed = defaultSpeed;
        this.cacheBackground();
    }

    private void cacheBackground() {
        // Without a background at construction time, nothing is drawn or animated.
        if (this.getBackground() != null) {
            this.drawable = this.getBackground();
        }

    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (this.drawable != null) {
            // Canvas rotation is in degrees about the view center.
            canvas.rotate(this.rotation, (float) (this.width / 2), (float) (this.height / 2));
            this.drawable.draw(canvas);
            this.rotation += this.speed;
            // The angle wraps to 0 instead of subtracting 360: with speed 10 it runs 0, 10, ...
            // 350, and the step to 360 resets it to 0.
            if ((double) this.rotation >= 359.9D) {
                this.rotation = 0.0F;
            }

            // keep spinning: request the next frame
            this.invalidate();
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize with 0 takes the spec size for AT_MOST and EXACTLY specs, and 0 for
        // UNSPECIFIED.
        this.setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        int measuredHeight = this.getMeasuredHeight();
        int measuredWidth = this.getMeasuredWidth();
        // force a square view using the smaller side
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(Math.min(measuredHeight, measuredWidth), MeasureSpec.EXACTLY);
        // For example, 300x500 is measured as 300x300.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.width = w;
        this.height = h;
        if (this.drawable != null) {
            // The bounds track the full view, so the drawable fills it as it spins.
            this.drawable.setBounds(0, 0, w, h);
        }

    }
}
