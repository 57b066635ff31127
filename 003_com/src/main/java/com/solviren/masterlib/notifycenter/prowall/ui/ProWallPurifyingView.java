/*
 * Builds the card in code as a vertical stack of title, progress bar, kill count and cancel
 * button. startPurifying resets it for a run, and the update calls move the bar and the count.
 * stopPurifying disables cancel and fades the card out, handing the end of the fade to the
 * listener set beforehand.
 */
package com.solviren.masterlib.notifycenter.prowall.ui;

import android.animation.Animator;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solviren.master.R;

/**
 * The card in the middle of the purifying mask: what it does, its progress, how many apps it has
 * stopped, and a cancel button. Stopping fades it out.
 */
public class ProWallPurifyingView extends LinearLayout {

    private final TextView title;
    private final ProgressBar progress;
    private final TextView killCount;
    private final Button cancel;
    private Animator.AnimatorListener endAnimationListener;

    public ProWallPurifyingView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        setBackgroundColor(0xFFFFFFFF);
        // 16dp in pixels; at density 2.0 that is 32 pixels on each side.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        title = new TextView(context);
        title.setText(R.string.prowall_purifying);
        title.setTextColor(0xFF212121);
        addView(title);
        progress = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // A max of 100 makes progress values percentages.
        progress.setMax(100);
        // The bar is 200dp wide, which is 400 pixels at density 2.0.
        addView(progress, new LayoutParams((int) (200 * getResources().getDisplayMetrics().density),
                LayoutParams.WRAP_CONTENT));
        killCount = new TextView(context);
        killCount.setTextColor(0xFF616161);
        addView(killCount);
        cancel = new Button(context);
        cancel.setText(R.string.prowall_cancel);
        addView(cancel);
    }

    public void setOnCancelClickListener(View.OnClickListener listener) {
        cancel.setOnClickListener(listener);
    }

    public void setEndAnimationListener(Animator.AnimatorListener listener) {
        endAnimationListener = listener;
    }

    public void startPurifying() {
        // Alpha goes back to 1 because a previous stop left the card faded to 0.
        setAlpha(1);
        progress.setProgress(0);
        cancel.setEnabled(true);
        updateKillCount(0, 0, false);
    }

    public void stopPurifying() {
        cancel.setEnabled(false);
        // setEndAnimationListener must run first; with none set, the fade ends without telling
        // anyone.
        animate().alpha(0).setDuration(300).setListener(endAnimationListener);
    }

    /** ratio: the share of the wall's apps stopped; with changeStatus the bar shows it. */
    public void updateKillCount(int count, float ratio, boolean changeStatus) {
        killCount.setText(getResources().getString(R.string.prowall_kill_count, count));
        if (changeStatus) {
            // For example, ratio 0.374 gives Math.round(37.4) = 37; without changeStatus only the
            // count text changes.
            progress.setProgress(Math.round(ratio * 100));
        }
    }

    public void updateProgress(int percent) {
        // ProgressBar clamps values outside 0 to 100.
        progress.setProgress(percent);
    }
}
