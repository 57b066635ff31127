/*
 * Forwards a tap on the normal tab's list to the page's shared handleItemClick, passing
 * normalAdapter so the tapped position resolves against that tab's items.
 */
package com.solviren.kingmaster.toolbox.access.notify.ui;

import android.view.View;
import android.widget.AdapterView;

class NormalItemClickListener implements AdapterView.OnItemClickListener{

    final NotifySettingPage page;

    NormalItemClickListener(NotifySettingPage notifySettingPage) {
        this.page = notifySettingPage;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int i, long l) {
        page.handleItemClick(page.normalAdapter, i);
    }
}
