/*
 * Share row titled from wx_share_setting_text. A tap asks the WxShareHelper singleton to share,
 * using the page's context rather than the one passed to onClick.
 */
package com.solviren.master.settings;

import android.content.Context;

import com.solviren.kingmaster.utils.WxShareHelper;
import com.solviren.kingmaster.view.setting.item.EntrySettingItem;
import com.solviren.master.R;

class WxShareSettingItem extends EntrySettingItem {

    final RelatedSettingPage page;

    WxShareSettingItem(RelatedSettingPage page) {
        this.page = page;
    }

    @Override
    public String getTitle(Context context) {
        return page.getResources().getString(R.string.wx_share_setting_text);
    }

    @Override
    public void onClick(Context context) {
        // Any Throwable from sharing is caught and dropped, so a failed share leaves the page as
        // it was and shows no message.
        try {
            WxShareHelper.getInstance().share(page.getContext());
        } catch (Throwable throwable) {
        }
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
