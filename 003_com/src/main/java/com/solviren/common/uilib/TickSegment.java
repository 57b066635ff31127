/*
 * The start and stop points are final floats fixed at construction, so one segment can be reused
 * on every frame.
 */
package com.solviren.common.uilib;

/**
 * The two ends of one tick line on Hola's dial.
 */
class TickSegment {
    final float startX;
    final float startY;
    final float stopX;
    final float stopY;

    TickSegment(Hola host, float startX, float startY, float stopX, float stopY) {
        this.startX = startX;
        this.startY = startY;
        this.stopX = stopX;
        this.stopY = stopY;
    }
}
