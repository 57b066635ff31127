/*
 * Opens a BaseListPage's popup menu on click, building it from buildItems on first use and reusing
 * it on later clicks.
 */
package com.solviren.master.main.ui.page;

import android.view.View;

import com.solviren.common.uilib.OptionPopup;
import com.solviren.common.uilib.TextOption;

import java.util.List;

public class ListClickListener implements View.OnClickListener {
    final BaseListPage page;

    protected ListClickListener(BaseListPage baseListPage) {
        this.page = baseListPage;
    }

    @Override
    public void onClick(View v) {
        // The popup is built once, on the first click
        if (this.page.popupMenu == null) {
            List<TextOption> items = this.page.buildItems();
            // With no items no popup is stored, so the next click tries to build it again.
            if (items == null || items.isEmpty()) {
                return;
            }
            this.page.popupMenu = new OptionPopup(this.page.getContext(), this.page.pageView.getMenuAnchor(), true);
            this.page.popupMenu.setItems(items);
        }
        this.page.popupMenu.show();
    }
}
