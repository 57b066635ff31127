/*
 * Draws a regular hexagon around the canvas origin at one of three radii: half the size, a scaled
 * radius, or a slightly wider halo. Only drawRing applies the ring's colour. drawBreathing and
 * drawPulse use whatever colour and style the caller left on the paint. One Path is reset and
 * reused for every draw.
 */
package com.solviren.common.uilib;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * One hexagonal ring of Hercules, drawn around the origin of a canvas that Hercules has already
 * moved to the view centre and rotated. size is the width across the corners.
 */
class Ring {
    private final int size;
    private final int color;
    private int center;
    private final Path path = new Path();

    Ring(Hercules host, int size, int color) {
        this.size = size;
        this.color = color;
    }

    /** A ring without a colour draws with whatever colour its paint has. */
    Ring(Hercules host, int size) {
        this(host, size, 0);
    }

    int getSize() {
        return size;
    }

    int getRadius() {
        // Integer division, so a size of 101 gives a radius of 50.
        return size / 2;
    }

    /** The x of the view centre the ring sits on, in view pixels. */
    void setCenter(int center) {
        this.center = center;
    }

    void drawRing(Canvas canvas, Paint paint) {
        // 0 means no colour, so a fully transparent colour cannot be given this way.
        if (color != 0) {
            paint.setColor(color);
        }
        drawHexagon(canvas, paint, getRadius());
    }

    /** The radius is getRadius() scaled by progress, plus extra pixels. */
    void drawBreathing(Canvas canvas, Paint paint, int extra, float progress) {
        drawHexagon(canvas, paint, getRadius() * progress + extra);
    }

    /** A halo an eighth of the size wider than the ring. */
    void drawPulse(Canvas canvas, Paint paint) {
        // For example, a size of 80 gives 40 + 10 = 50.
        drawHexagon(canvas, paint, getRadius() + size / 8.0F);
    }

    private void drawHexagon(Canvas canvas, Paint paint, float r) {
        path.reset();
        for (int i = 0; i < 6; i++) {
            // Vertices sit every 60 degrees starting at (r, 0), so r is the corner distance and
            // the top and bottom edges are flat. With r 50, the second vertex is at about (25,
            // 43.3).
            double a = Math.PI / 3.0D * i;
            float x = (float) (r * Math.cos(a));
            float y = (float) (r * Math.sin(a));
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        canvas.drawPath(path, paint);
    }
}
