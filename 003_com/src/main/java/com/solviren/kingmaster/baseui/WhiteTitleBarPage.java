/*
 * Recolours the inherited bar and title in onInitialized, so the colours apply once those views
 * exist.
 */
package com.solviren.kingmaster.baseui;

import android.content.Context;
import android.graphics.Color;

import com.solviren.master.R;

/** A light title bar with dark text. */
public class WhiteTitleBarPage extends TitleBarPage {

    public WhiteTitleBarPage(Context context, String title) {
        super(context, title);
    }

    @Override
    protected void onInitialized() {
        // super.onInitialized is not called; TitleBarPage's version is empty.
        titleBar.setBackgroundColor(getContext().getResources().getColor(R.color.background_color_title_bar));
        titleView.setTextColor(Color.BLACK);
    }
}
