/*
 * Shows the score disc, a pill button and particles, and handles its own taps. On ACTION_UP, a tap
 * inside the pill calls the purify or kill listener depending on killMode, and any other tap
 * inside the disc calls the circle listener. playIntro fades the ball in, startKilling runs the
 * kill morph until stopKilling, and reset cancels every animator and returns to the invisible
 * start. The helper listeners and ParticleBallThread change the state fields that onDraw reads.
 */
package com.solviren.common.uilib;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.solviren.master.main.ui.page.UnrootMainPage;

/**
 * Score ball of the unrooted main page: a disc with the percentage, a pill button with the
 * running-app count, and particles that ParticleBallThread swirls around it. The helper listeners
 * animate the fields; onDraw paints them with circles, a rounded rectangle and text.
 */
public class ParticleBallEx extends View {
	final ParticleBallState state = new ParticleBallState(this);
	final ParticleArc arc = new ParticleArc(this, 0.1F, 0.9F, 0.5F, 0.7F, 1.0F, 300.0F);
	final ParticleBallThread animThread = new ParticleBallThread(this);
	/** The pill button; the kill animation morphs it through placeRing. */
	final RectF ringAngle = new RectF();
	/**
	 * All set in onSizeChanged: baseRadius, orbitRadius and particleRadius start equal, and
	 * minRadius, 0.8 of them, is the pill's width.
	 */
	float centerX, centerY, baseRadius, orbitRadius, particleRadius, minRadius, ringWidth, percentage;
	boolean particlesPaused = true, showFinished, scaling, showPending, showRequested, particleMode, rotating;
	boolean fadeParticles, shrinking, ringActive, running, expanding, reverseRequested, reversePending;
	ValueAnimator particleAnimator, resetAnimator, expandAnimator;
	private ValueAnimator showAnimator;
	OnCompleteCallback completeCallback;
	OnFinishedCallback finishedCallback;
	/** Its bottom controls fade with the kill animation. */
	UnrootMainPage progressCallback;
	private OnEndCallback buttonListener;
	private OnStartCallback circleListener;
	private OnResetCallback purOpenListener;
	private boolean autoMode, buttonEnable = true, killMode;
	private int runningApps, color = Color.rgb(60, 200, 90);
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public ParticleBallEx(Context context) {
		this(context, null);
	}

	public ParticleBallEx(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setTextAlign(Paint.Align.CENTER);
		// Built once here and reused; reset and stopKilling cancel it through stop.
		resetAnimator = ValueAnimator.ofFloat(0F, 1F);
		resetAnimator.setDuration(500L);
		resetAnimator.addUpdateListener(new ExpansionUpdateListener(this));
	}

	public void setKmMainUnRootPage(UnrootMainPage page) {
		progressCallback = page;
	}

	public void setOnButtonClickListener(OnEndCallback l) {
		buttonListener = l;
	}

	public void setOnCircleClickListener(OnStartCallback l) {
		circleListener = l;
	}

	public void setPurOpenClickListener(OnResetCallback l) {
		purOpenListener = l;
	}

	public void setAutoMode(boolean auto) {
		autoMode = auto;
		invalidate();
	}

	public void setButtonEnable(boolean enable) {
		buttonEnable = enable;
		invalidate();
	}

	public void setRunningApps(int count) {
		runningApps = count;
		invalidate();
	}

	public boolean isCleaning() {
		return running;
	}

	public boolean isAnimating() {
		// True while the intro is requested or pending, while a kill morph runs, or while the
		// particle animator is running.
		return showRequested || showPending || expanding || shrinking || (particleAnimator != null && particleAnimator.isRunning());
	}

	public void setPercentage(float p) {
		setPercentageWithoutAnimation(p);
		invalidate();
	}

	/** Also sets the colour (green, orange, red) and the particle speed, which rises as the score falls. */
	void setPercentageWithoutAnimation(float p) {
		// Clamped to 0 to 100; 85 is green, 70 orange and 59 red, and the speed is 1 at 100 and 3
		// at 0.
		percentage = Math.max(0F, Math.min(100F, p));
		color = percentage >= 80F ? Color.rgb(60, 200, 90) : percentage >= 60F ? Color.rgb(245, 160, 30) : Color.rgb(230, 60, 50);
		state.speed = 1F + (100F - percentage) / 50F;
	}

	public void animatePercent(float p, OnTickCallback callback) {
		// Starts from the current value, so overlapping calls continue from wherever the last one
		// had reached.
		ValueAnimator a = ValueAnimator.ofFloat(percentage, p);
		a.setDuration(1000L);
		a.addUpdateListener(new PercentageUpdateListener(this));
		a.addListener(new PercentageEndListener(this, callback));
		a.start();
	}

	/** Back to the hidden, unshown ball; a new playIntro shows it again. */
	public void reset() {
		// Listeners are removed before each cancel, so none of their end handlers run on the way
		// back.
		stop(showAnimator);
		stop(particleAnimator);
		stop(expandAnimator);
		stop(resetAnimator);
		showFinished = showPending = showRequested = particleMode = scaling = rotating = false;
		running = expanding = shrinking = ringActive = killMode = false;
		particlesPaused = true;
		state.alpha = 0F;
		state.opacity = 0;
		state.scale = 1F;
		state.radiusScale = state.sizeScale = 1F;
		state.strokeAlpha = 255;
		if (baseRadius > 0F) {
			layoutBall();
		}
		invalidate();
	}

	/** Fades the ball in, then lets the particles burst out of the halo; endAction runs after that. */
	public void playIntro(Runnable endAction) {
		showRequested = showPending = scaling = fadeParticles = true;
		// particleAnimator is only built here; this method starts showAnimator alone.
		particleAnimator = ValueAnimator.ofFloat(0F, 1F);
		particleAnimator.setDuration(800L);
		particleAnimator.addUpdateListener(new ParticleFadeUpdateListener(this));
		particleAnimator.addListener(new ParticleBallFadeListener(this, endAction));
		showAnimator = ValueAnimator.ofFloat(0F, 1F);
		showAnimator.setDuration(500L);
		showAnimator.addUpdateListener(new ParticleBallAlphaListener(this));
		showAnimator.addListener(new ParticleBallShowListener(this));
		showAnimator.start();
	}

	/** The pill button now starts the kill (OnEndCallback) instead of opening purify (OnResetCallback). */
	public void showKilling() {
		killMode = true;
		// Plays the intro only when it has neither finished nor been requested, so an intro
		// already under way is not restarted.
		if (!showFinished && !showRequested) {
			playIntro(null);
		}
		invalidate();
	}

	/** The button collapses with the ball and the page controls; the ball then grows back and spins. */
	public void startKilling() {
		if (running) {
			return;
		}
		running = shrinking = expanding = rotating = true;
		// One animator runs 0 to 2 over 900 ms and carries both end listeners.
		expandAnimator = ValueAnimator.ofFloat(0F, 2F);
		expandAnimator.setDuration(900L);
		expandAnimator.addUpdateListener(new ExpandUpdateListener(this));
		expandAnimator.addListener(new BounceEndListener(this));
		expandAnimator.addListener(new ReverseEndListener(this));
		expandAnimator.start();
	}

	public void stopKilling() {
		if (!running) {
			return;
		}
		stop(expandAnimator);
		stop(resetAnimator);
		// running is not cleared here; the ResetRunnable posted below runs on a later pass of the
		// main loop.
		expanding = shrinking = rotating = false;
		state.strokeAlpha = 255;
		// Puts the pill back at its start size and calls initParticles again.
		layoutBall();
		post(new ResetRunnable(this));
	}

	private static void stop(ValueAnimator a) {
		if (a != null) {
			// Listeners go first, since cancel also delivers onAnimationEnd to them.
			a.removeAllListeners();
			a.cancel();
		}
	}

	/** Ease in and out: 0 gives 0, 0.5 gives 0.5, 1 gives 1. */
	float computeRadius(float f) {
		return (float) (1.0 - Math.cos(f * Math.PI)) / 2F;
	}

	static float computeAlpha(ParticleBallEx ball, float percentage) {
		return ball.computeRadius(percentage);
	}

	float distanceToCenter(float x, float y) {
		return (float) Math.hypot(x - centerX, y - centerY);
	}

	/** Centres a w by h rectangle below the percentage. */
	void placeRing(RectF r, float w, float h) {
		// With centerY 600 and baseRadius 300, the pill is centred at 735.
		float y = centerY + baseRadius * 0.45F;
		r.set(centerX - w / 2F, y - h / 2F, centerX + w / 2F, y + h / 2F);
	}

	private void layoutBall() {
		// The height is about 0.36 of baseRadius: 107.9 for 300, which gives a 240 by 107.9 pill
		// with a corner radius of 53.9.
		float h = baseRadius * 1.16F * 0.31F;
		placeRing(ringAngle, minRadius, h);
		ringWidth = h / 2F;
		state.initParticles();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		centerX = w / 2F;
		centerY = h / 2F;
		baseRadius = orbitRadius = particleRadius = Math.min(w, h) * 0.3F;
		minRadius = baseRadius * 0.8F;
		layoutBall();
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		animThread.destroy();
	}

	@Override
	public boolean onTouchEvent(MotionEvent e) {
		// Only ACTION_UP acts, but every event returns true; without consuming ACTION_DOWN the
		// view would not receive the UP.
		if (e.getAction() == MotionEvent.ACTION_UP) {
			// The pill lies inside the disc, so it is tested first; otherwise a button tap would
			// count as a circle tap.
			if (ringAngle.contains(e.getX(), e.getY())) {
				if (!killMode && purOpenListener != null) {
					purOpenListener.onReset();
				} else if (killMode && buttonEnable && buttonListener != null) {
					buttonListener.onEnd();
				}
			} else if (distanceToCenter(e.getX(), e.getY()) <= baseRadius && circleListener != null) {
				circleListener.onStart();
			}
		}
		return true;
	}

	@Override
	protected void onDraw(Canvas c) {
		if (baseRadius <= 0F) {
			return;
		}
		// state.alpha is clamped to 0 to 1: 0.5 gives 127, and 1.4 gives 255.
		int a = (int) (255F * Math.max(0F, Math.min(1F, state.alpha)));
		c.save();
		// When ringActive is set, glow scales both axes; otherwise the two axes scale separately.
		c.scale(ringActive ? state.glow : state.radiusScale, ringActive ? state.glow : state.sizeScale, centerX, centerY);
		// halo: green in auto mode; the intro turns it into particles
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(baseRadius * 0.04F);
		paint.setColor(autoMode ? color : Color.LTGRAY);
		paint.setAlpha((int) (a * Math.max(0F, Math.min(1F, state.scale))));
		c.drawCircle(centerX, centerY, baseRadius * 1.25F, paint);
		paint.setStyle(Paint.Style.FILL);
		if (particleMode) {
			paint.setColor(color);
			c.save();
			c.rotate((float) Math.toDegrees(state.rotation), centerX, centerY);
			synchronized (state.particles) {
				for (Object o : state.particles) {
					Particle2 p = (Particle2) o;
					// A particle alpha of 200 with opacity 255 and a master alpha of 127 gives 99
					// after integer division.
					paint.setAlpha(p.getAlpha() * state.opacity / 255 * a / 255);
					c.drawCircle(p.x, p.y, baseRadius * 0.03F, paint);
				}
			}
			c.restore();
		}
		paint.setColor(color);
		paint.setAlpha(a);
		c.drawCircle(centerX, centerY, baseRadius, paint);
		paint.setColor(Color.WHITE);
		paint.setAlpha(a);
		paint.setTextSize(baseRadius * 0.5F);
		c.drawText(Math.round(percentage) + "%", centerX, centerY, paint);
		// pill button with the running-app count; dimmed while the kill button is disabled
		paint.setAlpha(killMode && !buttonEnable ? a / 2 : a);
		c.drawRoundRect(ringAngle, ringWidth, ringWidth, paint);
		paint.setColor(color);
		// The count is drawn in the ball colour on the white pill, faded by strokeAlpha and the
		// master alpha.
		paint.setAlpha(state.strokeAlpha * a / 255);
		paint.setTextSize(ringAngle.height() * 0.6F);
		// The text size is 0.6 of the pill's height, and the baseline moves down a third of it to
		// centre the digits roughly.
		c.drawText(String.valueOf(runningApps), ringAngle.centerX(), ringAngle.centerY() + paint.getTextSize() / 3F, paint);
		c.restore();
	}
}
