/*
 * Per-frame update for a ParticleBallEx fade. It maps progress through computeAlpha into a 0..255
 * opacity. When fadeParticles is set, it also lowers state.scale and moves each Particle2 by the
 * same progress.
 */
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
        // For example, a computeAlpha result of 0.2 gives (int) 51.0 = 51.
        owner.state.opacity = (int) (ParticleBallEx.computeAlpha(owner, percentage) * 255.0f);
        // Particles move only when fadeParticles is set, under the list lock ParticleBallThread also
        // takes; alpha falls as 1 - percentage.
        if (owner.fadeParticles) {
            owner.state.scale = 1.0F - percentage;
            synchronized (owner.state.particles) {
                Iterator it = owner.state.particles.iterator();
                while (it.hasNext()) {
                    ((Particle2) it.next()).advance(percentage);
                }
            }
        }
        owner.invalidate();
    }
}
