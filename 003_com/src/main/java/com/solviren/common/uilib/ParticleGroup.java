/*
 * Shared drawing and animation state of a ParticleBall. It holds a tick counter, rotation, scales,
 * zoom and alpha values that the listeners and the animation thread write, plus the Vector of
 * Particles. spawnParticles refills that list while holding the list monitor that AnimationThread
 * and AppearUpdateListener also lock.
 */
package com.solviren.common.uilib;

import java.util.Random;
import java.util.Vector;

class ParticleGroup {
    final ParticleBall ball;
    long tick;
    float scale;
    float alpha;
    float rotation;
    float speed;
    float spinOffset;
    float glow;
    float radius;
    float scaleX;
    float scaleY;
    float zoom;
    int alphaValue;
    int colorIndex;
    int strokeAlpha;
    int maxAlpha;
    int fullAlpha;
    Vector particles;

    ParticleGroup(ParticleBall ball) {
        this.ball = ball;
        this.tick = 0L;
        this.scale = 0.0F;
        this.alpha = 1.0F;
        this.rotation = 0.0F;
        this.speed = 1.0f;
        this.spinOffset = 0.0F;
        this.glow = 0.0F;
        this.radius = 0.0F;
        this.scaleX = 1.0F;
        this.scaleY = 1.0F;
        this.zoom = 0.0F;
        this.alphaValue = 0;
        this.colorIndex = 0;
        this.strokeAlpha = 0;
        this.maxAlpha = 255;
        this.fullAlpha = 255;
        this.particles = new Vector();
    }

    public void spawnParticles() {
        // Locks ball.particleGroup.particles, which is this list when this group is the ball's
        // group.
        synchronized (ball.particleGroup.particles) {
            particles.clear();
            Random random = new Random();
            // 30 particles spread evenly around the ring with random distance, phase and speed
            for (int i = 0; i < 30; i++) {
                // The distance from the center ranges from 1.6 to about 2.49 times ball.radius; a
                // draw of 40 gives 0.45 + 1.6 = 2.05 times the radius.
                float randomStart = random.nextInt(80) / 80.0F * ball.radius * 0.9F + ball.radius * 1.6F;
                // Steps of 12 degrees spread the 30 particles over the full circle.
                float randomAngle = (float) Math.toRadians(((float) i) * 12.0f);
                // The starting phase lies in the first 79% of the startAngle..endAngle range.
                float randomSpin = random.nextInt(80) / 80.0F * (ball.orbit.endAngle - ball.orbit.startAngle) * 0.8F + ball.orbit.startAngle;
                // Speed is pi divided by (period plus 0..499), so larger draws give slower
                // particles; period 500 with a draw of 0 gives pi / 500, about 0.00628 radians per
                // tick before the group speed factor.
                particles.add(new Particle(ball, randomStart, randomAngle, randomSpin, (float) (Math.PI / (ball.orbit.period + random.nextInt(500)))));
            }
        }
    }
}
