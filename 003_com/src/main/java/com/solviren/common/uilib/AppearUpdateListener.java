/*
 * Per-frame update for the appear alpha animator. It maps progress through
 * ParticleBall.computeAlpha to a 0..255 group alpha. In ring mode it also fades the group alpha
 * from 1 to 0 and places each particle at that fraction of its captured distance from the center.
 */
package com.solviren.common.uilib;

import android.animation.ValueAnimator;

import java.util.Iterator;

class AppearUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final AppearPreDrawListener owner;

    AppearUpdateListener(AppearPreDrawListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float percentage = ((Float) animation.getAnimatedValue()).floatValue();
        // For example, a computeAlpha result of 0.5 becomes (int) 127.5 = 127.
        owner.ball.particleGroup.alphaValue = (int) (ParticleBall.computeAlpha(owner.ball, percentage) * 255.0f);
        if (owner.ball.ringMode) {
            owner.ball.particleGroup.alpha = 1.0F - percentage;
            // Holds the lock the animation thread takes while iterating, so particles are not
            // moved from both threads at once.
            synchronized (owner.ball.particleGroup.particles) {
                Iterator it = owner.ball.particleGroup.particles.iterator();
                while (it.hasNext()) {
                    ((Particle) it.next()).advance(percentage);
                }
            }
        }
        owner.ball.invalidate();
    }
}
