/*
 * Drives the particle ball on a background thread. About every 12 ms it advances the shared tick
 * counter and the rotation, updates each particle's angle and alpha while holding the lock on the
 * particle list, and then requests a redraw with postInvalidate. startAnimation starts the thread
 * at most once; destroy makes the loop empty the list and return.
 */
package com.solviren.common.uilib;

import java.util.Iterator;

class ParticleBallThread extends Thread {
	final ParticleBallEx ball;
	private boolean clearRequested;

	private boolean started = false;
	private volatile boolean stopped = false;

	ParticleBallThread(ParticleBallEx ball) {
		super();
		clearRequested = false;
		this.ball = ball;
	}

	public void run() {
		do {
			// After destroy(), the particle list is emptied before the thread exits.
			if (clearRequested) {
				synchronized (ball.state.particles) {
					ball.state.particles.clear();
				}
			}

			
			if (stopped)
				return;

			// The sleep sets the tick length; an interrupt only cuts one sleep short and does not
			// end the loop.
			try {
				Thread.sleep(12L);
			} catch (InterruptedException e) {
			}
			// time wraps to 0 at this bound so the counter cannot overflow; rotation uses time %
			// 360, which turns one degree per tick.
			ball.state.time++;
			if (ball.state.time >= 10000000000000000L)
				ball.state.time = 0L;
			if (ball.rotating)
				// 0.0174.... * time 转动，就是小球自转动画
				ball.state.rotation = (float) Math.toRadians(ball.state.time % 360L);

			if (!ball.particlesPaused) {
				synchronized (ball.state.particles) {
					Iterator iterator = ball.state.particles.iterator();
					do {
						if (!iterator.hasNext())
							break;
						Particle2 particle = (Particle2) iterator.next();
						if (particle != null) {
							// Alpha climbs 1.5 per tick back toward 129 after a wrap drops it to
							// 24.
							if (particle.alphaValue < 129F)
								particle.alphaValue += 1.5F;
							// Beyond angleC a particle moves at double speed.
							if (particle.angle < ball.arc.angleC)
								particle.angle += particle.speed
										* ball.state.speed;
							else
								particle.angle += particle.speed
										* ball.state.speed * 2F;
							// A particle that passes angleB restarts at angleA, dimmed to 24.
							if (particle.angle > ball.arc.angleB) {
								particle.angle = ball.arc.angleA;
								particle.alphaValue = 24F;
							}
							// Between angleD and angleB, alpha falls linearly from 129 to 24;
							// halfway gives 0.5 * 105 + 24 = 76.5.
							if (particle.angle > ball.arc.angleD)
								particle.alphaValue = (ball.arc.angleB - particle.angle)
										/ (ball.arc.angleB - ball.arc.angleD) * 105F + 24F;
							particle.updatePosition();
						}
					} while (true);
				}
			}
			
			//flush
			ball.postInvalidate();
		} while (true);
	}

	/**
	 * A Thread can be started only once, so the started flag makes every later call do nothing.
	 */
	public void startAnimation() {
		if (!started) {
			started = true;
			if (!isAlive()) {
				clearRequested = false;
				stopped = false;
				start();
			}
		}
	}

	/**
	 * This only sets flags. Within one more pass the loop clears the particles and returns, so the
	 * thread does not stop at once.
	 */
	public void destroy() {
		clearRequested = true;
		stopped = true;
	}

}
