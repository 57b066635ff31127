/*
 * Hosts the notification center in an overlay window that starts as a strip across the top of the
 * screen. Touches on the strip go to onTouch, which calls expand or dismiss. These show or hide
 * the panel, resize the window between the strip's height and the full screen, and tell the list
 * layout whether it is shown. The owner must add the view to a window before any resize takes
 * effect. It must call release when the window goes, so the static instance and the list's queued
 * messages are dropped.
 */
package com.solviren.masterlib.notifycenter.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.solviren.master.R;
import com.solviren.masterlib.notifycenter.quickdrag.QuickSettingsManager;
import com.solviren.masterlib.notifycenter.ui.header.NotifyCenterHeaderLayout;
import com.solviren.masterlib.notifycenter.ui.notification.NotifyCenterListLayout;
import com.solviren.masterlib.notifycenter.ui.qs.NotifyCenterCardLayout;
import com.solviren.masterlib.notifycenter.wallpaper.WallpaperUtils;

/**
 * The notification center's window: a thin toggle strip over the top of the screen; pulling it
 * down or tapping it opens the panel (header, quick settings and notification list) over the whole screen, and
 * tapping the strip again closes it.
 */
public class NotifyCenterSuperLayout extends LinearLayout implements View.OnTouchListener {

    /**
     * The last instance built. release clears it only while it is still this one, so releasing an
     * older center cannot drop a newer one.
     */
    private static NotifyCenterSuperLayout self;

    private final View toggle;
    private final LinearLayout panel;
    private final NotifyCenterListLayout listLayout;
    /**
     * The strip's height in pixels: 24 dp, so 48 px at density 2. It is also the window's
     * collapsed height and the least pull that counts as a drag in onTouch.
     */
    private final int toggleHeight;
    private float downY;

    public NotifyCenterSuperLayout(Context context) {
        super(context);
        setId(R.id.notify_center_super_view);
        setOrientation(VERTICAL);
        toggleHeight = (int) (24 * getResources().getDisplayMetrics().density);
        toggle = new View(context);
        toggle.setBackgroundColor(0x33000000);
        toggle.setOnTouchListener(this);
        addView(toggle, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, toggleHeight));
        panel = new LinearLayout(context);
        panel.setOrientation(VERTICAL);
        panel.setBackgroundColor(getResources().getColor(R.color.notify_center_default_background_color));
        panel.addView(new NotifyCenterHeaderLayout(context), new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        panel.addView(new NotifyCenterCardLayout(context), new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        listLayout = new NotifyCenterListLayout(context);
        // Height 0 with weight 1 lets the list take whatever height the header and the cards
        // leave.
        panel.addView(listLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        // The panel starts hidden. isExpanded reads this visibility, so it is the only open or
        // closed state.
        panel.setVisibility(GONE);
        addView(panel, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        self = this;
    }

    /** The center that shows now, or null. */
    public static NotifyCenterSuperLayout getSelf() {
        return self;
    }

    public WindowManager.LayoutParams getCollapsedParams() {
        // Not focusable, so keys and the input method stay with the app underneath.
        // FLAG_LAYOUT_IN_SCREEN places the window against the screen's top edge.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                toggleHeight, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP;
        return params;
    }

    public boolean isExpanded() {
        return panel.getVisibility() == VISIBLE;
    }

    public void expand() {
        if (isExpanded()) {
            return;
        }
        Bitmap background = WallpaperUtils.getCachedWallpaper(getContext(), false);
        if (background != null) {
            panel.setBackground(new BitmapDrawable(getResources(), background));
        }
        panel.setVisibility(VISIBLE);
        // Same flags as when collapsed; only the height grows to the whole screen.
        WindowManager.LayoutParams params = getCollapsedParams();
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        updateWindow(params);
        // Opening may reload the list if it was marked stale while hidden.
        listLayout.setShown(true);
        // the tiles read their switches' state again
        QuickSettingsManager.getInstance(getContext()).refreshHandlers();
        // the cleaner's notify box gives way to the center, as to the system's panels
        getContext().sendBroadcast(new Intent("com.solviren.masterlib.notifycenter.ui.notification_FINISH_NOTIFY_BOX")
                .setPackage(getContext().getPackageName()));
    }

    /** Closes the panel; the strip stays. */
    public void dismiss() {
        if (!isExpanded()) {
            return;
        }
        panel.setVisibility(GONE);
        // Shrinks the window back to the strip, so touches below it reach the windows underneath
        // again.
        updateWindow(getCollapsedParams());
        // This only clears the list's visible flag; the rows stay until the next reload.
        listLayout.setShown(false);
    }

    public void reload() {
        listLayout.reload();
    }

    public void release() {
        // The list's queued messages are dropped before the static instance is.
        listLayout.release();
        if (self == this) {
            self = null;
        }
    }

    public NotifyCenterListLayout getListLayout() {
        return listLayout;
    }

    private void updateWindow(WindowManager.LayoutParams params) {
        // WindowManager.updateViewLayout throws for a view it does not hold, so resizing is
        // skipped until this view has been added to a window.
        if (getParent() != null) {
            ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).updateViewLayout(this, params);
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen Y, so the distance does not depend on where the strip sits in its
                // window.
                downY = event.getRawY();
                // Consuming the down is what makes the strip receive the rest of the gesture.
                return true;
            // Example with a 48 px strip: a down at 10 and an up at 300 is a 290 px pull, so
            // expand runs (a no-op when already open). A tap on an open panel moves 0, so dismiss
            // runs. Any release on a closed panel opens it.
            case MotionEvent.ACTION_UP:
                // a pull down opens the panel; a tap toggles it
                if (event.getRawY() - downY > toggleHeight || !isExpanded()) {
                    expand();
                } else {
                    dismiss();
                }
                return true;
            default:
                // Moves are consumed but ignored; only the release decides.
                return true;
        }
    }
}
