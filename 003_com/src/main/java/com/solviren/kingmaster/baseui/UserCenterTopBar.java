/*
 * Adds a hidden dot view to the end of the inherited bar during onInitialized. setNoticeDotVisible
 * switches it between VISIBLE and GONE.
 */
package com.solviren.kingmaster.baseui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.solviren.R;

/**
 * The title bar of the notify-clean settings: a dot beside the menu icon tells of news there.
 */
public class UserCenterTopBar extends TitleBarPage {

    private ImageView noticeDot;

    public UserCenterTopBar(Context context, String title) {
        super(context, title);
    }

    @Override
    protected void onInitialized() {
        super.onInitialized();
        noticeDot = new ImageView(getContext());
        noticeDot.setImageResource(R.drawable.main_new_dot);
        noticeDot.setVisibility(View.GONE);
        // Added last, after the right icon and its word, with the bar's default layout params.
        titleBar.addView(noticeDot);
    }

    public void setNoticeDotVisible(boolean visible) {
        // Needs onInitialized to have run; before it, the dot is null.
        noticeDot.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
