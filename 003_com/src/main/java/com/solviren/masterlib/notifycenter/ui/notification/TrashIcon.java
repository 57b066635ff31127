/*
 * Draws a three-line icon, shifted by press and release animations, with a circle behind it.
 * Attributes set the line thickness, length, spacing and color, and onLayout fixes the circle's
 * center and radius from the laid-out size. Touch handling works only once a click listener is
 * set: down resets state and starts the press animator, up cancels it and starts the release
 * animator, and cancel restarts the press animator with pressed cleared. The animators get
 * listeners built with this view, and onDraw reads progress, circleScale, circleVisible and
 * released on each frame.
 */
package com.solviren.masterlib.notifycenter.ui.notification;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;

import android.animation.ValueAnimator;
import com.solviren.common.utils.pm.LogUtil;
import com.solviren.masterlib.CustomViewStyleIds;

/**
 *         <p>
 *         消息中心动画 - 删除动画中的垃圾桶动画
 */

public class TrashIcon extends View {
    private float      lineFat        = 10;                          //线粗
    private float      lineWidth      = 100;                        //线宽
    private float      spaceHorizontal= 0;                  //横向间距
    private float      spaceVertical  = 0;                    //纵向间距

    /**
     * Captured in onLayout; they stay 0 before the first layout.
     */
    private float      fullWidth      = 0;
    private float      fullHeight     = 0;
    private float      paddingLeft    = 0;

    private PointF     center;                       //动画圆圈中心
    private float      circleRadius   = 0;                 //动画圆圈半径

    private Paint linePaint;

    private boolean     pressed        = false;              //按下状态
    boolean             circleVisible  = false;                //显示动画圆圈
    boolean             released       = false;                  //按下状态、已松开
    float               circleScale    = 0;

    float               progress       = 0;
    float               elapsed        = 0;

    private ValueAnimator pressAnimator;
    private ValueAnimator releaseAnimator;

    Paint               circlePaint;

    IconClickListener clickListener;

    public TrashIcon(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public TrashIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public TrashIcon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * 根据配置属性，构建画笔对象
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        int lineColor = 0xc0ffffff;
        try {
            // If reading attributes fails, the error is logged and any values read so far or the
            // field defaults stay in place; the paints are still built afterwards.
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, CustomViewStyleIds.TrashIcon, 0, 0);
            lineFat = typedArray.getDimension(CustomViewStyleIds.TrashIcon_line_fat, 10);
            // When the attribute is absent, lineWidth becomes 0, not the field's initial 100.
            lineWidth = typedArray.getDimension(CustomViewStyleIds.TrashIcon_line_width, 0);
            spaceHorizontal = typedArray.getDimension(CustomViewStyleIds.TrashIcon_line_space_horizontal, 0);
            spaceVertical = typedArray.getDimension(CustomViewStyleIds.TrashIcon_line_space_vertical, 0);
            lineColor = typedArray.getColor(CustomViewStyleIds.TrashIcon_line_color, 0xc0ffffff);
            LogUtil.debug("km_m_notification_center_TrashIcon", "mLineFat = " + lineFat + ", mLineWidth = " + lineWidth);
            LogUtil.debug("km_m_notification_center_TrashIcon", "mLineSpaceH = " + spaceHorizontal + ", mLineSpaceV = " + spaceVertical);
        } catch (Throwable e) {
            LogUtil.error("km_m_notification_center_TrashIcon", e);
        }

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(lineColor);
        linePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        linePaint.setStrokeWidth(lineFat);

        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setColor(0x20ffffff);
        circlePaint.setStyle(Paint.Style.FILL_AND_STROKE);

        center = new PointF();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        fullWidth = getWidth();
        fullHeight = getHeight();
        paddingLeft = getPaddingLeft();

        // The circle center is the middle line's midpoint moved right by 0.21 line widths.
        // Example: padding 10, spacing 5 and line width 40 give x = 10 + 5 + 20 + 8.4 = 43.4.
        center.set(paddingLeft + spaceHorizontal + lineWidth / 2 + lineWidth * 0.21f, fullHeight / 2);
        // The radius is the smallest of half the height, half the width and center.x, so the
        // circle fits in the view and never crosses its left edge.
        circleRadius = Math.min(Math.min(fullHeight / 2, fullWidth / 2), center.x);

        LogUtil.debug("km_m_notification_center_TrashIcon", "mFullWidth = " + fullWidth + ", mFullHeight = " + fullHeight
                                                         + ", mPaddingLeft = " + paddingLeft);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //绘制动画圆环
        if (circleVisible) {
            canvas.drawCircle(center.x, center.y, circleRadius, circlePaint);
            if (!released) {
                // setColor also resets the paint's alpha to the color's own, replacing any alpha
                // set earlier.
                circlePaint.setColor(0x20ffffff);
                canvas.drawCircle(center.x, center.y, circleRadius * circleScale, circlePaint);
            }
        }

        float offset = 0;

        //绘制垃圾桶上盖上沿
        offset = easeTopLine(progress) * lineWidth * 3;
        canvas.drawLine(paddingLeft + offset, fullHeight / 2 - lineFat - spaceVertical,
                paddingLeft + lineWidth + offset, fullHeight / 2 - lineFat - spaceVertical, linePaint);

        //绘制垃圾桶上盖下沿
        offset = circleScale * lineWidth * 0.21f + easeMiddleLine(progress) * lineWidth * 4;
        canvas.drawLine(paddingLeft + spaceHorizontal + offset, fullHeight / 2,
                paddingLeft + spaceHorizontal + lineWidth + offset, fullHeight / 2, linePaint);

        //绘制垃圾桶下框
        offset = circleScale * lineWidth * 0.21f * 2 + progress * lineWidth * 4;
        canvas.drawLine(paddingLeft + spaceHorizontal * 2 + offset, fullHeight / 2 + lineFat + spaceVertical,
                paddingLeft + lineWidth + spaceHorizontal * 2 + offset, fullHeight / 2 + lineFat + spaceVertical, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Without a click listener the view handles touches as a plain View does.
        if (null == clickListener) {
            return super.onTouchEvent(ev);
        }

        boolean handled = true;
        int action = ev.getAction();
        LogUtil.verbose("km_m_notification_center_TrashIcon", "action = " + action);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                //按下时，显示按压动画
                resetState();
                circleVisible = true;
                pressed = true;
                startPressAnimation();
                break;

            case MotionEvent.ACTION_UP:
                //松开时，显示松开动画
                pressAnimator.cancel();
                released = true;
                startReleaseAnimation();
                break;
            case MotionEvent.ACTION_CANCEL:
                pressAnimator.cancel();
                pressed = false;
                released = true;
                startPressAnimation();
                break;

            // Other actions go to View's handling; down, up and cancel always consume the event.
            default:
                handled = super.onTouchEvent(ev);
                break;
        }

        return handled;
    }

    /**
     * Called on each down; it also sets the circle paint's alpha back to 64 out of 255.
     */
    final void resetState() {
        progress = 0;
        circleScale = 0;
        elapsed = 0;
        circleVisible = false;
        released = false;
        circlePaint.setAlpha(64);
    }

    /**
     * Built once with its two listeners and reused for every press.
     */
    private void startPressAnimation() {
        if (null == pressAnimator) {
            pressAnimator = ValueAnimator.ofFloat(0, 1);
            pressAnimator.setDuration(250);
            pressAnimator.setInterpolator(new LinearInterpolator());
            pressAnimator.addUpdateListener(new TrashIconUpdateListener(this));
            pressAnimator.addListener(new TrashIconPressListener(this));
        }

        pressAnimator.start();
    }

    private void startReleaseAnimation() {
        if (null == releaseAnimator) {
            releaseAnimator = ValueAnimator.ofFloat(0, 1);
            releaseAnimator.setDuration(250);
            releaseAnimator.setInterpolator(new AccelerateInterpolator());
            releaseAnimator.addUpdateListener(new TrashIconReleaseUpdateListener(this));
            releaseAnimator.addListener(new TrashIconReleaseListener(this));
        }

        // Cancelling first makes each release start from 0.
        releaseAnimator.cancel();
        releaseAnimator.start();
    }

    public void setIconClickListener(IconClickListener listener) {
        clickListener = listener;
    }

    /**
     * Zero until t reaches 0.25, then (t - 0.25) / 0.75, so it rises from 0 at t 0.25 to 1 at t 1
     * with no jump.
     */
    private float easeMiddleLine(float t) {
        if (t < 0.25f) {
            return 0;
        }

        float t0 = t - 1 + 0.75f;
        return t0 / 0.75f;
    }

    /**
     * Zero until t reaches 0.5, then rises linearly to 1 at t 1: t 0.75 gives 0.5.
     */
    private float easeTopLine(float t) {
        if (t < 0.5f) {
            return 0;
        }

        float t0 = t - 1 + 0.5f;
        return t0 / 0.5f;
    }
}
