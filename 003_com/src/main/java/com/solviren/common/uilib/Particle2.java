/*
 * One particle of a ParticleBallEx: its angle along the owner's arc, its per-tick speed and its
 * alpha become screen coordinates around the owner's center. ParticleBallThread advances the angle
 * and alpha, then calls updatePosition.
 */
package com.solviren.common.uilib;

//小球粒子和它的轨迹
class Particle2 {
	float angle;
	float speed;
	float alphaValue;
	float x, y;
	float baseDistance;
	final ParticleBallEx owner;
	float baseAngle, unitX, unitY;
	float travelled;

	public Particle2(ParticleBallEx ball, float scale, float phase,
			float angle, float speed) {
		owner = ball;
		travelled = 0;
		this.angle = 0;
		this.speed = 0.003926991F;
		alphaValue = 129F;

		this.baseDistance = scale;
		this.baseAngle = phase;

		this.angle = angle;
		this.speed = speed;

		updatePosition();
	}

	public int getAlpha() {
		return (int) alphaValue;
	}

	/**
	 * sin(x + PI) equals -sin(x), so while angle * lengthScale lies in (0, PI), r is negative and
	 * the point falls opposite the direction baseAngle + angle. At angle 0 the particle sits on
	 * the center.
	 */
	public void updatePosition() {
		float angle = this.angle;
		float r = (float) Math.sin(angle * owner.arc.lengthScale + Math.PI) * owner.orbitRadius * 1.6F;
		x = (float) Math.cos(baseAngle + angle) * r + owner.centerX;
		y = (float) Math.sin(angle + baseAngle) * r + owner.centerY;
	}

	/**
	 * The first call caches the distance and the unit direction from the center. Later calls place
	 * the particle at dur times that distance along the same ray, so dur 1 gives the cached point
	 * and dur 0 gives the center.
	 */
	public void advance(float dur) {
		if (travelled == 0F) {
			travelled = owner.distanceToCenter(x, y);
			unitY = (y - owner.centerY) / travelled;
			unitX = (x - owner.centerX) / travelled;
		}

		x = unitX * travelled * dur + owner.centerX;
		y = unitY * travelled * dur + owner.centerY;
	}
}
