/*
 * Paints a touch ripple over a list row. A touch-down records its point and restarts one animator,
 * which has NotifyListItemUpdateListener and NotifyListItemAnimListener attached. onDraw paints a
 * circle of the current radius and alpha at that point, clipped to the size from the last layout.
 * radius, alpha, width and touchX are package-visible, so other code in the package can read or
 * set them.
 */
package com.solviren.masterlib.notifycenter.ui.notification;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import android.animation.ValueAnimator;
import com.solviren.common.utils.pm.LogUtil;

/**
 *         <p>
 *         消息中心动画 - 列表点击ripple信号
 */
public class NotifyListItemBg extends RelativeLayout {

    /**
     * Size from the last layout, refreshed in onLayout; it stays 0 until the first layout.
     */
    float              width        = 0;
    private float      height       = 0;
    /**
     * With radius 0 or alpha 0, onDraw skips the circle.
     */
    float              radius       = 0;
    float              alpha        = 1;
    float              touchX       = 0;
    private float      touchY       = 0;
    private float      extraOffset  = 0;

    private ValueAnimator rippleAnimator;

    private Paint       paint;

    public NotifyListItemBg(Context context) {
        super(context);
        initPaint(context, null);
    }

    public NotifyListItemBg(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint(context, attrs);
    }

    public NotifyListItemBg(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint(context, attrs);
    }

    @TargetApi(21)
    public NotifyListItemBg(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPaint(context, attrs);
    }

    private void initPaint(Context context, AttributeSet attrs) {
        // The color is fixed here; its alpha is overwritten in onDraw on every frame.
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0x26ffffff);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = getWidth();
        height = getHeight();
        LogUtil.debug("km_m_notification_center_NotifyListItemBg", "mFullWidth = " + width + ", mFullHeight = " + height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if ((radius == 0) || (alpha == 0)) {
            return;
        }

        // The clip stops a radius larger than the row from painting outside it.
        canvas.clipRect(0, 0, width, height);

        // alpha scales an alpha of 38 out of 255, so alpha 0.5 gives 19.
        paint.setAlpha((int) (38 * alpha));
        canvas.drawCircle(touchX, touchY, radius, paint);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        LogUtil.verbose("km_m_notification_center_NotifyListItemBg", "action = " + action);
        // Only ACTION_DOWN starts the ripple; every event still goes to super, so child views and
        // click handling receive it.
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                touchX = ev.getX();
                touchY = ev.getY();
                startRipple();
                break;

            default:
                break;
        }

        return super.dispatchTouchEvent(ev);
    }

    private void startRipple() {
        resetRipple();

        //动画初始化
        if (null == rippleAnimator) {
            rippleAnimator = ValueAnimator.ofFloat(0, 1);
            rippleAnimator.setDuration(350);
            rippleAnimator.setStartDelay(20);
            rippleAnimator.setInterpolator(new LinearInterpolator());
            rippleAnimator.addUpdateListener(new NotifyListItemUpdateListener(this));
            rippleAnimator.addListener(new NotifyListItemAnimListener(this));
        }

        //启动动画
        rippleAnimator.cancel();
        rippleAnimator.start();
    }

    final void resetRipple() {
        radius = 0;
        alpha = 1;
    }

    /**
     * Stays at full opacity for the first half of t, then falls linearly: t 0.75 gives td 0.25 and
     * a result of 0.5, and t 1 gives 0.
     */
    final float easeFade(float t) {
        if (t < 0.5f) {
            return 1;
        }

        float td = t - 1 + 0.5f;
        return 1 - td / 0.5f;
    }
}
