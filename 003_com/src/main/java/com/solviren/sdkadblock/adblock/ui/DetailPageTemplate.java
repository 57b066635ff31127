/*
 * Title bar for the log detail page. It adds a feedback icon on the right, wires the right button
 * to open the feedback dialog and wires the left button to finish the activity.
 */
package com.solviren.sdkadblock.adblock.ui;

import android.content.Context;

import com.solviren.kingmaster.baseui.TitleBarPage;
import com.solviren.sdkadblock.DrawableResources;

class DetailPageTemplate extends TitleBarPage {
    final LogDetailPage page;

    DetailPageTemplate(LogDetailPage detailPage, Context context, String title) {
        super(context, title);
        this.page = detailPage;
        // The title bar's construction ran these before page was set, so they run again now.
        onInitialized();
        onCreated();
    }

    @Override
    protected void onInitialized() {
        super.onInitialized();

        // The null check lets the earlier call from the superclass constructor pass without
        // touching page; the icon is set only on the rerun from this constructor.
        if (this.page != null) {
            setRightIcon(this.page.getDrawable2(DrawableResources.icon_ad_actionbar), com.solviren.master.R.string.adblock_feedback);
        }
    }

    @Override
    protected void onCreated() {
        super.onCreated();

        // Both listeners hold this template and reach the detail page, its package name and its
        // activity through the page field.
        setRightClickListener(new FeedbackButtonListener(this));
        setLeftClickListener(new FinishClickListener(this));
    }
}
