/*
 * Holds the angular bounds of the particles' arc, each input multiplied by PI (so 0.5 becomes PI/2
 * radians), plus the length and width scales that Particle2 and ParticleBallState read.
 */
package com.solviren.common.uilib;

class ParticleArc {
	final ParticleBallEx owner;
	float angleA, angleB;
	float angleC, angleD;
	float lengthScale, widthScale;

	public ParticleArc(ParticleBallEx ball, float a, float b, float c, float d,
			float lenScale, float widthScale) {
		owner = ball;
		angleA = (float) (a * Math.PI);
		angleB = (float) (b * Math.PI);
		angleC = (float) (c * Math.PI);
		angleD = (float) (d * Math.PI);
		this.lengthScale = lenScale;
		this.widthScale = widthScale;
	}
}
