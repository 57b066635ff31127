/*
 * Animates water on a SurfaceView from its own thread. surfaceCreated keeps the holder, raises
 * drawing and starts a new DrawFrameThread; surfaceDestroyed lowers the flag and interrupts that
 * thread. drawFrame clears the canvas, draws the back wave half a cycle apart from the front one,
 * then advances phase and posts the frame.
 */
package com.solviren.common.uilib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Two sine waves of water drifting across the surface, drawn by a DrawFrameThread for as long as
 * the surface exists. The water stands at half the height.
 */
public class Poseidon extends SurfaceView implements SurfaceHolder.Callback {
    /**
     * volatile, so a thread reading it sees the false written in surfaceDestroyed.
     */
    volatile boolean drawing;
    SurfaceHolder drawTarget;
    private DrawFrameThread thread;
    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint frontPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private float phase;

    public Poseidon(Context context) {
        this(context, null);
    }

    public Poseidon(Context context, AttributeSet attrs) {
        super(context, attrs);
        backPaint.setColor(Color.parseColor("#800091ea"));
        frontPaint.setColor(Color.parseColor("#0091ea"));
        getHolder().setFormat(PixelFormat.TRANSLUCENT);
        getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        drawTarget = holder;
        drawing = true;
        thread = new DrawFrameThread(this);
        thread.start();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        drawing = false;
        thread.interrupt();
    }

    void drawFrame(SurfaceHolder holder) {
        Canvas canvas = holder.lockCanvas();
        // lockCanvas can return null when the surface is not ready; the frame is then skipped and
        // phase stays put.
        if (canvas == null) {
            return;
        }
        try {
            canvas.drawColor(0, PorterDuff.Mode.CLEAR);
            int w = canvas.getWidth();
            int h = canvas.getHeight();
            drawWave(canvas, w, h, phase + (float) Math.PI, backPaint);
            drawWave(canvas, w, h, phase, frontPaint);
            // A step of 0.08 per frame takes about 79 frames to move the waves one full
            // wavelength.
            phase += 0.08F;
        } finally {
            holder.unlockCanvasAndPost(canvas);
        }
    }

    /** One wave length per width, an amplitude of a twentieth of the height. */
    private void drawWave(Canvas canvas, int w, int h, float shift, Paint paint) {
        path.reset();
        path.moveTo(0, h);
        for (int x = 0; x <= w; x += 4) {
            // Sampled every 4 px; with w 400 and h 200 the line stays between 90 and 110, for
            // example 110 at x 100 when the shift is 0.
            path.lineTo(x, h / 2.0F + h / 20.0F * (float) Math.sin(2 * Math.PI * x / w + shift));
        }
        // The path starts and ends on the bottom edge, so closing it fills everything below the
        // curve.
        path.lineTo(w, h);
        path.close();
        canvas.drawPath(path, paint);
    }
}
