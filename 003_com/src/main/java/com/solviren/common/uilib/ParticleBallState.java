/*
 * Mutable animation state shared by a ParticleBallEx, its listeners and ParticleBallThread: alpha,
 * scale, rotation, a tick counter and the particle list. ParticleBallThread and initParticles both
 * lock the list while changing it.
 */
package com.solviren.common.uilib;

import java.util.Random;
import java.util.Vector;

class ParticleBallState {

	float alpha;
	float scale;
	float rotation;

	float speed;
	float shiftX,
			shiftY,
			spin;
	float radiusScale;
	float sizeScale;
	int opacity;
	int tick;
	int mode;
	int strokeAlpha;
	int fillAlpha;
	float phase;
	float glow;
	long time;

	
	final ParticleBallEx owner;
	Vector particles ;
	
	ParticleBallState(ParticleBallEx ball) {
		owner = ball;
		time = 0L;
		alpha = 0F;
		scale = 1F;
		rotation = 0F;
		speed = 1F;
		shiftX = 0F;
		shiftY = 0F;
		spin = 0F;
		radiusScale = 1F;
		sizeScale = 1F;
		opacity = 0;
		tick = 0;
		mode = 0;
		strokeAlpha = 0xff;
		fillAlpha = 0xff;
		phase = 0F;
		
		particles = new Vector() ;
	}

	/**
	 * Refills the list with 30 particles spaced 12 degrees apart. Base distance ranges from 1.6 to
	 * just under 2.49 particle radii. The start angle falls in the first 80% of the span from
	 * angleA to angleB. Speed is PI / (widthScale + 0..499); for example, widthScale 300 and a
	 * roll of 200 give PI/500 radians per tick.
	 */
	public void initParticles() {
		synchronized (owner.state.particles) {
			particles.clear();

			Random random = new Random();
			for (int i = 0; i < 30; i++) {
				float f = 0.9F;
				float scale = ((float) random.nextInt(80) / 80) * owner.particleRadius * f
						+ owner.particleRadius * 1.6F;
				float phase = (float) Math
						.toRadians(i * 360F / 30F);

				float angle = ((float) random.nextInt(80) / 80)
						* (owner.arc.angleB - owner.arc.angleA) * 0.8F + owner.arc.angleA;
				float speed = (float) (Math.PI / (owner.arc.widthScale + random
						.nextInt(500)));
				particles.add(new Particle2(owner, scale, phase, angle, speed));
			}

		}
	}
	
}
