/*
 * Floating form of the notification page: it wraps the base page's list in a layout with a
 * wallpaper image and a dark overlay, starts loading the wallpaper once the view exists, and keeps
 * a list of all shown rows after each rebuild of the list.
 */
package com.solviren.kingmaster.toolbox.notifyclean.ui;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solviren.R;
import com.solviren.common.uilib.template.ViewTemplate;
import com.solviren.kingmaster.toolbox.notifyclean.client.NotifyCenterClient;
import com.solviren.masterlib.notifyclean.beans.NotifyRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * The notification box of root mode as a floating window over the blurred wallpaper, opened from
 * the card: the collected notifications without the title bar. A tap beside the list closes it.
 */
public class FloatingPage extends NotifyCleanPage {

    /** 0 while the collected records are shown, 1 for the rejected ones. */
    int mode = 0;
    List<NotifyRecord> collectRecords = new ArrayList<NotifyRecord>();
    List rejectRecords = new ArrayList();
    NotifyCenterClient collectClient = NotifyCenterClient.getInstance();
    NotifyCenterClient rejectClient = NotifyCenterClient.getInstance();
    ImageView wallpaperView;
    View wallpaperLayer;
    boolean wallpaperShown;
    BitmapDrawable blurredDrawable;

    public FloatingPage(Context context) {
        super(context);
    }

    @Override
    protected ViewTemplate createViewTemplate() {
        // No title bar template, so the floating window shows the list alone.
        return null;
    }

    @Override
    protected View createView() {
        ViewGroup root = (ViewGroup) getLayoutInflater().inflate(R.layout.notify_clean_floating_main, null);
        wallpaperView = (ImageView) root.findViewById(R.id.blur_bg_image);
        // The wallpaper image fills the space around the list, so a tap there reaches this
        // listener and closes the page.
        wallpaperView.setOnClickListener(new FinishOnClickListener(this));
        // A dark layer over the plain wallpaper while it is blurred; the ready blurred cache of the
        // notification center needs none.
        wallpaperLayer = new View(getContext());
        wallpaperLayer.setId(R.id.black_bg);
        wallpaperLayer.setBackgroundColor(0x99000000);
        // Added before the base view so it is drawn over the wallpaper image and under the list;
        // children added later draw on top.
        root.addView(wallpaperLayer);
        root.addView(super.createView());
        return root;
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        // Runs after the base page has registered its receiver and started reaching the engine.
        new LoadWallpaperTask(this).startThread();
    }

    @Override
    void showRecords() {
        super.showRecords();
        // Taken after the base rebuild so it holds the rows of the new list; -1 and null select
        // every row.
        collectRecords = rowsOf(-1, null);
    }
}
