/*
 * Draws a circular score gauge: 21 tick marks and 11 labels (0 to 100) on a 300-degree arc, a
 * needle rotated to the current progress, a filled centre circle showing the score with a title
 * and status line, and an outlined button below it. onSizeChanged calls layoutTicks, which
 * precomputes every coordinate, the needle path, text sizes, the button rectangle and the pulse
 * animator, so drawing and touch handling rely on a layout pass having run first. setProgress and
 * the animators update progress, paint colours and radius fields, and onDraw reads them back. The
 * finished flag switches drawing to a reduced mode: the circle plus the first highlightCount
 * ticks. Touches on the button or the circle drive the press styling, the pulse and the two click
 * listeners.
 */
package com.solviren.common.uilib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;

import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import com.solviren.common.utils.pm.AppContext;
import com.solviren.common.utils.system.DisplayUtils;
import com.solviren.master.R;
import com.solviren.master.app.FontManager;

import java.util.ArrayList;
import java.util.List;

public class Hola extends View {
    private static final int GOOD_COLOR = Color.parseColor("#0091ea");
    private static final int BAD_COLOR = Color.parseColor("#ff5722");
    /**
     * One label per even tick, so label k belongs to tick 2k. For example, tick 4 sits at 180
     * degrees and carries "20".
     */
    private static final String[] SCALE_LABELS = new String[]{"0",
            "10", "20", "30", "40", "50", "60", "70", "80", "90", "100"};
    /**
     * Resolved once, when the class is loaded, from the application context rather than from the
     * view's own context.
     */
    private static String TITLE_TEXT = AppContext.getAppContext().getString(R.string.cell_phone_clean_index);
    private static String BUTTON_TEXT = AppContext.getAppContext().getString(R.string.speed_up);
    private Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int defaultTrackColor = Color.GRAY;
    private int centerY;
    private SparseArray tickSegments = new SparseArray();// 存储每条竖线的坐标，主要用作画刻度
    /**
     * Anchor points for the 11 labels, added only for even ticks, so list index k lines up with
     * SCALE_LABELS[k]. Rebuilt on every layout pass.
     */
    private List tickPoints = new ArrayList();
    private Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float textSize;
    private int tickColorDark = Color.parseColor("#757575");
    private int tickColorLight = Color.parseColor("#bdbdbd");
    private int labelColor = Color.parseColor("#757575");
    private Paint arrowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Gate for startPulse; while false, a touch on the circle does not shrink it.
     */
    private boolean animationEnabled = false;
    private ValueAnimator progressAnimator;// 主进度变化的动画
    private int progressColor = GOOD_COLOR;
    private int centerX;
    private Path needlePath = new Path();
    private int primaryColor = Color.parseColor("#0177c0");
    private int warningColor = Color.parseColor("#e64a19");
    private int needleColor = primaryColor;
    private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int textColor = Color.WHITE;
    private int subTextColor = Color.parseColor("#b2ffffff");
    /**
     * Empty until setProgress picks one of the three status strings, so drawStatusText prints
     * nothing before then.
     */
    private String statusText = "";
    private String badText = AppContext.getAppContext().getString(R.string.opt_status_bad);
    private String goodText = AppContext.getAppContext().getString(R.string.opt_status_good);
    private String veryGoodText = AppContext.getAppContext().getString(R.string.opt_status_very_good);
    float progress;// 0-100
    private ValueAnimator pulseAnimator;
    private float pulseRadius;
    private float pulseWidth;
    int highlightCount = -1;// 结束状态下绘制的刻度线数目
    private Paint ringStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint buttonPaint = new Paint(Paint.ANTI_ALIAS_FLAG);// 优化按钮的画笔
    private RectF buttonRect;// 按钮所在的矩形
    private int buttonColor = Color.parseColor("#007fea");
    private int buttonPressedColor = Color.parseColor("#0091ea");// 按下时，按钮的背景色
    private int buttonPressedTextColor = Color.parseColor("#FFFFFFFF");// 按下时，按钮文字的颜色
    private float buttonCornerRadius;// 优化按钮边角的弧度
    private float buttonTextBaseline;// 按钮上文字的基准线
    private ValueAnimator rippleAnimator;
    /**
     * When true, onDraw draws only the circle and the highlighted ticks, and startPulse and
     * resetPulse do nothing.
     */
    boolean finished = false;
    boolean showStatus = false;
    /**
     * Controls both whether drawButton paints the button and, together with onCenterClickListener,
     * whether onTouchEvent handles touches on the button itself.
     */
    private boolean clickable = false;
    private boolean buttonPressed = false;
    private boolean ignoreTouch = false;
    private OnCenterClickListener onCenterClickListener;
    private OnRingClickListener onRingClickListener;
    float startRadius = 0.0f;
    float endRadius = 0.0f;
    float rippleFromValue = 0.0f;
    float rippleToValue = 0.0f;
    float ripple1Radius = 0.0f;//波纹一的半径
    float ripple2Radius = 0.0f;//波纹二的半径
    float ripple1Alpha = 0.0f;
    float ripple2Alpha = 0.0f;
    private Paint ripplePaint1 = null;
    private Paint ripplePaint2 = null;
    private int viewWidth;
    private int viewHeight;
    private float diameter;
    private float radius;
    private int offsetX;
    private int offsetY;
    float maxRadius;//进度圈的最大半径
    /**
     * Radius actually drawn and used for hit testing. layoutTicks and resetPulse set it back to
     * maxRadius, and drawProgressCircle treats 0 as unset.
     */
    float currentRadius;
    /**
     * Makes animateProgress run the colour transition only on its first call.
     */
    private boolean initialized = false;
    /**
     * One listener shared by every progress animator that animateTo creates.
     */
    private final ValueAnimator.AnimatorUpdateListener progressUpdateListener = new ProgressUpdateListener(this);

    public Hola(Context context) {
        super(context);
        init(context);
    }

    public Hola(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public Hola(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public void setOnCenterClickListener(OnCenterClickListener onCenterClickListener) {
        this.onCenterClickListener = onCenterClickListener;
    }

    public void setOnRingClickListener(OnRingClickListener onRingClickListener) {
        this.onRingClickListener = onRingClickListener;
    }

    /**
     * Sets the value without animating it and picks colours and status by threshold. For example,
     * 100 gives the very-good text, 75.5 the good text, and exactly 75 falls to the bad text with
     * warning colours.
     */
    public void setProgress(float progress) {
        this.progress = progress;
        if (progress >= 100.0f) {
            this.progressPaint.setColor(GOOD_COLOR);
            this.arrowPaint.setColor(primaryColor);
            this.statusText = veryGoodText;
        } else if (progress > 75.0f) {
            this.progressPaint.setColor(GOOD_COLOR);
            this.arrowPaint.setColor(primaryColor);
            this.statusText = goodText;
        } else {
            this.statusText = badText;
            this.progressPaint.setColor(BAD_COLOR);
            this.arrowPaint.setColor(warningColor);
        }
        invalidate();
    }

    /**
     * On the first call, colours are faded toward the target's range. Later calls only move the
     * value.
     */
    public void animateProgress(float progress) {
        if (!initialized) {
            animateColors(progress);
            initialized = true;
        }
        animateTo(progress, null);
    }

    /**
     * Animates from the current progress to the target over 1200 ms. The overshoot interpolator
     * can carry intermediate values past the target before settling, so a target of 100 may
     * briefly read above 100. The optional listener is handed to ProgressAnimationEndListener.
     */
    public void animateTo(float progress, AnimationEndListener listener) {//设置进度
        progressAnimator = ValueAnimator.ofFloat(this.progress, progress);
        progressAnimator.setDuration(1200L);
        progressAnimator.addUpdateListener(progressUpdateListener);
        progressAnimator.setInterpolator(new OvershootInterpolator());
        progressAnimator.addListener(new ProgressAnimationEndListener(this, listener));
        progressAnimator.start();
    }

    /**
     * Both animators start from the good colours and end at good or warning colours, using the
     * same above-75 threshold as setProgress. There is no separate case for 100 here.
     */
    public void animateColors(float progress) {
        int i = 75;
        int from = GOOD_COLOR;
        int to = progress > (float) i ? GOOD_COLOR : BAD_COLOR;
        int arrowFrom = primaryColor;
        int arrowTo = progress > (float) i ? primaryColor : warningColor;
        // Each frame's interpolated colour goes to Ripple1AlphaListener, and the needle's colour
        // goes to ColorUpdateListener. Both run together for 1000 ms.
        ValueAnimator progressAnimator = ValueAnimator.ofInt(from, to);// 从蓝色渐变到橙色或者红色
        progressAnimator.setEvaluator(new ArgbEvaluator());
        progressAnimator.addUpdateListener(new Ripple1AlphaListener(this));
        ValueAnimator arrowAnimator = ValueAnimator.ofInt(arrowFrom, arrowTo);// 从蓝色渐变到橙色或者红色
        arrowAnimator.setEvaluator(new ArgbEvaluator());
        arrowAnimator.addUpdateListener(new ColorUpdateListener(this));
        AnimatorSet set = new AnimatorSet();
        set.playTogether(progressAnimator, arrowAnimator);
        set.setDuration(1000L);
        set.start();
    }

    public void setAnimationEnabled(boolean enabled) {
        this.animationEnabled = enabled;
    }

    /**
     * Starts the shrink only when animation is enabled, the gauge is not finished and the pulse is
     * not already running.
     */
    private void startPulse() {
        if (animationEnabled && !finished && (pulseAnimator == null || !pulseAnimator.isRunning())) {
            pulseAnimator.start();
        }
    }

    /**
     * Runs only when no ripple is in progress. Fresh paints are created each time because
     * drawRipples reads them while rippleAnimator is non-null.
     */
    public void startRipple() {// 启动波纹的动画
        if (rippleAnimator == null || !rippleAnimator.isRunning()) {
            ripplePaint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
            ripplePaint1.setStyle(Paint.Style.FILL);
            ripplePaint1.setColor(Color.parseColor("#007fea"));
            ripplePaint1.setStrokeWidth(1);
            ripplePaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
            ripplePaint2.setStyle(Paint.Style.FILL);
            ripplePaint2.setColor(Color.parseColor("#007fea"));
            ripplePaint2.setStrokeWidth(1);
            // After layoutTicks the range is |70 - 1| = 69. Before layout both ends are 0, so the
            // animation would span 0 to 0.
            rippleAnimator = ValueAnimator.ofFloat(0, Math.abs(rippleFromValue - rippleToValue));// 波纹动画
            rippleAnimator.setDuration(2000L);
            // One repeat means two linear passes of 2000 ms each.
            rippleAnimator.setRepeatCount(1);
            rippleAnimator.setInterpolator(new LinearInterpolator());
            rippleAnimator.addUpdateListener(new RippleUpdateListener(this));
            rippleAnimator.addListener(new RippleAnimationEndListener(this));
            rippleAnimator.start();
        }
    }

    /**
     * Clearing the field also makes drawRipples skip the ripple circles on the next frame.
     */
    private void stopRipple() {
        if (rippleAnimator != null) {
            rippleAnimator.cancel();
            rippleAnimator = null;
        }
    }

    /**
     * Used when a touch leaves or ends. If the circle is already full size, it only redraws.
     * Otherwise, if the pulse is idle, it either plays the shrink backwards (reverse) or snaps
     * straight to maxRadius.
     */
    private void resetPulse(boolean isReverse) {
        if (!finished && pulseAnimator != null) {
            if (currentRadius == maxRadius) {
                invalidate();
            } else if (!pulseAnimator.isRunning()) {
                if (isReverse) {
                    pulseAnimator.reverse();
                } else {
                    currentRadius = maxRadius;
                    invalidate();
                }
            }
        }
    }

    /**
     * setProgress and the colour animators also set progressPaint, so a later call to either
     * overrides this colour.
     */
    public void setProgressColor(int color) {
        this.progressColor = color;
        this.progressPaint.setColor(this.progressColor);
    }

    public void setNeedleColor(int color) {
        this.needleColor = color;
        this.arrowPaint.setColor(this.needleColor);
    }

    public void setButtonEnabled(boolean enable) {
        clickable = enable;
        invalidate();
    }

    public void setIgnoreTouch(boolean ignoreTouch) {
        this.ignoreTouch = ignoreTouch;
    }

    /**
     * Sets initial paint styles and colours. Sizes that depend on the view's dimensions are left
     * to layoutTicks.
     */
    private void init(Context context) {
        Typeface typeFace1 = FontManager.getTypeface(0);
        this.tickPaint.setColor(tickColorDark);
        this.tickPaint.setStrokeCap(Paint.Cap.ROUND);
        this.labelPaint.setColor(labelColor);
        labelPaint.setTypeface(typeFace1);
        this.progressPaint.setColor(progressColor);
        this.progressPaint.setStyle(Paint.Style.FILL);
        this.arrowPaint.setColor(primaryColor);
        this.backgroundPaint.setColor(defaultTrackColor);
        this.textPaint.setColor(textColor);
        // Starting at 100 means drawButton hides the button and the value text reads "100" until
        // progress changes.
        this.progress = 100.0f;
        this.ringStrokePaint.setStrokeWidth(2);
        this.ringStrokePaint.setStyle(Paint.Style.STROKE);
        this.ringStrokePaint.setColor(Color.WHITE);
        this.buttonPaint.setColor(buttonColor);
        buttonPaint.setStyle(Paint.Style.STROKE);
        buttonPaint.setStrokeWidth(2f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean flag = true;
        int mx = (int) event.getX();
        int my = (int) event.getY();
        // && binds tighter than ||, so the handling branch runs when a centre listener is set and
        // the button is enabled, or when the touch is outside the button. A touch on a disabled
        // button goes straight to super.
        if (onCenterClickListener != null && clickable || !buttonRect.contains(mx, my)) {
            // Without a ring listener, touches inside the circle are left to the default View
            // handling.
            if (onRingClickListener == null && isInsideCircle(mx, my)) {
                flag = super.onTouchEvent(event);
            } else {
                // Action 0 is ACTION_DOWN. The button is checked before the circle, and with the
                // layout proportions the button sits below the circle, outside it.
                if (event.getAction() == 0) {
                    if (buttonRect.contains(mx, my)) {
                        buttonPressed = true;
                        invalidate();
                        return flag;
                    }
                    if (isInsideCircle(mx, my)) {
                        stopRipple();
                        startPulse();
                        return flag;
                    }
                } else if (event.getAction() == 2) {
                    if (!buttonRect.contains(mx, my)) {
                        buttonPressed = false;
                        invalidate();
                        flag = false;
                    } else {
                        flag = true;
                    }
                    if (!isInsideCircle(mx, my)) {
                        resetPulse(true);
                        flag = false;
                    }
                    if (!flag) {
                        return flag;
                    }
                } else if (event.getAction() == 1) {
                    buttonPressed = false;
                    resetPulse(false);
                    invalidate();
                    if (buttonRect.contains(mx, my)) {
                        onCenterClickListener.onClick();
                        return flag;
                    }
                    if (isInsideCircle(mx, my)) {
                        onRingClickListener.onClick();
                        return flag;
                    }
                }
                // Reached for other actions and for down or up events that hit neither target.
                flag = super.onTouchEvent(event);
            }
        } else {
            flag = super.onTouchEvent(event);
        }
        return flag;
    }

    /**
     * Strict squared-distance test against the current radius, so while the circle is shrunk the
     * hit area shrinks with it.
     */
    private boolean isInsideCircle(int mx, int my) {
        return ((mx - centerX) * (mx - centerX) + (my - centerY) * (my - centerY)) < (currentRadius * currentRadius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (finished) {
            drawProgressCircle(canvas);
            drawHighlightTicks(canvas);
            return;
        } else {
            drawRipples(canvas);
            drawTickLines(canvas);
            drawNeedle(canvas);
            drawProgressCircle(canvas);
            drawTickLabels(canvas);
            drawValueText(canvas);
            drawTitle(canvas);
            drawStatusText(canvas);
            drawButton(canvas);
            drawOverlay(canvas);
            return;
        }
    }

    /**
     * Takes the diameter from the height only, relying on onMeasure having made the view square.
     * Coordinates are computed around (radius, radius).
     */
    private void layoutTicks(int height, int width) {
        this.viewWidth = width;
        this.viewHeight = height;
        this.diameter = (float) height;
        this.radius = this.diameter / 2.0f;
        this.offsetX = 0;
        this.offsetY = 0;
        tickSegments.clear();
        this.labelPaint.setTextSize(this.radius * 0.07f);
        tickPaint.setStrokeWidth(2);
        tickPaint.setTextSize(2f);
        tickPoints.clear();
        // Ticks 0 to 20 step 15 degrees from 240 down to -60, a 300-degree sweep. Even ticks run
        // from 0.65r out to 0.68r, odd ones from 0.65r to 0.67r, so major ticks are longer.
        for (int i = 0; i < 21; i += 1) {
            // Example: with i = 10 the angle is 90, which after the flip below is straight up and
            // carries label "50".
            float[] coords = polarToCartesian(this.radius, this.radius, i % 2 == 0 ? this.radius * 0.68f : this.radius * 0.67f, (float) (i * -15 + 240));
            if (i % 2 == 0) {
                float[] textCoords = polarToCartesian(this.radius, this.radius, this.radius * 0.75f, (float) (i * -15 + 240));
                textCoords[0] = textCoords[0] + ((float) this.offsetX);
                // polarToCartesian uses y pointing up, so y is mirrored against the diameter to
                // get screen coordinates.
                textCoords[1] = (this.diameter - textCoords[1]) + ((float) this.offsetY);
                Point point = new Point((int) textCoords[0], (int) textCoords[1]);
                tickPoints.add(point);
            }
            coords[0] = coords[0] + ((float) this.offsetX);
            coords[1] = (this.diameter - coords[1]) + ((float) this.offsetY);
            float[] coords2 = polarToCartesian(this.radius, this.radius, i % 2 == 0 ? this.radius * 0.65f : this.radius * 0.65f, (float) (i * -15 + 240));
            coords2[0] = coords2[0] + ((float) this.offsetX);
            coords2[1] = (this.diameter - coords2[1]) + ((float) this.offsetY);
            TickSegment segment = new TickSegment(this, coords[0], coords[1], coords2[0], coords2[1]);
            this.tickSegments.put(i, segment);
        }
        // width / 4 is integer division. A 400 px view gives 100 * 0.87 = 87 px, about 0.435r,
        // which covers the needle's inner points at 0.25r.
        this.maxRadius = (width / 4) * 0.87f;
        this.currentRadius = this.maxRadius;
        this.centerX = width / 2;
        this.centerY = height / 2;
        // The needle is built pointing at 270 degrees without the y flip, which in screen
        // coordinates is straight up. drawNeedle rotates it from there.
        float[] needlePathPoint1 = polarToCartesian(this.radius, this.radius, this.radius * 0.25f, 282.0f);// 右上角的点
        float[] needlePathPoint2 = polarToCartesian(this.radius, this.radius, this.radius * 0.25f, 258.0f);// 左上角的点
        float[] needlePathPoint3 = polarToCartesian(this.radius, this.radius, this.radius * 0.62f, 271.0f);
        float[] needlePathPoint4 = polarToCartesian(this.radius, this.radius, this.radius * 0.62f, 269.0f);
        float[] needlePathPoint5 = polarToCartesian(this.radius, this.radius, this.radius * 0.64f, 270.0f);// 贝塞尔曲线的控制点
        this.needlePath.reset();
        // The path starts and ends at the view centre. Because the view is square, this matches
        // the (radius, radius) centre used for the other points.
        this.needlePath.moveTo((float) (this.viewWidth / 2), (float) (this.viewHeight / 2));
        this.needlePath.lineTo(needlePathPoint2[0], needlePathPoint2[1]);
        this.needlePath.lineTo(needlePathPoint4[0], needlePathPoint4[1]);
        this.needlePath.quadTo(needlePathPoint5[0], needlePathPoint5[1], needlePathPoint3[0], needlePathPoint3[1]);
        this.needlePath.lineTo(needlePathPoint1[0], needlePathPoint1[1]);
        this.needlePath.lineTo((float) (this.viewWidth / 2), (float) (this.viewHeight / 2));
        this.needlePath.close();
        this.textSize = this.maxRadius * 0.7f;
        this.textPaint.setTextSize(this.textSize);
        // Pressing the circle shrinks it to 94% of its full radius.
        this.pulseRadius = this.maxRadius * 0.94f;
        this.pulseWidth = 0.04f * this.maxRadius;
        // For a 400 px view: width 110, height 38.5, left 145, and top 400 - 38.5 - 36.54 =
        // 324.96, which is below the circle's bottom edge at 287.
        float buttonWidth = this.radius * 0.55f;
        float buttonHeight = 0.35f * buttonWidth;
        float left = (((float) this.viewWidth) - buttonWidth) / 2.0f;
        float top = (((float) this.viewHeight) - buttonHeight) - (this.maxRadius * 0.42f);
        float right = left + buttonWidth;
        float bottom = top + buttonHeight;
        this.buttonRect = new RectF(left, top, right, bottom);
        buttonPaint.setTextSize((right - left) / 6.0f);
        buttonCornerRadius = (bottom - top) / 10.0f;
        buttonPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetricsInt fontMetricsInt = buttonPaint.getFontMetricsInt();
        // Centres text vertically in the button: top + (height - fm.bottom + fm.top) / 2 - fm.top,
        // truncated to whole pixels.
        buttonTextBaseline = (float) ((int) (buttonRect.top + (((buttonRect.bottom - buttonRect.top) - ((float) fontMetricsInt.bottom)) + ((float) fontMetricsInt.top)) / 2.0f - ((float) fontMetricsInt.top)));
        // Recreated on every layout pass so its range follows the new maxRadius.
        this.pulseAnimator = ValueAnimator.ofFloat(new float[]{this.maxRadius, this.pulseRadius});
        this.pulseAnimator.setDuration(100L);
        this.pulseAnimator.addUpdateListener(new PulseUpdateListener(this));
        this.startRadius = this.maxRadius;
        this.endRadius = this.radius * 0.62f;
        this.rippleFromValue = 70f;
        this.rippleToValue = 1.0f;
    }

    /**
     * The work is deferred to PreDrawListener, which runs from the view tree observer before the
     * next draw.
     */
    public void playEntryAnimation(AnimationEndListener listener) {
        getViewTreeObserver().addOnPreDrawListener(new PreDrawListener(this, listener));
    }

    /**
     * Animates an integer from 0 to 20 over 500 ms, accelerating, and passes each frame to
     * ExitUpdateListener.
     */
    void playExitAnimation(AnimationEndListener listener) {
        ValueAnimator exitAnimator = ValueAnimator.ofInt(new int[]{0, 20});
        exitAnimator.setDuration(500L);
        exitAnimator.setInterpolator(new AccelerateInterpolator(1.5f));
        exitAnimator.addUpdateListener(new ExitUpdateListener(this));
        exitAnimator.addListener(new ExitAnimationEndListener(this, listener));
        exitAnimator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize with a zero minimum records the sizes the parent offers, so the smaller
        // side can be read back below.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        int size = Math.min(getMeasuredHeight(), getMeasuredWidth());
        // The view is forced to a square of the smaller side, which layoutTicks relies on when it
        // takes the diameter from the height alone.
        super.onMeasure(MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // layoutTicks takes height before width.
        layoutTicks(h, w);
    }

    /**
     * tickSegments is keyed 0 to 20 with no gaps, so the position index doubles as the key. Major
     * and minor ticks alternate dark and light.
     */
    private void drawTickLines(Canvas canvas) {
        for (int seg = 0; seg < this.tickSegments.size(); seg++) {
            TickSegment thisSegment = (TickSegment) this.tickSegments.get(seg);
            if (seg % 2 == 0) {
                this.tickPaint.setColor(tickColorDark);
            } else {
                this.tickPaint.setColor(tickColorLight);
            }
            canvas.drawLine(thisSegment.startX, thisSegment.startY, thisSegment.stopX, thisSegment.stopY, this.tickPaint);
        }
    }

    /**
     * A zero radius is treated as unset and replaced by maxRadius before drawing.
     */
    private void drawProgressCircle(Canvas canvas) {
        if (this.currentRadius == 0) {
            this.currentRadius = this.maxRadius;
        }
        canvas.drawCircle(this.centerX, this.centerY, this.currentRadius, this.progressPaint);
    }

    /**
     * Rotates 3 degrees per unit about the centre. Progress 0 gives -150 (lower left, on tick 0),
     * 50 gives 0 (straight up), and 100 gives +150 (lower right). save and restore keep the
     * rotation off later drawing.
     */
    private void drawNeedle(Canvas canvas) {
        canvas.save();
        canvas.rotate(progress * 3 + -150.0f, this.centerX, this.centerY);
        canvas.drawPath(this.needlePath, this.arrowPaint);
        canvas.restore();
    }

    /**
     * Each label is centred horizontally on its anchor and lowered by a third of the text size to
     * sit roughly centred vertically.
     */
    private void drawTickLabels(Canvas canvas) {
        for (int i = 0; i < tickPoints.size(); i += 1) {
            Point labelPoint = (Point) tickPoints.get(i);
            if (labelPoint != null) {
                float fontWidth = this.labelPaint.measureText(SCALE_LABELS[i]);
                float fontHeight = this.labelPaint.getTextSize();
                canvas.drawText(SCALE_LABELS[i], ((float) labelPoint.x) - (fontWidth / 2.0f), ((float) labelPoint.y) + (fontHeight / 3.0f), this.labelPaint);
            }
        }
    }

    /**
     * highlightCount of -1 means nothing is drawn. Otherwise ticks 0 to highlightCount - 1 are
     * drawn, with label i / 2 on each even tick. A count of 5 draws ticks 0 to 4 and labels "0",
     * "10" and "20".
     */
    private void drawHighlightTicks(Canvas canvas) {
        if (highlightCount != -1) {
            for (int i = 0; i < this.highlightCount; i++) {
                if (i % 2 == 0) {
                    Point labelPoint = (Point) tickPoints.get(i / 2);
                    if (labelPoint != null) {
                        float fontWidth = this.labelPaint.measureText(SCALE_LABELS[i / 2]);
                        float fontHeight = this.labelPaint.getTextSize();
                        canvas.drawText(SCALE_LABELS[i / 2], ((float) labelPoint.x) - (fontWidth / 2.0f), ((float) labelPoint.y) + (fontHeight / 3.0f), this.labelPaint);
                    }
                }
                TickSegment thisSegment = (TickSegment) this.tickSegments.get(i);
                if (i % 2 == 0) {
                    this.tickPaint.setColor(tickColorDark);
                } else {
                    this.tickPaint.setColor(tickColorLight);
                }
                canvas.drawLine(thisSegment.startX, thisSegment.startY, thisSegment.stopX, thisSegment.stopY, this.tickPaint);
            }
        }
    }

    /**
     * Exactly 100 prints as "100". Any other value prints as a float, for example 80 as "80.0" and
     * 87.5 as "87.5".
     */
    private void drawValueText(Canvas canvas) {
        String drawText;
        if (progress == 100.0f) {
            drawText = String.format("%d", new Object[]{Integer.valueOf((int) progress)});
        } else {
            drawText = String.valueOf(progress);
        }
        float fontWidth = this.textPaint.measureText(drawText);
        // The number and the "%" are both shifted left by textSize / 8. The sign starts at the
        // number's right edge in one third of the size.
        canvas.drawText(drawText, this.centerX - (fontWidth / 2.0f) - (this.textSize / 8.0f), this.centerY + (this.textSize / 3.0f), this.textPaint);
        this.textPaint.setTextSize(this.textSize / 3.0f);
        canvas.drawText("%", (this.centerX + (fontWidth / 2.0f)) - (this.textSize / 8.0f), this.centerY + (this.textSize / 3.0f), this.textPaint);
        // textPaint is shared by title, value and status, so each of them restores the full size
        // (and the title restores the colour) after use.
        this.textPaint.setTextSize(this.textSize);
    }

    /**
     * Drawn above centre in the dimmer sub-text colour at 22% of the value size.
     */
    private void drawTitle(Canvas canvas) {
        this.textPaint.setTextSize(this.textSize * 0.22f);
        float fontWidth = textPaint.measureText(TITLE_TEXT);
        textPaint.setColor(subTextColor);
        canvas.drawText(TITLE_TEXT, (viewWidth - fontWidth) / 2.0f, viewHeight / 2 - this.textSize * 0.72f, textPaint);// 绘制标题
        this.textPaint.setColor(textColor);
        this.textPaint.setTextSize(this.textSize);
    }

    /**
     * Drawn below centre only when showStatus is set, using the text chosen by setProgress.
     */
    private void drawStatusText(Canvas canvas) {
        if (showStatus) {
            this.textPaint.setTextSize(this.textSize / 3.2f);
            float harfFontWidth = this.textPaint.measureText(statusText);
            canvas.drawText(statusText, (viewWidth - harfFontWidth) / 2.0f, viewHeight / 2 + this.textSize * 0.9f, textPaint);
            this.textPaint.setTextSize(this.textSize);
        }
    }

    /**
     * Shown only when enabled and progress is not exactly 100. When pressed, the button is filled
     * with the pressed colour; otherwise only the outline is drawn. The label is then drawn in
     * white or the button colour to match.
     */
    private void drawButton(Canvas canvas) {
        if (clickable && progress != 100.0f) {
            buttonPaint.setStrokeWidth(DisplayUtils.dpToPx(getContext(), 0.5f));

            if (buttonPressed) {
                buttonPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                buttonPaint.setColor(buttonPressedColor);
                canvas.drawRoundRect(buttonRect, buttonCornerRadius, buttonCornerRadius, buttonPaint);
            }
            buttonPaint.setStyle(Paint.Style.STROKE);
            buttonPaint.setColor(buttonColor);
            if (!buttonPressed) {
                canvas.drawRoundRect(buttonRect, buttonCornerRadius, buttonCornerRadius, buttonPaint);
            }
            buttonPaint.setStrokeWidth(0);

            if (buttonPressed) {
                buttonPaint.setColor(buttonPressedTextColor);
            } else {
                buttonPaint.setColor(buttonColor);
            }
            canvas.drawText(BUTTON_TEXT, buttonRect.centerX(), buttonTextBaseline, buttonPaint);
        }
    }

    /**
     * drawColor with a transparent colour leaves the canvas unchanged. Otherwise both ripple
     * circles are drawn with alphas taken from the animated fields.
     */
    private void drawRipples(Canvas canvas) {
        if (rippleAnimator == null) {
            canvas.drawColor(Color.TRANSPARENT);
        } else {
            ripplePaint1.setAlpha((int) ripple1Alpha);
            ripplePaint2.setAlpha((int) ripple2Alpha);
            canvas.drawCircle(centerX, centerY, ripple1Radius, ripplePaint1);// 画第一个波纹
            canvas.drawCircle(centerX, centerY, ripple2Radius, ripplePaint2);// 画第二个波纹
        }
    }

    private void drawOverlay(Canvas canvas) {
    }

    /**
     * Converts a point at the given distance and angle (degrees, counter-clockwise, y pointing up)
     * from (x, y). Each quadrant uses its reference angle, and the four axes are exact. Negative
     * angles take the first branch, where cos and sin of the negative angle still give the right
     * point: -60 at distance 10 from (0, 0) gives about (5, -8.66).
     */
    public static float[] polarToCartesian(float x, float y, float radius, float angle) {
        float radian = (float) ((3.141592653589793d * ((double) angle)) / 180.0d);
        if (angle < 90.0f) {
            return new float[]{((float) Math.cos((double) radian)) * radius + x, ((float) Math.sin((double) radian)) * radius + y};
        } else if (angle == 90.0f) {
            return new float[]{x, y + radius};
        } else if (angle > 90.0f && angle < 180.0f) {
            radian = (float) (((180.0f - angle) * 3.141592653589793d) / 180.0d);
            return new float[]{x - (((float) Math.cos((double) radian)) * radius), y + (((float) Math.sin((double) radian)) * radius)};
        } else if (angle == 180.0f) {
            return new float[]{x - radius, y};
        } else if (angle > 180.0f && angle < 270.0f) {
            radian = (float) (((angle - 180.0f) * 3.141592653589793d) / 180.0d);
            return new float[]{x - (((float) Math.cos((double) radian)) * radius), y - (((float) Math.sin((double) radian)) * radius)};
        } else if (angle == 270.0f) {
            return new float[]{x, y - radius};
        } else {
            radian = (float) (((360.0f - angle) * 3.141592653589793d) / 180.0d);
            return new float[]{x + (((float) Math.cos((double) radian)) * radius), y - (((float) Math.sin((double) radian)) * radius)};
        }
    }

}
