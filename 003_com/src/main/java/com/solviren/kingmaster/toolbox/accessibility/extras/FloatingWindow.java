/*
 * Adds one view to the WindowManager as a full-screen translucent overlay and removes it again.
 * The showing flag keeps add and remove paired. A posted dismissTask gives timed display, and show
 * and dismiss both cancel any pending one first.
 */
package com.solviren.kingmaster.toolbox.accessibility.extras;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.View;
import android.view.WindowManager;

/**
 * A view shown over other windows (an application overlay) until dismissed. Call on the main
 * thread.
 */
public class FloatingWindow {

    private final WindowManager windowManager;
    private final View view;
    private boolean showing;
    /**
     * Read by show when it builds the layout params, so passTouches only affects later shows.
     */
    private int flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
    /**
     * A single instance, so removeCallbacks can cancel the exact task that show(timeout) posted.
     */
    private final Runnable dismissTask = new Runnable() {
        @Override
        public void run() {
            dismiss();
        }
    };

    FloatingWindow(Context context, View view) {
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        this.view = view;
    }

    public View getView() {
        return view;
    }

    /** Lets touches and keys pass to the window beneath, as a guide over another screen needs. */
    void passTouches() {
        // These flags are only read when show builds its params, so call this before show.
        flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
    }

    public boolean isShowing() {
        return showing;
    }

    public void show() {
        // A plain show cancels any pending timed dismiss. Because show(timeout) calls this first,
        // a repeated timed show restarts the timer rather than stacking it.
        view.removeCallbacks(dismissTask);
        if (showing) {
            return;
        }
        // TYPE_APPLICATION_OVERLAY needs the "display over other apps" permission. Without it,
        // addView throws.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                flags, PixelFormat.TRANSLUCENT);
        windowManager.addView(view, params);
        showing = true;
    }

    /** Shows the window and dismisses it after timeout milliseconds. */
    public void show(long timeout) {
        show();
        // Posted on the view, so the task runs on the main thread after timeout ms unless show or
        // dismiss cancels it.
        view.postDelayed(dismissTask, timeout);
    }

    public void showFor(long timeout) {
        show(timeout);
    }

    /**
     * Safe to call twice; the view is removed only while it is shown.
     */
    public void dismiss() {
        view.removeCallbacks(dismissTask);
        if (showing) {
            windowManager.removeView(view);
            showing = false;
        }
    }
}
