/*
 * Draws a circular splash countdown: a faint filled disc, a progress arc swept clockwise from the
 * right edge in proportion to progress over max, and centred text that shows either the remaining
 * seconds or a skip label. Callers set max first, then push progress and show time, and
 * setProgress triggers the redraw. Colors and ring width come from XML attributes, while text size
 * is scaled from the screen size against a 540 by 960 reference.
 */
package com.solviren.masterlib.shark.conch.splash;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.solviren.common.app.KApplication;
import com.solviren.common.utils.system.DisplayUtils;
import com.solviren.kingmaster.config.language.LanguageConfig;
import com.solviren.masterlib.CustomViewStyleIds;
import com.solviren.masterlib.StringResourceIds;

public class SplashProgressBar extends View {

    private int roundColor;
    private int roundProgressColor;
    private int textColor;
    private float textSize;
    private float roundWidth;
    private int max;

    private int progress;

    private int showTime;
    private Paint paint;
    private float widthScale;
    private float heightScale;
    private int textSizeScale;
    /**
     * Both flags are computed once, when the view is built, so later language or product changes
     * do not affect an existing bar.
     */
    private boolean isSpecialProduct = checkSpecialProduct();
    private boolean isTargetMode = checkTargetMode();

    public SplashProgressBar(Context context) {
        this(context, null);
    }

    public SplashProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SplashProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint = new Paint();

        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, CustomViewStyleIds.SplashProgressBar);

        roundColor = mTypedArray.getColor(CustomViewStyleIds.SplashProgressBar_roundColor, Color.GRAY);
        roundProgressColor = mTypedArray.getColor(CustomViewStyleIds.SplashProgressBar_roundProgressColor, Color.LTGRAY);
        textColor = mTypedArray.getColor(CustomViewStyleIds.SplashProgressBar_rpb_textColor, Color.WHITE);
        roundWidth = mTypedArray.getDimension(CustomViewStyleIds.SplashProgressBar_roundWidth, 3);

        // These are scale factors relative to a 540x960 layout; on a 1080x1920 screen both are
        // 2.0.
        widthScale = DisplayUtils.getScreenWidth() / 540.0f;
        heightScale = DisplayUtils.getScreenHeight() / 960f;

        if (widthScale < 500) {
            textSizeScale = 22;
        } else {
            textSizeScale = 32;
        }


        // Recycling returns the attribute array to its pool, so it must come after every read
        // above.
        mTypedArray.recycle();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int centre = getWidth() / 2; // 获取圆心的x坐标
        // Insetting by half the stroke keeps the ring inside the view: a width of 100 and
        // roundWidth of 3 give centre 50 and radius (int) 48.5 = 48.
        int radius = (int) (centre - roundWidth / 2); // 圆环的半径

        // 画圆圈
        paint.setColor(roundColor); // 设置圆环的颜色
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        // setAlpha must follow setColor, because setColor replaces alpha with the color's own; 30
        // out of 255 leaves the disc faint.
        paint.setAlpha(30); // 透明度
        paint.setStrokeWidth(roundWidth); // 设置圆环的宽度
        paint.setAntiAlias(true); // 消除锯齿
        canvas.drawCircle(centre, centre, radius, paint); // 画出圆环

        // The one Paint is shared across every draw, so stroke width is zeroed for the text and
        // set again before the arc.
        paint.setStrokeWidth(0);
        paint.setColor(textColor);
        // The smaller scale is multiplied by textSizeScale, so 2.0 times 22 gives 44 pixels.
        paint.setTextSize(Math.round(Math.min(widthScale, heightScale) * textSizeScale)); // 设置字体
        paint.setTypeface(Typeface.DEFAULT);
        paint.setTextAlign(Paint.Align.CENTER); // 居中
        int percent = progress;

        // 画文字
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        if (percent != 0) {
            // Seconds such as "5s" appear only for product 52 when the language is neither 1 nor
            // 2; every other case shows the cancel_to_jump string.
            if (isSpecialProduct && !isTargetMode) {
                // Subtracting ascent, which is negative, and descent places the baseline so the
                // glyphs sit vertically centred.
                canvas.drawText(String.valueOf(showTime) + "s", getWidth() / 2, (getHeight() - fontMetricsInt.ascent - fontMetricsInt.descent) / 2, paint);
            } else {
                canvas.drawText(getResources().getString(StringResourceIds.cancel_to_jump), getWidth() / 2, (getHeight() - fontMetricsInt.ascent - fontMetricsInt.descent) / 2, paint);
            }

        }

        // 画圆弧
        paint.setStrokeWidth(roundWidth); // 设置圆弧的宽度
        paint.setColor(roundProgressColor); // 设置进度的颜色
        RectF oval = new RectF(centre - radius, centre - radius, centre + radius, centre + radius); // 用于定义的圆弧的形状和大小的界限

        paint.setStyle(Paint.Style.STROKE);
        // The sweep uses integer math and needs getMax() to be positive: progress 25 of max 100
        // gives 90 degrees, clockwise from 3 o'clock.
        canvas.drawArc(oval, 0, progress * 360 / getMax(), false, paint); // 根据进度画圆弧

    }

    public synchronized int getMax() {
        return max;
    }

    public synchronized void setMax(int max) {
        if (max < 0) {
            throw new IllegalArgumentException("max not less than 0");
        }
        this.max = max;
    }

    public synchronized int getProgress() {
        return progress;
    }

    /**
     * postInvalidate queues a redraw on the UI thread, so progress may be pushed from a worker
     * thread.
     */
    public synchronized void setProgress(int progress) {
        if (progress < 0) {
            throw new IllegalArgumentException("progress not less than 0");
        }

        this.progress = progress;

        postInvalidate();

    }

    /**
     * Nothing is redrawn here; the new seconds appear on the next draw, such as the one after
     * setProgress.
     */
    public synchronized void setShowTime(int showTime){
        this.showTime = showTime;
    }

    public int getTextColor() {
        return textColor;
    }


    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public float getTextSize() {
        return textSize;
    }


    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }


    public float getRoundWidth() {
        return roundWidth;
    }


    public void setRoundWidth(float roundWidth) {
        this.roundWidth = roundWidth;
    }

    private boolean checkTargetMode(){
        int interState = LanguageConfig.getLanguage();
        return  (interState == 1 ||
                interState == 2);
    }

    private boolean checkSpecialProduct(){
        return KApplication.getProduct() == 52;
    }


}
