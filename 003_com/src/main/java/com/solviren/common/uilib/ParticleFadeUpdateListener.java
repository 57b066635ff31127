package com.solviren.common.uilib;

import android.animation.ValueAnimator;

import java.util.Iterator;

class ParticleFadeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final ParticleBallEx owner;

    ParticleFadeUpdateListener(ParticleBallEx owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float percentage = ((Float) animation.getAnimatedValue()).floatValue();
        owner.particleGroup.zoom = (int) (ParticleBallEx.computeAlpha(owner, percentage) * 255.0f);
        // Particles move only when fadeParticles is set, under the list lock AnimationThread also
        // takes; alpha falls as 1 - percentage.
        if (owner.fadeParticles) {
            owner.particleGroup.alpha = 1.0F - percentage;
            synchronized (owner.particleGroup.particles) {
                Iterator it = owner.particleGroup.particles.iterator();
                while (it.hasNext()) {
                    ((ParticleEx) it.next()).advance(percentage);
                }
            }
        }
        owner.invalidate();
    }
}
