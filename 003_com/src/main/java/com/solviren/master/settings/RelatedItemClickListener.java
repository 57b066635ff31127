/*
 * List click handler that onInit installs. It looks up the tapped position in the page's
 * settingsAdapter and calls that item's onClick with the page's activity as the context. A null
 * item is ignored.
 */
package com.solviren.master.settings;

import android.view.View;
import android.widget.AdapterView;

import com.solviren.kingmaster.setting.list.item.SettingItem;

class RelatedItemClickListener implements AdapterView.OnItemClickListener {

    final RelatedSettingPage page;

    RelatedItemClickListener(RelatedSettingPage page) {
        this.page = page;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        SettingItem item = (SettingItem) page.settingsAdapter.getItem(position);
        if (item != null) {
            item.onClick(page.getActivity());
        }
    }
}
