/*
 * Orbit settings for a ParticleBall. The four angles are given as multiples of pi and stored in
 * radians, so endAngle 1.5 becomes about 4.712. Amplitude and period are stored as given; they
 * shape the particle radius and set the particle speed.
 */
package com.solviren.common.uilib;

class OrbitParams {
    final ParticleBall ball;
    float amplitude;
    float endAngle;
    float endSpin;
    float period;
    float startAngle;
    float startSpin;

    public OrbitParams(ParticleBall ball, float startAngle, float endAngle, float startSpin, float endSpin, float amplitude, float period) {
        this.ball = ball;
        this.startAngle = (float) (3.141592653589793d * ((double) startAngle));
        this.endAngle = (float) (3.141592653589793d * ((double) endAngle));
        this.startSpin = (float) (3.141592653589793d * ((double) startSpin));
        this.endSpin = (float) (3.141592653589793d * ((double) endSpin));
        this.amplitude = amplitude;
        this.period = period;
    }
}
