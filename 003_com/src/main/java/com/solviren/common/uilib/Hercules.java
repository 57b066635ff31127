/*
 * Draws an animated ring graphic with optional title, main and sub text onto a SurfaceView's own
 * surface, and redraws it through drawFrame rather than the normal view drawing path. The surface
 * callbacks drive setup: surfaceCreated marks the surface usable, and surfaceChanged sizes three
 * Ring objects from the surface dimensions, builds the animator set and then runs any Runnable
 * queued earlier. Public calls such as startEngine, clearApp and the text setters either act at
 * once or, before both ready flags are set, queue a task for that drain. resetState switches the
 * shared fields between the two AnimationState setups, and drawScene reads those fields, which the
 * listeners and tasks change between frames.
 */
package com.solviren.common.uilib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;

import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import com.solviren.common.anim.interpolator.OvershootInterpolator2;
import com.solviren.common.utils.system.DisplayUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Registered as its own SurfaceHolder callback in both constructors, so after construction the
 * three surface methods at the end are the only code that sizes the rings, builds the animators
 * and changes the ready flags.
 */
public class Hercules extends SurfaceView implements SurfaceHolder.Callback
{

    private Context context;
    private AnimationState state;
    private SurfaceHolder surfaceHolder;
    /**
     * Runnables deferred until the surface has a size; surfaceChanged runs each one in insertion
     * order and removes it.
     */
    private List pendingTasks;
    boolean stopped;
    /**
     * True between surfaceCreated and surfaceDestroyed; drawFrame draws nothing while it is false.
     */
    boolean surfaceReady;
    /**
     * Set by the STATE_CLEAR_APP reset; it selects the spinning inner ring, the rotated outer ring
     * and the angles computed in updateSpin.
     */
    boolean clearing;
    boolean starting;
    /**
     * Read only in the non-breathing branch of drawScene, where it adds mainRing.drawPulse drawn
     * with pulseAlpha.
     */
    boolean pulseVisible;
    private BreathingTask breathingTask;
    private SpinTask spinTask;
    /**
     * Lets the first surfaceChanged build sizes and animators even if the dimensions happen to
     * match the initial zero values.
     */
    private boolean sizeInitialized;
    /**
     * Half of the larger surface dimension, kept so resetState can restore currentRadius.
     */
    private int defaultRadius;
    int currentRadius;
    float breathProgress;
    private int pulseCount;
    int pulseAlpha;
    int innerRadius;
    float innerProgress;
    int strokeWidth;
    int strokeAlpha;
    private int defaultOuterWidth;
    int outerStrokeWidth;
    int outerAlpha;
    boolean showInner;
    boolean showOuter;
    private String mainText;
    private String titleText;
    private String subText;
    private int strokeWidthDp;
    int titleAlpha;
    int mainAlpha;
    int subAlpha;
    float textScale;
    /**
     * Once true, drawScene draws the text and the main ring no longer uses the breathing draw; the
     * text setters call showText only while it is false.
     */
    private boolean textMode;
    private boolean textPending;
    int mainTextSize;
    private int titleTextSize;
    /**
     * Size computed in setSize, used by resetState to restore the title and main text sizes.
     */
    private int defaultTextSize;
    private int subTextSize;
    Ring mainRing;
    private Ring innerRing;
    private Ring outerRing;
    ValueAnimator spinAnimator;
    private ValueAnimator reverseSpinAnimator;
    /**
     * Rotations in degrees for the inner and outer rings while clearing, set by updateSpin to
     * minus and plus 360 × spinScale × spinSpeed.
     */
    private float spinFrom;
    private float spinTo;
    private ValueAnimator radiusShrinkAnimator;
    private ValueAnimator ringScaleAnimator;
    ValueAnimator angleOffsetAnimator;
    private ValueAnimator innerScaleAnimator;
    private ValueAnimator innerRadiusAnimator;
    private ValueAnimator pendingAnimator;
    ValueAnimator strokeShrinkAnimator;
    private ValueAnimator fadeOutAnimator;
    private ValueAnimator strokeGrowAnimator;
    ValueAnimator fadeInAnimator;
    ValueAnimator fadeInAcceleratedAnimator;
    ValueAnimator sizeExpandAnimator;
    ValueAnimator sizeShrinkAnimator;
    ValueAnimator textSlideAnimator;
    ValueAnimator textFadeAnimator;
    ValueAnimator subtitleSizeAnimator;
    /**
     * Added to 30 by updateSpin to give ringRotation; the clear-app reset starts it at 30.
     */
    int angleOffset;
    private int spinDuration;
    float spinScale;
    float spinSpeed;
    /**
     * Rotation of the main ring outside the breathing mode; the default of 30 matches the fixed
     * rotation the breathing draw uses.
     */
    private float ringRotation;
    private int ringColor;
    private Paint ringPaint;
    private Paint innerPaint;
    private Paint outerPaint;
    private Paint titlePaint;
    private Paint mainPaint;
    private Paint subPaint;
    private Paint dividerPaint;
    private Paint pulsePaint;
    /**
     * Applied after the origin is moved to the centre, so scaling happens about the centre of the
     * surface.
     */
    float scaleX;
    float scaleY;
    private int viewHeight;
    private int viewWidth;
    /**
     * At 0 the main text sits on the title row; at 1 it is moved down onto the sub text row.
     */
    float mainTextOffset;
    /**
     * The divider line is drawn only while this is above 0.
     */
    int dividerAlpha;
    /**
     * Set by surfaceChanged and never cleared in this class; together with surfaceReady it decides
     * whether work runs at once or is queued.
     */
    private boolean layoutReady;

    /**
     * Field defaults come first; context must be assigned before initPaints because the divider
     * stroke width is converted from dp with it. Animators stay null until surfaceChanged, since
     * their ranges depend on the ring sizes.
     */
    public Hercules(Context context1)
    {
        super(context1);
        state = AnimationState.STATE_START_ENGIN;
        surfaceHolder = null;
        pendingTasks = new ArrayList();
        stopped = false;
        surfaceReady = false;
        clearing = false;
        starting = false;
        pulseVisible = false;
        sizeInitialized = false;
        defaultRadius = 0;
        currentRadius = 0;
        breathProgress = 0.0F;
        pulseCount = 0;
        pulseAlpha = 0;
        innerRadius = 0;
        innerProgress = 0.0F;
        strokeWidth = 4;
        strokeAlpha = 255;
        defaultOuterWidth = 20;
        outerStrokeWidth = 20;
        outerAlpha = 255;
        showInner = true;
        showOuter = true;
        mainText = "";
        titleText = "";
        subText = "";
        strokeWidthDp = 2;
        titleAlpha = 0;
        mainAlpha = 0;
        subAlpha = 0;
        textScale = 1.0F;
        textMode = false;
        textPending = false;
        mainRing = null;
        innerRing = null;
        outerRing = null;
        spinAnimator = null;
        reverseSpinAnimator = null;
        radiusShrinkAnimator = null;
        ringScaleAnimator = null;
        angleOffsetAnimator = null;
        innerScaleAnimator = null;
        innerRadiusAnimator = null;
        pendingAnimator = null;
        strokeShrinkAnimator = null;
        fadeOutAnimator = null;
        strokeGrowAnimator = null;
        fadeInAnimator = null;
        fadeInAcceleratedAnimator = null;
        sizeExpandAnimator = null;
        sizeShrinkAnimator = null;
        textSlideAnimator = null;
        textFadeAnimator = null;
        subtitleSizeAnimator = null;
        angleOffset = 0;
        spinDuration = 1500;
        spinScale = 1.0F;
        spinSpeed = 1.0F;
        ringRotation = 30F;
        ringColor = Color.parseColor("#0091ea");
        ringPaint = null;
        innerPaint = null;
        outerPaint = null;
        titlePaint = null;
        mainPaint = null;
        subPaint = null;
        dividerPaint = null;
        pulsePaint = null;
        scaleX = 1.0F;
        scaleY = 1.0F;
        viewHeight = 0;
        viewWidth = 0;
        mainTextOffset = 0.0F;
        dividerAlpha = 0;
        layoutReady = false;
        context = context1;
        surfaceHolder = getHolder();
        surfaceHolder.addCallback(this);
        initPaints();
    }

    /**
     * Same defaults and setup as the one-argument constructor, used when the view is inflated with
     * attributes.
     */
    public Hercules(Context context1, AttributeSet attributeset)
    {
        super(context1, attributeset);
        state = AnimationState.STATE_START_ENGIN;
        surfaceHolder = null;
        pendingTasks = new ArrayList();
        stopped = false;
        surfaceReady = false;
        clearing = false;
        starting = false;
        pulseVisible = false;
        sizeInitialized = false;
        defaultRadius = 0;
        currentRadius = 0;
        breathProgress = 0.0F;
        pulseCount = 0;
        pulseAlpha = 0;
        innerRadius = 0;
        innerProgress = 0.0F;
        strokeWidth = 4;
        strokeAlpha = 255;
        defaultOuterWidth = 20;
        outerStrokeWidth = 20;
        outerAlpha = 255;
        showInner = true;
        showOuter = true;
        mainText = "";
        titleText = "";
        subText = "";
        strokeWidthDp = 2;
        titleAlpha = 0;
        mainAlpha = 0;
        subAlpha = 0;
        textScale = 1.0F;
        textMode = false;
        textPending = false;
        mainRing = null;
        innerRing = null;
        outerRing = null;
        spinAnimator = null;
        reverseSpinAnimator = null;
        radiusShrinkAnimator = null;
        ringScaleAnimator = null;
        angleOffsetAnimator = null;
        innerScaleAnimator = null;
        innerRadiusAnimator = null;
        pendingAnimator = null;
        strokeShrinkAnimator = null;
        fadeOutAnimator = null;
        strokeGrowAnimator = null;
        fadeInAnimator = null;
        fadeInAcceleratedAnimator = null;
        sizeExpandAnimator = null;
        sizeShrinkAnimator = null;
        textSlideAnimator = null;
        textFadeAnimator = null;
        subtitleSizeAnimator = null;
        angleOffset = 0;
        spinDuration = 1500;
        spinScale = 1.0F;
        spinSpeed = 1.0F;
        ringRotation = 30F;
        ringColor = Color.parseColor("#0091ea");
        ringPaint = null;
        innerPaint = null;
        outerPaint = null;
        titlePaint = null;
        mainPaint = null;
        subPaint = null;
        dividerPaint = null;
        pulsePaint = null;
        scaleX = 1.0F;
        scaleY = 1.0F;
        viewHeight = 0;
        viewWidth = 0;
        mainTextOffset = 0.0F;
        dividerAlpha = 0;
        layoutReady = false;
        context = context1;
        surfaceHolder = getHolder();
        surfaceHolder.addCallback(this);
        initPaints();
    }

    /**
     * Builds one Paint per drawn element. The ring and pulse paints take ringColor, while the
     * inner ring's colour, style and stroke width are rewritten on every frame by drawScene, so
     * its settings here are only starting values.
     */
    private void initPaints()
    {
        ringPaint = new Paint(1);
        innerPaint = new Paint(1);
        outerPaint = new Paint(1);
        ringPaint.setStyle(android.graphics.Paint.Style.FILL_AND_STROKE);
        ringPaint.setStrokeWidth(1.0F);
        innerPaint.setStyle(android.graphics.Paint.Style.STROKE);
        innerPaint.setStrokeWidth(7F);
        outerPaint.setStyle(android.graphics.Paint.Style.STROKE);
        outerPaint.setStrokeWidth(1.0F);
        ringPaint.setColor(ringColor);
        innerPaint.setColor(-1);
        outerPaint.setColor(ringColor);
        titlePaint = new Paint(1);
        titlePaint.setStyle(android.graphics.Paint.Style.FILL);
        titlePaint.setColor(-1);
        titlePaint.setTextAlign(android.graphics.Paint.Align.CENTER);
        mainPaint = new Paint(1);
        mainPaint.setStyle(android.graphics.Paint.Style.FILL);
        mainPaint.setColor(-1);
        mainPaint.setTextAlign(android.graphics.Paint.Align.CENTER);
        subPaint = new Paint(1);
        subPaint.setStyle(android.graphics.Paint.Style.FILL);
        subPaint.setColor(-1);
        subPaint.setTextAlign(android.graphics.Paint.Align.CENTER);
        dividerPaint = new Paint(1);
        dividerPaint.setStyle(android.graphics.Paint.Style.FILL);
        dividerPaint.setColor(-1);
        // Converts the 2 dp divider stroke to pixels for the screen density.
        dividerPaint.setStrokeWidth(DisplayUtils.dpToPx(context, strokeWidthDp));
        pulsePaint = new Paint(1);
        pulsePaint.setStyle(android.graphics.Paint.Style.FILL);
        pulsePaint.setColor(ringColor);
    }

    /**
     * Must run after setSize: several ranges are captured at this moment from currentRadius,
     * strokeWidth, outerStrokeWidth, mainTextSize and mainRing, so later changes to those fields
     * leave the ranges alone until a size change rebuilds them. None of the animators is started
     * here.
     */
    private void initAnimators()
    {
        spinAnimator = ObjectAnimator.ofFloat(new float[] {
            0.0F, 1.0F
        });
        spinAnimator.setDuration(spinDuration);
        // A repeat count of -1 is ValueAnimator.INFINITE, so this animator loops until it is ended
        // or cancelled.
        spinAnimator.setRepeatCount(-1);
        spinAnimator.setInterpolator(new LinearInterpolator());
        spinAnimator.addUpdateListener(new SpinUpdateListener(this));
        reverseSpinAnimator = ObjectAnimator.ofFloat(new float[] {
            1.0F, 0.0F
        });
        reverseSpinAnimator.setDuration(spinDuration);
        reverseSpinAnimator.setInterpolator(new LinearInterpolator());
        reverseSpinAnimator.addUpdateListener(new ReverseSpinUpdateListener(this));
        // Starts from currentRadius as it is at build time, which setSize has just set to
        // defaultRadius.
        radiusShrinkAnimator = ObjectAnimator.ofInt(new int[] {
            currentRadius, 0
        });
        radiusShrinkAnimator.setDuration(450L);
        radiusShrinkAnimator.setInterpolator(new AccelerateInterpolator());
        radiusShrinkAnimator.addUpdateListener(new RingRadiusUpdateListener(this));
        ringScaleAnimator = ObjectAnimator.ofFloat(new float[] {
            0.1F, 1.0F
        });
        ringScaleAnimator.setInterpolator(new OvershootInterpolator2(2.5F));
        ringScaleAnimator.setDuration(450L);
        ringScaleAnimator.addUpdateListener(new RingScaleUpdateListener(this));
        ringScaleAnimator.addListener(new RingScaleEndListener(this));
        angleOffsetAnimator = ObjectAnimator.ofInt(new int[] {
            0, 30
        });
        angleOffsetAnimator.setDuration(500L);
        angleOffsetAnimator.addListener(new AngleOffsetEndListener(this));
        angleOffsetAnimator.addUpdateListener(new AngleOffsetUpdateListener(this));
        innerScaleAnimator = ObjectAnimator.ofFloat(new float[] {
            0.1F, 1.0F
        });
        innerScaleAnimator.setDuration(450L);
        innerScaleAnimator.addUpdateListener(new InnerScaleUpdateListener(this));
        innerRadiusAnimator = ObjectAnimator.ofInt(new int[] {
            currentRadius, 0
        });
        innerRadiusAnimator.setDuration(450L);
        innerRadiusAnimator.setInterpolator(new AccelerateInterpolator());
        innerRadiusAnimator.addUpdateListener(new RingRadiusOutUpdateListener(this));
        strokeShrinkAnimator = ObjectAnimator.ofInt(new int[] {
            strokeWidth, 0
        });
        strokeShrinkAnimator.setDuration(500L);
        strokeShrinkAnimator.addUpdateListener(new StrokeWidthUpdateListener(this));
        strokeShrinkAnimator.addListener(new StrokeWidthEndListener(this));
        strokeGrowAnimator = ObjectAnimator.ofInt(new int[] {
            2, outerStrokeWidth
        });
        strokeGrowAnimator.setDuration(1100L);
        strokeGrowAnimator.addUpdateListener(new StrokeGrowUpdateListener(this));
        fadeOutAnimator = ObjectAnimator.ofInt(new int[] {
            255, 0
        });
        fadeOutAnimator.setDuration(300L);
        fadeOutAnimator.addUpdateListener(new RingFadeOutUpdateListener(this));
        fadeOutAnimator.addListener(new FadeOutEndListener(this));
        fadeInAnimator = ObjectAnimator.ofInt(new int[] {
            0, 255
        });
        fadeInAnimator.setDuration(300L);
        fadeInAnimator.addUpdateListener(new MainTextFadeInUpdateListener(this));
        fadeInAnimator.addListener(new MainTextFadeInEndListener(this));
        fadeInAcceleratedAnimator = ObjectAnimator.ofInt(new int[] {
            0, 255
        });
        fadeInAcceleratedAnimator.setDuration(300L);
        fadeInAcceleratedAnimator.setInterpolator(new AccelerateInterpolator());
        fadeInAcceleratedAnimator.addUpdateListener(new FadeInAcceleratedUpdateListener(this));
        fadeInAcceleratedAnimator.addListener(new FadeInAcceleratedEndListener(this));
        // The target radius is 6/5 of the main ring radius in integer arithmetic: a radius of 100
        // gives 120 and a difference k of 20, and both size listeners receive k together with the
        // base radius j.
        int i = (mainRing.getRadius() * 6) / 5;
        int j = mainRing.getRadius();
        int k = Math.abs(i - j);
        sizeExpandAnimator = ObjectAnimator.ofInt(new int[] {
            j, i
        });
        sizeExpandAnimator.setDuration(400L);
        sizeExpandAnimator.addUpdateListener(new SizeExpandUpdateListener(this, k, j));
        sizeExpandAnimator.addListener(new SizeExpandEndListener(this));
        // Runs the same pair of values in reverse, from the enlarged radius back to the base.
        sizeShrinkAnimator = ObjectAnimator.ofInt(new int[] {
            i, j
        });
        sizeShrinkAnimator.setDuration(400L);
        sizeShrinkAnimator.addUpdateListener(new SizeShrinkUpdateListener(this, k, j));
        sizeShrinkAnimator.addListener(new SizeShrinkEndListener(this));
        textSlideAnimator = ObjectAnimator.ofFloat(new float[] {
            0.0F, 1.0F
        });
        textSlideAnimator.setDuration(200L);
        textSlideAnimator.addUpdateListener(new TextSlideUpdateListener(this));
        textSlideAnimator.addListener(new TextSlideEndListener(this));
        textFadeAnimator = ObjectAnimator.ofInt(new int[] {
            0, 255
        });
        textFadeAnimator.setDuration(100L);
        textFadeAnimator.addUpdateListener(new TextFadeUpdateListener(this));
        // Animates from mainTextSize toward 30 percent of the main ring size; with a size of 294
        // the end value is (int)88.2 = 88.
        subtitleSizeAnimator = ObjectAnimator.ofInt(new int[] {
            mainTextSize, (int)(mainRing.getSize() * 0.3D)
        });
        subtitleSizeAnimator.setDuration(200L);
        subtitleSizeAnimator.addUpdateListener(new SubtitleSizeUpdateListener(this));
    }

    /**
     * Does nothing until surfaceCreated has set surfaceReady. lockCanvas can return null, so
     * drawing and posting both check the canvas. The buffer is cleared to transparent 0 first
     * because a locked buffer can still hold earlier contents. An exception while drawing is
     * dropped, and the finally block still posts a locked canvas so the surface is not left
     * locked.
     */
    final void drawFrame()
    {
        if (surfaceReady)
        {
            Canvas canvas = null;
            try
            {
                canvas = surfaceHolder.lockCanvas();
                if (canvas != null)
                {
                    canvas.drawColor(0, PorterDuff.Mode.CLEAR);
                    drawScene(canvas);
                }
            }
            catch (Exception exception) { }
            finally
            {
                if (canvas != null)
                {
                    try
                    {
                        surfaceHolder.unlockCanvasAndPost(canvas);
                    }
                    catch (Exception exception1) { }
                }
            }
        }
    }

    /**
     * Derives the clear-mode angles from the shared fields: with angleOffset 30, ringRotation
     * becomes 60, and with spinScale and spinSpeed at 1, spinFrom is -360 and spinTo is 360, so
     * the inner and outer rings turn with opposite signs. When neither clearing nor starting is
     * set it changes nothing.
     */
    final void updateSpin()
    {
        if (clearing || starting)
        {
            ringRotation = angleOffset + 30;
        }
        if (clearing)
        {
            spinFrom = -360F * spinScale * spinSpeed;
        }
        if (clearing)
        {
            spinTo = 360F * spinScale * spinSpeed;
        }
    }

    /**
     * Moves the origin to the centre and applies scaleX and scaleY, then draws the main, inner and
     * outer rings, each inside its own save/restore so that one ring's rotation does not carry
     * into the next. The text is drawn inside the outer save/restore so it shares the same centre
     * and scale.
     */
    private void drawScene(Canvas canvas)
    {
        canvas.save();
        canvas.translate(viewWidth / 2, viewHeight / 2);
        canvas.scale(scaleX, scaleY);
        canvas.save();
        // The breathing draw at a fixed 30 degrees is used only while no text is shown and neither
        // clearing nor starting is set; otherwise the main ring is drawn plainly at ringRotation.
        if (!textMode && !clearing && !starting)
        {
            canvas.rotate(30F);
            mainRing.drawBreathing(canvas, ringPaint, currentRadius, breathProgress);
        } else
        {
            canvas.rotate(ringRotation);
            mainRing.drawRing(canvas, ringPaint);
            if (pulseVisible)
            {
                pulsePaint.setAlpha(pulseAlpha);
                mainRing.drawPulse(canvas, pulsePaint);
            }
        }
        canvas.restore();
        canvas.save();
        if (showInner)
        {
            innerPaint.setAlpha(strokeAlpha);
            // While clearing, the inner ring is turned by spinFrom and drawn filled with the plain
            // draw; otherwise it is drawn twice with the breathing draw at innerRadius and
            // innerProgress.
            if (clearing)
            {
                canvas.rotate(spinFrom);
                innerPaint.setColor(-1);
                innerPaint.setStyle(android.graphics.Paint.Style.FILL_AND_STROKE);
                innerRing.drawRing(canvas, innerPaint);
            } else
            {
                // filled white disc first, then the colored outline on top
                innerPaint.setColor(-1);
                innerPaint.setStyle(android.graphics.Paint.Style.FILL);
                innerRing.drawBreathing(canvas, innerPaint, innerRadius, innerProgress);
                // strokeWidth is read on every frame, so any change to it shows on the next
                // drawFrame.
                innerPaint.setStrokeWidth(strokeWidth);
                innerPaint.setColor(ringColor);
                innerPaint.setStyle(android.graphics.Paint.Style.STROKE);
                innerRing.drawBreathing(canvas, innerPaint, innerRadius, innerProgress);
            }
        }
        canvas.restore();
        canvas.save();
        if (clearing)
        {
            // The rotation is applied before the showOuter check, but it sits inside its own
            // save/restore, so it affects only the outer ring.
            canvas.rotate(spinTo);
        }
        if (showOuter)
        {
            outerPaint.setStrokeWidth(outerStrokeWidth);
            outerPaint.setAlpha(outerAlpha);
            outerRing.drawRing(canvas, outerPaint);
        }
        canvas.restore();
        // Text is drawn last so it lies on top of all three rings.
        if (textMode)
        {
            drawText(canvas);
        }
        canvas.restore();
    }

    /**
     * Lays out three text rows against the main ring size S after moving the origin down by S/6:
     * the title at -S/4, the sub text at i = S/2 - subTextSize/2, and the divider between them.
     * With S = 300 and subTextSize 45, i is 150 - 22 = 128. Each drawText uses y = (descent -
     * ascent)/2 - descent, which puts the vertical middle of the text on the current origin.
     */
    private void drawText(Canvas canvas)
    {
        canvas.save();
        canvas.translate(0.0F, mainRing.getSize() / 6);
        int i = mainRing.getSize() / 2 - subTextSize / 2;
        titlePaint.setAlpha(titleAlpha);
        titlePaint.setTextSize(titleTextSize);
        canvas.save();
        canvas.translate(0.0F, -(mainRing.getSize() / 4));
        if (titleAlpha > 0)
        {
            canvas.drawText(titleText, 0.0F, (titlePaint.descent() - titlePaint.ascent()) / 2.0F - titlePaint.descent(), titlePaint);
        }
        mainPaint.setTextSize(mainTextSize);
        mainPaint.setAlpha(mainAlpha);
        // At an offset of 1 the main text moves S/4 + i below the title row and lands on the sub
        // text row; with S = 300 that is 75 + 128 = 203.
        if (mainTextOffset > 0.0F)
        {
            canvas.translate(0.0F, (float)(mainRing.getSize() / 4 + i) * mainTextOffset);
        }
        canvas.drawText(mainText, 0.0F, (mainPaint.descent() - mainPaint.ascent()) / 2.0F - mainPaint.descent(), mainPaint);
        // Restoring here drops the title translation, so the divider and sub text are measured
        // from the S/6 shift alone.
        canvas.restore();
        dividerPaint.setAlpha(dividerAlpha);
        if (dividerAlpha > 0)
        {
            // Places the divider between the rows from the title and sub sizes: with i = 128,
            // titleTextSize 210 and subTextSize 45, j = (128 - 127)/2 + 210/4 = 0 + 52 = 52, and
            // the line runs from -75 to 75.
            int j = (i - (titleTextSize + subTextSize) / 2) / 2 + titleTextSize / 4;
            canvas.drawLine(-(mainRing.getSize() / 4), j, mainRing.getSize() / 4, j, dividerPaint);
        }
        canvas.translate(0.0F, i);
        subPaint.setAlpha(subAlpha);
        subPaint.setTextSize(subTextSize);
        canvas.drawText(subText, 0.0F, (subPaint.descent() - subPaint.ascent()) / 2.0F + 0.0F - subPaint.descent(), subPaint);
        canvas.restore();
    }

    /**
     * Takes the height first and the width second, matching the (k, j) call in surfaceChanged. The
     * main Ring is built from 27.27 percent of the width, the inner Ring from half of the main
     * ring's size, and the outer Ring from half of the inner's, all centred at width/2; with a
     * width of 1080 the main ring gets (int)294.5 = 294.
     */
    private void setSize(int i, int j)
    {
        viewHeight = i;
        viewWidth = j;
        mainRing = new Ring(this, (int)(0.2727D * j), ringColor);
        innerRing = new Ring(this, mainRing.getSize() * 1 / 2);
        outerRing = new Ring(this, innerRing.getSize() * 1 / 2);
        mainRing.setCenter(j / 2);
        innerRing.setCenter(j / 2);
        outerRing.setCenter(j / 2);
        // Picks the larger half-dimension, reusing i; a 1080 × 1920 surface gives 960 for both
        // currentRadius and defaultRadius.
        if (viewWidth / 2 > viewHeight / 2)
        {
            i = viewWidth / 2;
        } else
        {
            i = viewHeight / 2;
        }
        currentRadius = i;
        defaultRadius = i;
        // The outer stroke starts at half the outer ring's size and is kept as the default for
        // restoring.
        outerStrokeWidth = outerRing.getSize() / 2;
        defaultOuterWidth = outerStrokeWidth;
        // Title and main text sizes are 70 percent of the main ring size and the sub text 15
        // percent; a size of 294 gives 205 and 44.
        i = (int)(0.7D * mainRing.getSize());
        titleTextSize = i;
        mainTextSize = i;
        defaultTextSize = i;
        subTextSize = (int)(mainRing.getSize() * 0.15D);
    }

    /**
     * Clears all three strings and the text fields for every state, then applies the setup for the
     * current state: STATE_START_ENGIN restores the default ring geometry and turns off text and
     * clearing, while STATE_CLEAR_APP hides the inner and outer rings, turns on clearing and the
     * pulse, and starts angleOffset at 30. Any other state gets only the text reset.
     */
    private void resetState()
    {
        mainText = "";
        titleText = "";
        subText = "";
        subAlpha = 0;
        textScale = 1.0F;
        mainTextOffset = 0.0F;
        mainTextSize = defaultTextSize;
        titleTextSize = defaultTextSize;
        titleAlpha = 0;
        subAlpha = 0;
        textScale = 1.0F;
        dividerAlpha = 0;
        textPending = false;
        switch (state)
        {
        case STATE_START_ENGIN:
            currentRadius = defaultRadius;
            outerStrokeWidth = defaultOuterWidth;
            mainAlpha = 0;
            stopped = false;
            clearing = false;
            starting = false;
            pulseVisible = false;
            showInner = true;
            showOuter = true;
            textMode = false;
            breathProgress = 0.0F;
            pulseCount = 0;
            ringRotation = 30F;
            pulseAlpha = 0;
            innerRadius = 0;
            innerProgress = 0.0F;
            strokeWidth = 4;
            strokeAlpha = 255;
            outerStrokeWidth = 20;
            outerAlpha = 255;
            angleOffset = 0;
            spinScale = 1.0F;
            spinSpeed = 1.0F;
            scaleX = 1.0F;
            scaleY = 1.0F;
            break;
        case STATE_CLEAR_APP:
            mainAlpha = 255;
            stopped = false;
            clearing = true;
            starting = false;
            pulseVisible = true;
            pulseAlpha = 0;
            showInner = false;
            showOuter = false;
            textMode = false;
            angleOffset = 30;
            scaleX = 1.0F;
            scaleY = 1.0F;
            break;
        default:
            break;
        }
    }

    /**
     * The state and fields are reset at once even when the start is deferred; in that case the
     * queued ClearAppTask runs later from surfaceChanged. The immediate path needs both flags
     * because fadeInAcceleratedAnimator exists only after surfaceChanged has run initAnimators.
     */
    public void clearApp()
    {
        state = AnimationState.STATE_CLEAR_APP;
        resetState();
        if (layoutReady && surfaceReady)
        {
            startTasks();
            fadeInAcceleratedAnimator.start();
            return;
        } else
        {
            pendingTasks.add(new ClearAppTask(this));
            return;
        }
    }

    /**
     * Same as the two-argument form with no start delay.
     */
    public void fadeIn(AnimatorListenerAdapter animatorlisteneradapter)
    {
        fadeIn(animatorlisteneradapter, 0L);
    }

    /**
     * Builds a fresh 300 ms animator from 0 to 1 on each call instead of reusing a field, so
     * overlapping calls run independently and endAllAnimations cannot end them. The caller's
     * adapter is attached before start, so it receives the start event as well.
     */
    public void fadeIn(AnimatorListenerAdapter animatorlisteneradapter, long l)
    {
        ValueAnimator valueanimator = ObjectAnimator.ofFloat(new float[] {
            0.0F, 1.0F
        });
        valueanimator.setDuration(300L);
        valueanimator.setStartDelay(l);
        valueanimator.setInterpolator(new AccelerateInterpolator());
        valueanimator.addUpdateListener(new FadeInAlphaUpdateListener(this));
        valueanimator.addListener(animatorlisteneradapter);
        valueanimator.start();
    }

    /**
     * The reverse of fadeIn, running from 1 to 0 after the given delay; there is no overload
     * without a delay.
     */
    public void fadeOut(AnimatorListenerAdapter animatorlisteneradapter, long l)
    {
        ValueAnimator valueanimator = ObjectAnimator.ofFloat(new float[] {
            1.0F, 0.0F
        });
        valueanimator.setDuration(300L);
        valueanimator.setStartDelay(l);
        valueanimator.setInterpolator(new AccelerateInterpolator());
        valueanimator.addUpdateListener(new FadeOutAlphaUpdateListener(this));
        valueanimator.addListener(animatorlisteneradapter);
        valueanimator.start();
    }

    /**
     * Calls end on each animator that exists, which jumps it to its final value and fires its end
     * listeners, then cancels the two tasks. Before surfaceChanged all these fields are null and
     * only stopTasks has an effect.
     */
    public void endAllAnimations()
    {
        if (radiusShrinkAnimator != null)
        {
            radiusShrinkAnimator.end();
        }
        if (ringScaleAnimator != null)
        {
            ringScaleAnimator.end();
        }
        if (innerRadiusAnimator != null)
        {
            innerRadiusAnimator.end();
        }
        if (innerScaleAnimator != null)
        {
            innerScaleAnimator.end();
        }
        if (strokeGrowAnimator != null)
        {
            strokeGrowAnimator.end();
        }
        if (angleOffsetAnimator != null)
        {
            angleOffsetAnimator.end();
        }
        if (strokeShrinkAnimator != null)
        {
            strokeShrinkAnimator.end();
        }
        if (spinAnimator != null)
        {
            spinAnimator.end();
        }
        if (pendingAnimator != null)
        {
            pendingAnimator.end();
        }
        if (fadeOutAnimator != null)
        {
            fadeOutAnimator.end();
        }
        if (fadeInAnimator != null)
        {
            fadeInAnimator.end();
        }
        if (fadeInAcceleratedAnimator != null)
        {
            fadeInAcceleratedAnimator.end();
        }
        if (sizeExpandAnimator != null)
        {
            sizeExpandAnimator.end();
        }
        if (sizeShrinkAnimator != null)
        {
            sizeShrinkAnimator.end();
        }
        stopTasks();
    }

    /**
     * The first text setter call switches into text mode through showText; later calls only
     * replace the string that drawText reads on the next frame.
     */
    public void setMainText(String s)
    {
        if (!textMode)
        {
            showText();
        }
        mainText = s;
    }

    public void setTitleText(String s)
    {
        if (!textMode)
        {
            showText();
        }
        titleText = s;
    }

    public void setSubText(String s)
    {
        if (!textMode)
        {
            showText();
        }
        subText = s;
    }

    /**
     * textMode is set before the readiness check, so repeated setter calls do not queue or start
     * the switch again. When ready and both rings are already hidden, the main text fades in
     * directly; otherwise startFadeOut runs first. When not ready, a ShowTextTask is queued.
     */
    private void showText()
    {
        textMode = true;
        if (layoutReady && surfaceReady)
        {
            if (!showOuter && !showInner)
            {
                fadeInAnimator.start();
                return;
            } else
            {
                startFadeOut();
                return;
            }
        } else
        {
            pendingTasks.add(new ShowTextTask(this));
            return;
        }
    }

    /**
     * showText calls this only after both ready flags are set, which means initAnimators has
     * already created fadeOutAnimator.
     */
    final void startFadeOut()
    {
        fadeOutAnimator.start();
    }

    /**
     * Replaces a task only when there is none or the current one reports finished, so a running
     * BreathingTask or SpinTask is kept rather than joined by a second. Called from
     * surfaceCreated, clearApp and restartEngine.
     */
    final void startTasks()
    {
        if (breathingTask == null || breathingTask != null && breathingTask.isFinished())
        {
            breathingTask = new BreathingTask(this);
            breathingTask.begin();
        }
        if (spinTask == null || spinTask != null && spinTask.isFinished())
        {
            spinTask = new SpinTask(this);
            spinTask.begin();
        }
    }

    /**
     * Runs restartEngine right away once the surface is created and sized; otherwise queues a
     * StartEngineTask for the surfaceChanged drain.
     */
    public void startEngine()
    {
        if (layoutReady && surfaceReady)
        {
            restartEngine();
            return;
        } else
        {
            pendingTasks.add(new StartEngineTask(this));
            return;
        }
    }

    /**
     * Resets to STATE_START_ENGIN, makes sure both tasks are running, and starts the five entry
     * animators in the same order endAllAnimations ends them. Each start is guarded by a null
     * check because the animators exist only after surfaceChanged.
     */
    final void restartEngine()
    {
        state = AnimationState.STATE_START_ENGIN;
        resetState();
        startTasks();
        if (radiusShrinkAnimator != null)
        {
            radiusShrinkAnimator.start();
        }
        if (ringScaleAnimator != null)
        {
            ringScaleAnimator.start();
        }
        if (innerRadiusAnimator != null)
        {
            innerRadiusAnimator.start();
        }
        if (innerScaleAnimator != null)
        {
            innerScaleAnimator.start();
        }
        if (strokeGrowAnimator != null)
        {
            strokeGrowAnimator.start();
        }
    }

    /**
     * Cancels the tasks but keeps the references, so startTasks replaces them only once isFinished
     * reports true.
     */
    private void stopTasks()
    {
        if (breathingTask != null)
        {
            breathingTask.cancel();
        }
        if (spinTask != null)
        {
            spinTask.cancel();
        }
    }

    /**
     * The parameters are format, width and height. Sizes and animators are rebuilt only on the
     * first call or when the dimensions change, so a repeat call with the same size keeps the
     * running animators. layoutReady is set before the drain so that queued work sees both flags
     * set, given that surfaceCreated has already run.
     */
    @Override
    public void surfaceChanged(SurfaceHolder surfaceholder, int i, int j, int k)
    {
        if (!sizeInitialized || viewHeight != k || viewWidth != j)
        {
            sizeInitialized = true;
            setSize(k, j);
            initAnimators();
        }
        layoutReady = true;
        // run the work that was queued while the surface had no size yet
        for (Iterator iterator = pendingTasks.iterator(); iterator.hasNext(); iterator.remove())
        {
            ((Runnable)iterator.next()).run();
        }
    }

    /**
     * Marks the surface drawable and starts the tasks; it does not drain pendingTasks, which waits
     * for surfaceChanged to supply a size.
     */
    @Override
    public void surfaceCreated(SurfaceHolder surfaceholder)
    {
        surfaceReady = true;
        getHolder().setFormat(-2);
        startTasks();
    }

    /**
     * Clearing surfaceReady stops drawFrame from locking the canvas and makes new public calls
     * queue again; layoutReady stays set, so the next surfaceChanged drain runs that queue.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceholder)
    {
        surfaceReady = false;
        stopTasks();
    }
}
