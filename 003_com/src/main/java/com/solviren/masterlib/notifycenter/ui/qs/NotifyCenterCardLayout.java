/*
 * Builds the quick-settings card in code and switches it between three views driven by state
 * numbers from NotifyCenterStateHolder: 0 shows one row, 1 shows the full grid with the brightness
 * bar, and 2 is the edit. While attached, the card is the state holder's listener and asks
 * QuickSettingsManager to load the tiles. When loading ends, the card either shows itself and
 * fills the grids or stays hidden. Leaving the edit calls back into showViewer, which puts the
 * viewer back in its expanded form with freshly read display lists. isAnimating and
 * getCurrentStatus let outside code check whether a switch is still running and which form is
 * showing.
 */
package com.solviren.masterlib.notifycenter.ui.qs;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solviren.master.R;
import com.solviren.masterlib.notifycenter.quickdrag.QuickSettingsListener;
import com.solviren.masterlib.notifycenter.quickdrag.QuickSettingsManager;
import com.solviren.masterlib.notifycenter.state.NotifyCenterStateHolder;

/**
 * The quick-settings card of the center: one row of tiles (collapsed), the full grid with the
 * brightness bar (expanded), or the edit of the tile order. The arrow switches between the first
 * two, the edit button opens the third. Without tiles (no dex) the card stays hidden.
 */
public class NotifyCenterCardLayout extends LinearLayout implements NotifyCenterStateHolder.Listener,
        QuickSettingsListener {

    final Context context;
    final NotifyCenterQuickSettingsExpansionGridView collapsedGridView;
    final NotifyCenterQuickSettingsExpansionGridView expandedGridView;
    final NotifyCenterQuickSettingsExpansionGridView editGridView;
    private final LinearLayout viewer;
    private final NotifyCenterQuickBrightnessSeekBar brightness;
    private final NotifyCenterQuickExpansionItem expansionItem;
    private final NotifyCenterQuickEditContainer editContainer;

    public NotifyCenterCardLayout(Context context) {
        super(context);
        this.context = context;
        setOrientation(VERTICAL);
        // The card starts hidden and becomes visible only in onLoaded, once the tile list turns
        // out not to be empty.
        setVisibility(GONE);
        viewer = new LinearLayout(context);
        viewer.setOrientation(VERTICAL);
        LinearLayout titleRow = new LinearLayout(context);
        titleRow.setGravity(Gravity.CENTER_VERTICAL);
        TextView title = new TextView(context);
        title.setText(R.string.notify_center_quick_settings_title);
        title.setTextColor(0xFF212121);
        titleRow.addView(title, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button edit = new Button(context);
        edit.setId(R.id.notify_center_qs_expansion_edit);
        edit.setText(R.string.notify_center_quick_settings_edit);
        edit.setOnClickListener(new CardClickListener(this));
        titleRow.addView(edit);
        expansionItem = new NotifyCenterQuickExpansionItem(context);
        // 40 dp converted to pixels is the arrow item's height; its width comes from its own
        // measuring.
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        titleRow.addView(expansionItem, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, size));
        viewer.addView(titleRow);
        collapsedGridView = new NotifyCenterQuickSettingsExpansionGridView(context);
        collapsedGridView.setId(R.id.notify_center_qs_colapse_gridview);
        viewer.addView(collapsedGridView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        expandedGridView = new NotifyCenterQuickSettingsExpansionGridView(context);
        expandedGridView.setId(R.id.notify_center_qs_expansion_gridview);
        expandedGridView.setVisibility(GONE);
        viewer.addView(expandedGridView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        brightness = new NotifyCenterQuickBrightnessSeekBar(context);
        brightness.setVisibility(GONE);
        viewer.addView(brightness, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(viewer);
        editContainer = new NotifyCenterQuickEditContainer(context);
        editContainer.setVisibility(GONE);
        editGridView = editContainer.getGridView();
        // Done in the edit runs this before the edit container fades, so the viewer is already
        // back underneath when the fade ends.
        editContainer.setExitListener(new Runnable() {
            @Override
            public void run() {
                showViewer();
            }
        });
        addView(editContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The card registers as the holder's listener while attached and clears it again on
        // detach, so the holder never calls a detached card.
        NotifyCenterStateHolder.getInstance().setListener(this);
        // The card passes itself as the callback, so onLoaded or onReset runs when the data is
        // ready.
        QuickSettingsManager.getInstance(context).loadData(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        NotifyCenterStateHolder.getInstance().setListener(null);
        super.onDetachedFromWindow();
    }

    /** The tiles are loaded (on any thread): show them, or keep the card hidden when there are none. */
    @Override
    public void onLoaded() {
        // The result is posted to the view's thread, because the callback may arrive on another
        // thread and views must be touched on the UI thread.
        post(new Runnable() {
            @Override
            public void run() {
                // The list is read again at run time, so it reflects whatever was loaded by the
                // time the post runs.
                boolean hasTiles = !QuickSettingsManager.getInstance(context).getQuickList().isEmpty();
                setVisibility(hasTiles ? VISIBLE : GONE);
                if (hasTiles) {
                    // The runnable runs straight away on this thread rather than being posted
                    // again.
                    new DataLoadRunnable(NotifyCenterCardLayout.this).run();
                }
            }
        });
    }

    @Override
    public void onReset() {
        onLoaded();
    }

    @Override
    public void onStateChanged(int state) {
        // State 2 opens the edit. The viewer fades over 200 ms while the edit container appears
        // with display list 2.
        if (state == 2) {
            // the grids fade out; the edit shows its tiles
            Animation fade = new AlphaAnimation(1, 0);
            fade.setDuration(200);
            // The listener gets the viewer and the brightness bar so it can deal with them when
            // the fade ends.
            fade.setAnimationListener(new HideViewsAnimationListener(this, viewer, brightness));
            viewer.startAnimation(fade);
            editContainer.setVisibility(VISIBLE);
            editGridView.setData(QuickSettingsManager.getInstance(context).getDisplayList(2));
        } else {
            // Any state other than 1 or 2 is treated as collapsed.
            boolean expand = state == 1;
            // The expanded grid is refilled before it animates, so opening shows the current
            // tiles.
            expandedGridView.setData(QuickSettingsManager.getInstance(context).getDisplayList(1));
            expandedGridView.animateExpansion(expand);
            // The single-row grid and the brightness bar swap at once, while the full grid slides.
            collapsedGridView.setVisibility(expand ? GONE : VISIBLE);
            brightness.setVisibility(expand ? VISIBLE : GONE);
        }
    }

    /** Back from the edit to the full grid (state 1 once the edit has faded). */
    private void showViewer() {
        // clearAnimation cancels any fade still running on the viewer before it is shown again.
        viewer.clearAnimation();
        viewer.setVisibility(VISIBLE);
        brightness.setVisibility(VISIBLE);
        collapsedGridView.setVisibility(GONE);
        collapsedGridView.setData(QuickSettingsManager.getInstance(context).getDisplayList(0));
        expandedGridView.setData(QuickSettingsManager.getInstance(context).getDisplayList(1));
        expandedGridView.setVisibility(VISIBLE);
        // The arrow is set straight to up without turning, to match the expanded grid that is now
        // showing.
        expansionItem.setFlagIndicateUp(true);
    }

    boolean isAnimating() {
        // The card counts as animating while any of the arrow turn, the edit's drop or the grid's
        // slide is running.
        return expansionItem.isAnimating || editContainer.isAnimating() || expandedGridView.isAutoAnimating();
    }

    /** 1 while the full grid shows, else 0. */
    int getCurrentStatus() {
        return expandedGridView.getVisibility() == VISIBLE ? 1 : 0;
    }
}
