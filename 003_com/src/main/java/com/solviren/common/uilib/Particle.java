/*
 * One orbiting particle of a ParticleBall. updatePosition turns the particle's angle plus its
 * fixed orbitAngle into screen coordinates around the ball center, with a radius that follows a
 * sine of amplitude * angle. advance is used instead during the appear animation and places the
 * particle at a fraction of its captured distance from the center.
 */
package com.solviren.common.uilib;

class Particle {
    final ParticleBall ball;
    float alpha;
    float angle;
    float angularSpeed;
    float dirX;
    float dirY;
    float length;
    float orbitAngle;
    float startAngle;
    float x;
    float y;

    public Particle(ParticleBall ball, float startAngle, float orbitAngle, float angle, float angularSpeed) {
        this.ball = ball;
        this.length = 0.0F;
        this.angle = 0.0F;
        // The constructor arguments then replace these defaults; alpha starts at 129 and length at
        // 0.
        this.angularSpeed = 0.003926991F;
        this.alpha = 129.0F;
        this.startAngle = startAngle;
        this.orbitAngle = orbitAngle;
        this.angle = angle;
        this.angularSpeed = angularSpeed;
        updatePosition();
    }

    public int getAlpha() {
        return (int) alpha;
    }

    public void updatePosition() {
        // sin(x + pi) equals -sin(x), so the radius can turn negative, which puts the particle on
        // the opposite side of the center.
        float particleRadius = (float) Math.sin(ball.orbit.amplitude * angle + Math.PI) * ball.orbitRadius * 1.6F;
        x = (((float) Math.cos((double) (orbitAngle + angle))) * particleRadius) + ball.centerX;
        y = (particleRadius * ((float) Math.sin((double) (angle + orbitAngle)))) + ball.centerY;
    }

    public void advance(float progress) {
        // lazily capture the distance and direction from the center
        if (length == 0.0F) {
            length = ball.distanceTo(x, y);
            dirY = (y - ball.centerY) / length;
            dirX = (x - ball.centerX) / length;
        }
        // Every particle writes the same progress into the shared group zoom.
        ball.particleGroup.zoom = progress;
        x = (length * dirX) * progress + ball.centerX;
        y = (length * dirY) * progress + ball.centerY;
    }
}
