/*
 * Background loop that advances a ParticleBall's particle animation roughly every 12 ms. Each pass
 * bumps a tick counter, derives the group rotation while spinning, moves and fades each particle
 * by its orbit angle, then asks the view to redraw with postInvalidate. Particle updates hold the
 * lock on the particle list, the same monitor AppearUpdateListener and spawnParticles take. begin
 * starts the thread once, halt makes the loop return on its next pass, and destroy makes each
 * later pass empty the list.
 */
package com.solviren.common.uilib;

import java.util.Iterator;

class AnimationThread extends Thread {
    final ParticleBall ball;
    private boolean started = false;
    private boolean stopRequested = false;
    private boolean clearRequested = false;

    AnimationThread(ParticleBall ball) {
        this.ball = ball;
    }

    @Override
    public void run() {
        while (true) {
            // Clearing is checked before stopping, so destroy followed by halt still empties the
            // list before the loop exits.
            if (clearRequested) {
                synchronized (ball.particleGroup.particles) {
                    ball.particleGroup.particles.clear();
                }
            }
            if (stopRequested) {
                return;
            }
            try {
                Thread.sleep(12L);
            } catch (InterruptedException e) {
            }
            // The counter wraps to 0 at 10^16, which keeps it bounded.
            ball.particleGroup.tick = ball.particleGroup.tick + 1L;
            if (ball.particleGroup.tick >= 10000000000000000L) {
                ball.particleGroup.tick = 0L;
            }
            if (ball.spinning) {
                // One degree per tick, cycling through 0..359; for example, tick 370 gives 10
                // degrees, about 0.1745 radians.
                ball.particleGroup.rotation = (float) Math.toRadians((double) (ball.particleGroup.tick % 360L));
            }
            if (!ball.paused) {
                synchronized (ball.particleGroup.particles) {
                    Iterator it = ball.particleGroup.particles.iterator();
                    while (it.hasNext()) {
                        Particle particle = (Particle) it.next();
                        if (particle != null) {
                            // Alpha climbs 1.5 per tick until it reaches 129; from the reset value
                            // 24 that takes 70 ticks (24 + 70 * 1.5 = 129).
                            if (particle.alpha < 129.0f) {
                                particle.alpha += 1.5F;
                            }
                            // particles move twice as fast past the spin start
                            if (particle.angle < ball.orbit.startSpin) {
                                particle.angle += particle.angularSpeed * ball.particleGroup.speed;
                            } else {
                                particle.angle += (particle.angularSpeed * ball.particleGroup.speed) * 2.0F;
                            }
                            // Past endAngle the particle jumps back to startAngle at the dim alpha
                            // 24 and starts its orbit again.
                            if (particle.angle > ball.orbit.endAngle) {
                                particle.angle = ball.orbit.startAngle;
                                particle.alpha = 24.0F;
                            }
                            if (particle.angle > ball.orbit.endSpin) {
                                // Between endSpin and endAngle, alpha falls linearly from 129 to
                                // 24; halfway through that range it is 105 * 0.5 + 24 = 76.5.
                                particle.alpha = ((ball.orbit.endAngle - particle.angle) / (ball.orbit.endAngle - ball.orbit.endSpin)) * 105.0F + 24.0F;
                            }
                            particle.updatePosition();
                        }
                    }
                }
            }
            // A redraw is requested on every pass, even while paused.
            ball.postInvalidate();
        }
    }

    public void halt() {
        if (!stopRequested) {
            stopRequested = true;
        }
    }

    /**
     * The started flag makes every later call a no-op, so a thread that has been halted is not
     * started again by begin.
     */
    public void begin() {
        if (!started) {
            started = true;
            if (!isAlive()) {
                clearRequested = false;
                stopRequested = false;
                start();
            }
        }
    }

    /**
     * This only sets a flag; the running loop does the clearing under the list lock.
     */
    public void destroy() {
        clearRequested = true;
    }
}
