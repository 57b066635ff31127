/*
 * Sets PureBall's four rings from the animated value. Each ring sits a further 1/ringCount of a
 * cycle along, and its radius and alpha are derived from that share.
 */
package com.solviren.common.uilib;

import android.animation.ValueAnimator;

/**
 * Spreads PureBall's rings evenly over one cycle of the animated value: each grows from the ball's
 * edge to maxRadius and fades out on the way.
 */
class BallAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final PureBall ball;

    BallAnimatorUpdateListener(PureBall ball) {
        this.ball = ball;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = ((Float) animation.getAnimatedValue()).floatValue();
        float range = Math.abs(ball.animTarget - ball.animBase);
        // A zero range would divide by zero, so all rings then sit at the start of the cycle.
        float f = range == 0.0f ? 0.0f : value / range;
        ball.ring1Radius = radius(f);
        ball.ring1Alpha = alpha(f);
        // With ringCount 4, the rings sit at f, f+0.25, f+0.5 and f+0.75. At f 0.9, ring 2 wraps
        // to 0.15.
        ball.ring2Radius = radius(f + 1.0f / ball.ringCount);
        ball.ring2Alpha = alpha(f + 1.0f / ball.ringCount);
        ball.ring3Radius = radius(f + 2.0f / ball.ringCount);
        ball.ring3Alpha = alpha(f + 2.0f / ball.ringCount);
        ball.ring4Radius = radius(f + 3.0f / ball.ringCount);
        ball.ring4Alpha = alpha(f + 3.0f / ball.ringCount);
    }

    private float radius(float f) {
        // f % 1 wraps a share past the end back to the ball's edge, at 0.
        return ball.baseRadius + (ball.maxRadius - ball.baseRadius) * (f % 1.0f);
    }

    private float alpha(float f) {
        // Alpha is 153 at the ball's edge and falls linearly to 0 at maxRadius. At share 0.15 it
        // is 130.05.
        return 153.0f * (1.0f - f % 1.0f);
    }
}
