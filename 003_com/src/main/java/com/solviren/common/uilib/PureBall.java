/*
 * Draws a round button: four concentric filled circles in the primary color, a gradient-filled
 * ball on top of them, and a centered label, all sized from the view's dimensions in updateSize.
 * Each size change recomputes the geometry and shader, then cancels, replaces and starts an
 * endlessly repeating ValueAnimator whose updates go to a BallAnimatorUpdateListener built with
 * this view. Attaching restarts that animator and detaching cancels it. onDraw ends with
 * invalidate, so the view redraws every frame and reads the ring radius and alpha fields each
 * time. A press inside the ball followed by a release calls the BallClickListener.
 */
package com.solviren.common.uilib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import com.solviren.common.utils.pm.AppContext;
import com.solviren.common.utils.system.DisplayUtils;
import com.solviren.master.R;
import com.solviren.master.app.FontManager;

public class PureBall extends ViewGroup {

    /**
     * Called on ACTION_UP only after an ACTION_DOWN landed inside the ball; while null, taps are
     * still consumed but nothing is notified.
     */
    private BallClickListener listener = null;
    private Context context = null;

    private int viewWidth = 0;
    private int viewHeight = 0;
    private int colorPrimary = Color.parseColor("#007fea");
    private int colorPressed = Color.parseColor("#0085d6");
    private int colorLight = Color.parseColor("#F0F4F6");
    private int colorWhite = Color.parseColor("#ffffff");
    private int colorLightBlue = Color.parseColor("#81d4fa");

    private boolean enabled = true;
    /**
     * Set by an ACTION_DOWN inside the ball and cleared on every ACTION_UP; it alone decides
     * whether the release fires the click callback.
     */
    private boolean pressed = false;

    // Animation
    float baseRadius = 0.0f;
    /**
     * Two fifths of the shorter side, set together with baseRadius in updateSize.
     */
    float maxRadius = 0.0f;
    /**
     * The animator runs from 0 to |animTarget - animBase|, which is 69 with the values updateSize
     * assigns.
     */
    float animTarget = 0.0f;
    float animBase = 0.0f;
    /**
     * Ring radii and alphas start at 0 and this class only reads them, in drawRings each frame;
     * they are package-visible, so other classes in this package can set them.
     */
    float ring1Radius = 0.0f, ring2Radius = 0.0f, ring3Radius = 0.0f, ring4Radius = 0;
    float ring1Alpha = 0.0f, ring2Alpha = 0.0f, ring3Alpha = 0.0f, ring4Alpha = 0.0f;
    int ringCount = 4;
    ValueAnimator animator = null;

    private String wording = null;
    private String startText = null;

    // Drawing
    int centerX = 0, centerY = 0, radius = 0;
    /**
     * Label box computed in updateSize; drawLabel rebuilds textBounds from it and centers the text
     * in it.
     */
    int anchorX = 0, anchorY = 0, rectLeft = 0, rectTop = 0, rectHeight = 0, rectWidth = 0, textSize = 0,
            textX = 0, textY = 0;

    private Paint ballPaint = null;
    private Paint textPaint = null;
    private Paint strokePaint = null;
    private Paint labelPaint = null;

    private Paint ring1Paint = null;
    private Paint ring2Paint = null;
    private Paint ring3Paint = null;
    private Paint ring4Paint = null;

    private RectF textBounds = null;
    private Shader ballShader = null;

    public PureBall(Context context) {
        super(context);
        this.context = context;
        init();
    }

    /**
     * Used when the view is inflated from XML; both constructors share init.
     */
    public PureBall(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    private void init() {
        // style
        this.wording = AppContext.getContext().getString(R.string.pure_ball_wording);
        this.startText = AppContext.getContext().getString(R.string.pure_ball_start_pure_mode);
        this.ballPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.ballPaint.setColor(colorPrimary);

        Shader mShader = new LinearGradient(0, 0, 40, 60, new int[]{Color.RED, Color.GREEN,
                Color.BLUE,}, null, Shader.TileMode.REPEAT); // 一个材质,打造出一个线性梯度沿著一条线。

        Typeface tf = FontManager.getTypeface(0);
        this.textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.textPaint.setStyle(Style.FILL_AND_STROKE);
        this.textPaint.setColor(getResources().getColor(R.color.white));
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        this.textPaint.setTypeface(tf);

        this.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.strokePaint.setStyle(Style.STROKE);
        this.strokePaint.setColor(Color.WHITE);
        this.strokePaint.setStrokeWidth(2);

        this.labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.labelPaint.setStyle(Style.FILL);
        this.labelPaint.setColor(Color.WHITE);
        this.labelPaint.setStrokeWidth(2);

        // The four ring paints are configured identically here; only the alpha that drawRings sets
        // per frame tells them apart.
        this.ring1Paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.ring1Paint.setStyle(Style.FILL);
        this.ring1Paint.setColor(colorPrimary);
        this.ring1Paint.setStrokeWidth(3);

        this.ring2Paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.ring2Paint.setStyle(Style.FILL);
        this.ring2Paint.setColor(colorPrimary);
        this.ring2Paint.setStrokeWidth(3);

        this.ring3Paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.ring3Paint.setStyle(Style.FILL);
        this.ring3Paint.setColor(colorPrimary);
        this.ring3Paint.setStrokeWidth(3);

        this.ring4Paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.ring4Paint.setStyle(Style.FILL);
        this.ring4Paint.setColor(colorPrimary);
        this.ring4Paint.setStrokeWidth(3);

        // A ViewGroup skips onDraw by default; giving it a background drawable, even a transparent
        // one, clears that skip so the circles get drawn.
        setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Children are never positioned; the view only paints on its own canvas.
     */
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    /**
     * Hit test compares squared distance with squared radius, avoiding a square root: center
     * (200,150), radius 90, touch at (260,200) gives 3600+2500=6100 < 8100, so it counts as a
     * press.
     */
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float x = event.getX();
                float y = event.getY();
                double dis_square = Math.pow((x - this.centerX), 2) + Math.pow((y - this.centerY), 2);
                double r_square = Math.pow(this.radius, 2);

                // Strict less-than: a touch exactly on the rim is not a press.
                if (dis_square < r_square) {
                    this.ballPaint.setColor(colorPressed);
                    this.pressed = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                x = event.getX();
                y = event.getY();
                // The release point is not checked, so lifting the finger anywhere after an
                // in-ball press counts as a click.
                if (this.pressed && listener != null) {
                    listener.onBallClick();
                }
                this.ballPaint.setColor(colorPrimary);
                this.pressed = false;
                break;
        }
        // Returning true for every event keeps the gesture routed here, which is what lets the
        // matching ACTION_UP arrive.
        return true;
    }

    public void setPressed(boolean flag) {
        super.setPressed(flag);
    }

    /**
     * Rings go first so the ball covers their inner part, and the label last so it sits on the
     * ball.
     */
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawRings(canvas);
        drawBall(canvas);
        drawLabel(canvas);
        // Requests the next frame at once, so ring fields changed between frames show without any
        // other redraw trigger.
        invalidate();
    }

    private void drawBall(Canvas canvas) {
        this.ballPaint.setStyle(Style.FILL);
        // ballShader is null until the first size change; then the plain paint color fills the
        // circle.
        this.ballPaint.setShader(ballShader);
        canvas.drawCircle(this.centerX, this.centerY, this.radius, this.ballPaint);
    }

    private void drawLabel(Canvas canvas) {
        this.textBounds = new RectF(this.rectLeft, this.rectTop, this.rectLeft + this.rectWidth,
                this.rectTop + this.rectHeight);

        this.labelPaint.setStyle(Style.FILL);
        this.labelPaint.setTextAlign(Align.CENTER);
        this.labelPaint.setTextSize(this.textSize);

        // Baseline puts the text's vertical middle on the box center: with ascent -18 and descent
        // 5 the height is 23, so the baseline is centerY + 11.5 - 5 = centerY + 6.5.
        canvas.drawText(this.context.getString(R.string.pure_ball_start_pure_mode), textBounds.centerX(),
                textBounds.centerY() + (this.labelPaint.descent() - this.labelPaint.ascent()) / 2
                        - this.labelPaint.descent(), this.labelPaint);
    }

    private void drawRings(Canvas canvas) {
        // The float alphas are truncated, e.g. 127.9 becomes 127; Paint.setAlpha expects 0 to 255.
        this.ring1Paint.setAlpha((int) this.ring1Alpha);
        this.ring2Paint.setAlpha((int) this.ring2Alpha);
        this.ring3Paint.setAlpha((int) this.ring3Alpha);
        this.ring4Paint.setAlpha((int) this.ring4Alpha);
        // Drawn in order 1 to 4, each over the previous one; a ring with radius 0 paints nothing.
        canvas.drawCircle(this.centerX, this.centerY, this.ring1Radius, this.ring1Paint);
        canvas.drawCircle(this.centerX, this.centerY, this.ring2Radius, this.ring2Paint);
        canvas.drawCircle(this.centerX, this.centerY, this.ring3Radius, this.ring3Paint);
        canvas.drawCircle(this.centerX, this.centerY, this.ring4Radius, this.ring4Paint);
    }

    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        updateSize(w, h);
    }

    /**
     * For 400x300: center (200,150), radius 90, maxRadius 120, box 126x45 at (137,128), text size
     * 18.
     */
    private void updateSize(int w, int h) {
        this.viewWidth = w;
        this.viewHeight = h;
        this.centerX = this.viewWidth / 2;
        this.centerY = this.viewHeight / 2;
        // Width only: 400/4 is integer division giving 100, times 0.9 gives 90; the height does
        // not limit the ball.
        this.radius = (int) (this.viewWidth / 4 * 0.9f);
        this.baseRadius = ((float) this.radius);

        // Two fifths of the shorter side: for 400x300, 300*2/5 = 120.
        this.maxRadius = ((float) (w > h ? h * 2 / 5 : w * 2 / 5));
        this.animTarget = 70.0f;
        this.animBase = 1.0f;

        this.anchorX = this.centerX;
        this.anchorY = (int) (this.centerY - this.radius * 0.18);

        // The label box scales with the ball: 0.5 and 1.4 times the radius tall and wide, centered
        // on the ball; text size is 40% of its height.
        this.rectHeight = (int) (this.radius * 0.5);
        this.rectWidth = (int) (this.radius * 1.4);
        this.rectLeft = this.centerX - this.rectWidth / 2;
        this.rectTop = this.centerY - this.rectHeight / 2;
        this.textSize = (int) (this.rectHeight * 0.4f);
        this.textX = this.centerX;
        this.textY = this.centerY + DisplayUtils.dpToPx(this.context, 60.0f) / 4;

        int startColor = Color.parseColor("#007fea");
        int endColor = Color.parseColor("#0091ea");
        // Start and end share an x, so the gradient is vertical and fixed in view coordinates from
        // y=0 to y=2*radius; CLAMP holds the end color below that.
        this.ballShader = new LinearGradient(this.centerX + this.radius, 0, this.centerX + this.radius, this
                .radius * 2, new int[]{startColor, endColor}, null, Shader.TileMode.CLAMP);

        // Every size change builds a new animator, so the old one is cancelled first to stop its
        // listener receiving updates alongside the new one.
        if (this.animator != null) {
            this.animator.cancel();
        }
        setupAnimator();

        if (this.animator != null) {
            this.animator.start();
        }
    }

    private void setupAnimator() {
        // Animates a plain value with no target property; repeat count -1 is INFINITE, so with a
        // linear interpolator it sweeps 0 to 69 every 1.5 s and restarts from 0.
        this.animator = ObjectAnimator.ofFloat(new float[]{0.0f, Math.abs(this.animTarget - this.animBase)});
        this.animator.setDuration(1500L);
        this.animator.setRepeatCount(-1);
        this.animator.setInterpolator(new LinearInterpolator());
        this.animator.addUpdateListener(new BallAnimatorUpdateListener(this));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The isStarted check avoids restarting an animator that updateSize already started;
        // before the first size change the animator is null and nothing runs.
        if (this.animator != null && !this.animator.isStarted()) {
            this.animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling stops the infinite animation once the view leaves the window; a cancelled
        // animator reports not started, so a later attach restarts it.
        if (this.animator != null) {
            this.animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    public void setListener(BallClickListener ballListener) {
        this.listener = ballListener;
    }
}
