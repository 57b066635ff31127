/*
 * Feedback row titled from setting_feedback. A tap goes through page.openFeedback, which passes
 * the page's own context, not the one given to onClick, to FeedbackLauncher.
 */
package com.solviren.master.settings;

import android.content.Context;

import com.solviren.kingmaster.view.setting.item.EntrySettingItem;
import com.solviren.master.R;

class FeedbackSettingItem extends EntrySettingItem {

    final RelatedSettingPage page;

    FeedbackSettingItem(RelatedSettingPage page) {
        this.page = page;
    }

    @Override
    public String getTitle(Context context) {
        return page.getResources().getString(R.string.setting_feedback);
    }

    @Override
    public void onClick(Context context) {
        page.openFeedback();
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
