/*
 * Draws a coloured ball with a percentage, two white pills and a rotating cloud of particles, all
 * from fields that animators and a separate animation thread change. Each public method starts a
 * ValueAnimator whose helper listeners write into drawState or the flags. On every frame, onDraw
 * combines those values with particleGroup's scale, rotation and alpha. onSizeChanged must run
 * before anything is drawn, since it sets the centre, radius and shapes and spawns the particles.
 */
package com.solviren.common.uilib;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ball of particles with a percentage. AnimationThread swirls the particles along the orbit; the
 * helper listeners animate the fields below, and onDraw paints them with plain circles, arcs,
 * rounded rectangles and text.
 */
public class ParticleBall extends View {

    /** What the show, hide, ring and shape animations drive; onDraw reads it. */
    static class DrawState {
        /**
         * Alphas run 0 to 255 and progresses 0 to 1; both start full, so a ball that is never
         * animated is drawn complete.
         */
        int ballAlpha = 255;
        int ringAlpha = 255;
        int firstShapeAlpha = 255;
        int secondShapeAlpha = 255;
        float ringScale = 1.0F;
        float ringProgress = 1.0F;
        float showProgress = 1.0F;
        float particleProgress = 1.0F;
        /**
         * These two start at 0, so the white inner disc and the white sweep arc stay invisible
         * until an animation raises them.
         */
        float fadeProgress;
        float sweepProgress;
    }

    final DrawState drawState = new DrawState();
    final ParticleGroup particleGroup = new ParticleGroup(this);
    final OrbitParams orbit = new OrbitParams(this, 0.1F, 0.9F, 0.5F, 0.7F, 1.0F, 300.0F);
    final AnimationThread animationThread = new AnimationThread(this);
    /** The button below the percentage and the bar above it; expand and shrink morph them. */
    final RectF firstShape = new RectF();
    final RectF secondShape = new RectF();
    float radius, orbitRadius, centerX, centerY, cornerRadius, firstShapeStartWidth, percentage;
    boolean animating, appearing, expanding, fadingIn, hidden, hiding, launchPending, particlesPending, paused;
    boolean progressVisible, reversePending, reverseReady, ringMode, ringRestartPending, ringVisible, shown;
    boolean shrinking, spinning, started;
    ValueAnimator appearAnimator, restartAnimator, reverseAnimator, ringAnimator;
    OnFinishedCallback expandListener, shrinkListener, pendingListener;
    private int color = Color.rgb(60, 200, 90);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ParticleBall(Context context) {
        this(context, null);
    }

    public ParticleBall(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /** Scales the ball in on the next draw, then fades the particles in and starts their thread. */
    public void appear(OnFinishedCallback callback) {
        // The listener runs just before the next frame, when the view has its size; invalidate
        // makes sure that frame comes.
        getViewTreeObserver().addOnPreDrawListener(new AppearPreDrawListener(this, callback));
        invalidate();
    }

    /** A morph (appear, expand, shrink, hide, bounce) is under way. */
    public boolean isBusy() {
        return appearing || expanding || shrinking || animating;
    }

    /** The scan ring is turning. */
    public boolean isRunning() {
        return ringVisible;
    }

    public void setPercentage(float p, OnFinishedCallback callback) {
        progressVisible = true;
        // Starts from the current percentage, so a second call continues from wherever the first
        // one had got to.
        ValueAnimator a = ValueAnimator.ofFloat(percentage, p);
        a.setDuration(1000L);
        a.addUpdateListener(new BallPercentUpdateListener(this));
        a.addListener(new PercentageEndListener2(this, callback));
        a.start();
    }

    /** Also sets the colour (green, orange, red) and the particle speed, which rises as the value falls. */
    public void setPercentageWithoutAnimation(float p) {
        // Clamped to 0 to 100: 120 becomes 100 and -5 becomes 0.
        percentage = Math.max(0.0F, Math.min(100.0F, p));
        progressVisible = true;
        // Bands: 85 is green, 70 is orange, 59.9 is red.
        color = percentage >= 80.0F ? Color.rgb(60, 200, 90) : percentage >= 60.0F ? Color.rgb(245, 160, 30) : Color.rgb(230, 60, 50);
        // At 100 the speed is 1, at 50 it is 2, at 0 it is 3.
        particleGroup.speed = 1.0F + (100.0F - percentage) / 50.0F;
        invalidate();
    }

    public void show(Runnable endAction) {
        started = true;
        ValueAnimator a = ValueAnimator.ofFloat(0.0F, 1.0F);
        a.setDuration(400L);
        a.addUpdateListener(animation -> {
            float v = (Float) animation.getAnimatedValue();
            // showProgress scales the ball's radius and particleProgress the particles' alpha;
            // halfway through, the ball has half its radius and ballAlpha is 127.
            drawState.showProgress = drawState.particleProgress = v;
            drawState.ballAlpha = (int) (v * 255.0F);
            invalidate();
        });
        a.addListener(new ShowCompleteListener(this, endAction));
        a.start();
    }

    public void hide(Runnable endAction) {
        hiding = animating = true;
        ValueAnimator a = ValueAnimator.ofFloat(0.0F, 1.0F);
        a.setDuration(400L);
        a.addUpdateListener(new FadeUpdateListener(this));
        a.addListener(new HideEndListener(this, endAction));
        a.start();
    }

    /** The button narrows into a dot and vanishes; then it is restored and the listener called. */
    public void expand(OnFinishedCallback listener) {
        expanding = true;
        expandListener = listener;
        ValueAnimator a = ValueAnimator.ofFloat(0.0F, 2.0F);
        a.setDuration(1000L);
        a.addUpdateListener(new OrbitUpdateListener(this));
        a.addListener(new SettleEndListener(this));
        a.start();
    }

    /** The bar shrinks away while a white arc sweeps the ball; then it is restored and the listener called. */
    public void shrink(OnFinishedCallback listener) {
        shrinking = true;
        shrinkListener = listener;
        ValueAnimator a = ValueAnimator.ofFloat(0.0F, 2.0F);
        a.setDuration(1000L);
        a.addUpdateListener(new ParticleMotionUpdateListener(this));
        a.addListener(new ShrinkEndListener(this));
        a.start();
    }

    /** An outer ring that unwinds and fades back in, over and over. */
    public void startRing() {
        ringVisible = ringRestartPending = true;
        // Kept in a field, unlike the other animators, so onDetachedFromWindow can stop it.
        ringAnimator = ValueAnimator.ofFloat(0.0F, 2.0F);
        ringAnimator.setDuration(1500L);
        ringAnimator.addUpdateListener(new RingUpdateListener(this));
        ringAnimator.addListener(new RestartEndListener2(this));
        ringAnimator.start();
    }

    /** Squeezes the ball and lets it spring back once. */
    public void bounce() {
        animating = reversePending = reverseReady = true;
        reverseAnimator = ValueAnimator.ofFloat(0.0F, 0.2F);
        reverseAnimator.setDuration(150L);
        reverseAnimator.addUpdateListener(new FadeOutUpdateListener(this));
        reverseAnimator.addListener(new ReverseEndListener2(this));
        reverseAnimator.start();
    }

    public void fadeIn() {
        fadingIn = true;
        ValueAnimator a = ValueAnimator.ofFloat(0.0F, 1.0F);
        a.setDuration(300L);
        a.addUpdateListener(new FadeInUpdateListener(this));
        a.addListener(new FadeInEndListener(this));
        a.start();
    }

    public void fadeOut() {
        ValueAnimator a = ValueAnimator.ofFloat(0.0F, 1.0F);
        a.setDuration(300L);
        a.addUpdateListener(new FadeOutUpdateListener(this));
        a.start();
    }

    /** Ease in and out: 0 gives 0, 0.5 gives 0.5, 1 gives 1. */
    float interpolate(float f) {
        // For 0.25 it gives (1 - cos(pi/4)) / 2, about 0.146.
        return (float) (1.0 - Math.cos(f * Math.PI)) / 2.0F;
    }

    static float computeAlpha(ParticleBall ball, float percentage) {
        return ball.interpolate(percentage);
    }

    float distanceTo(float x, float y) {
        return (float) Math.hypot(x - centerX, y - centerY);
    }

    void resizeFirstShape(RectF r, float w, float h) {
        // The shape is centred 0.45 radius below the centre: with centerY 500 and radius 240 it
        // sits at 608, while the second shape sits at 392.
        place(r, centerY + radius * 0.45F, w, h);
    }

    void resizeSecondShape(RectF r, float w, float h) {
        place(r, centerY - radius * 0.45F, w, h);
    }

    private void place(RectF r, float y, float w, float h) {
        r.set(centerX - w / 2.0F, y - h / 2.0F, centerX + w / 2.0F, y + h / 2.0F);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        centerX = w / 2.0F;
        centerY = h / 2.0F;
        // A 1000 by 800 view gives a radius of 240, and the orbit radius starts at the same value.
        radius = orbitRadius = Math.min(w, h) * 0.3F;
        // This width is stored apart from firstShape, whose width the morphs change; it is 192 for
        // radius 240.
        firstShapeStartWidth = radius * 0.8F;
        // The bar height is about 0.36 radius, 86.3 for radius 240; the second shape is 278.4
        // wide, and both shapes are this tall.
        float barHeight = radius * 1.16F * 0.31F;
        resizeFirstShape(firstShape, firstShapeStartWidth, barHeight);
        resizeSecondShape(secondShape, radius * 1.16F, barHeight);
        // Half the height, so the rounded rectangles end in full semicircles.
        cornerRadius = barHeight / 2.0F;
        particleGroup.spawnParticles();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Listeners are removed before cancel, because cancel also delivers onAnimationEnd to
        // them.
        if (ringAnimator != null) {
            ringAnimator.removeAllListeners();
            ringAnimator.cancel();
        }
        animationThread.halt();
    }

    @Override
    protected void onDraw(Canvas c) {
        if (radius <= 0.0F) {
            return;
        }
        ParticleGroup g = particleGroup;
        DrawState d = drawState;
        // The outer save holds the group scale and is restored on both exits; the inner save holds
        // only the particle rotation.
        c.save();
        c.scale(g.scaleX, g.scaleY, centerX, centerY);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        c.save();
        c.rotate((float) Math.toDegrees(g.rotation), centerX, centerY);
        // The particle list is locked while it is drawn, so changes made under the same lock wait
        // for the whole pass.
        synchronized (g.particles) {
            for (Object o : g.particles) {
                Particle p = (Particle) o;
                // A particle alpha of 200 with alphaValue 255, particleProgress 0.5 and ballAlpha
                // 255 draws at 100.
                paint.setAlpha((int) (p.getAlpha() * g.alphaValue / 255 * d.particleProgress * d.ballAlpha / 255));
                c.drawCircle(p.x, p.y, radius * 0.03F, paint);
            }
        }
        c.restore();
        // outer ring; in ring mode it gives way to the particles as they appear
        if (ringVisible) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(radius * 0.05F);
            // In ring mode a negative group alpha counts as 0.
            paint.setAlpha((int) (d.ringAlpha * (ringMode ? Math.max(0.0F, g.alpha) : 1.0F)));
            float r = radius * 1.2F * d.ringScale;
            // The arc starts at the top and runs clockwise; a ringProgress of 0.25 draws a
            // quarter, and 1.0 the full circle.
            c.drawArc(new RectF(centerX - r, centerY - r, centerX + r, centerY + r), -90.0F, 360.0F * d.ringProgress, false, paint);
            paint.setStyle(Paint.Style.FILL);
        }
        // A zero radius, as at the very start of show, ends the frame here after the outer
        // restore.
        float r = radius * g.scale * d.showProgress;
        if (r <= 0.0F) {
            c.restore();
            return;
        }
        paint.setAlpha(d.ballAlpha);
        c.drawCircle(centerX, centerY, r, paint);
        paint.setColor(Color.WHITE);
        // The white disc sits at 85% of the radius, its alpha at most 80 when fadeProgress is 1.
        paint.setAlpha((int) (80.0F * d.fadeProgress));
        c.drawCircle(centerX, centerY, r * 0.85F, paint);
        if (d.sweepProgress > 0.0F) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(radius * 0.04F);
            // The sweep arc is always opaque and sits at 92% of the radius.
            paint.setAlpha(255);
            c.drawArc(new RectF(centerX - r * 0.92F, centerY - r * 0.92F, centerX + r * 0.92F, centerY + r * 0.92F), -90.0F, 360.0F * d.sweepProgress, false, paint);
            paint.setStyle(Paint.Style.FILL);
        }
        if (progressVisible) {
            paint.setAlpha(d.ballAlpha);
            // The text size is 0.45 r and the baseline sits 0.15 r below the centre, so the digits
            // land roughly centred; 42.4 shows as 42%.
            paint.setTextSize(r * 0.45F);
            c.drawText(Math.round(percentage) + "%", centerX, centerY + r * 0.15F, paint);
        }
        // The paint is still white here, so both pills are white and fade with the ball: a
        // firstShapeAlpha of 255 with a ballAlpha of 128 gives 128.
        paint.setAlpha(d.firstShapeAlpha * d.ballAlpha / 255);
        c.drawRoundRect(firstShape, cornerRadius, cornerRadius, paint);
        paint.setAlpha(d.secondShapeAlpha * d.ballAlpha / 255);
        c.drawRoundRect(secondShape, cornerRadius, cornerRadius, paint);
        c.restore();
    }
}
