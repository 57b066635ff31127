/*
 * Progress row that refreshUpdateStatus builds while UpdateManager is busy, replacing the update
 * row at updateItemIndex. Each refresh makes a new instance, so getProgress returns the whole
 * percent captured at that moment, which is 0 when the controller had no task.
 */
package com.solviren.master.settings;

import android.content.Context;
import android.view.View;

import com.solviren.kingmaster.view.setting.item.ProgressSettingItem;
import com.solviren.master.R;

class UpdatingSettingItem extends ProgressSettingItem {

    final RelatedSettingPage page;
    final int progress;
    /**
     * Holds the NewVersionPauseClickListener passed in by refreshUpdateStatus.
     */
    final View.OnClickListener clickListener;

    UpdatingSettingItem(RelatedSettingPage page, int progress, View.OnClickListener clickListener) {
        this.page = page;
        this.progress = progress;
        this.clickListener = clickListener;
    }

    @Override
    public String getTitle(Context context) {
        return page.getResources().getString(R.string.setting_update);
    }

    @Override
    public void onClick(Context context) {
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public int getProgress() {
        return progress;
    }
}
