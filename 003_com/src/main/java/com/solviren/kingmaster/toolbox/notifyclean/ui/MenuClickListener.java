/*
 * Opens the settings page's overflow menu. On the first click it builds the ActionMenu, anchored
 * to the toolbar's right icon and filled from the notification_menu string array. The menu is kept
 * in page.pageHolder, so later clicks reuse it and only call show().
 */
package com.solviren.kingmaster.toolbox.notifyclean.ui;

import android.view.View;

import com.solviren.common.uilib.ActionMenu;
import com.solviren.common.utils.pm.AppContext;

import java.util.Arrays;
import java.util.List;

class MenuClickListener implements View.OnClickListener {
    MenuClickListener(NotifyCleanSettingPage notifyCleanSettingPage) {
        this.page = notifyCleanSettingPage;
    }
    @Override
    public void onClick(View view) {
        if (page.pageHolder == null) {
            page.pageHolder = new ActionMenu(page.getContext(), page.toolbar.getRightIcon());
            List<String> list = Arrays.asList(AppContext.getResources().getStringArray(com.solviren.resources2.MenuResources.notification_menu));
            page.pageHolder.setItems(list);
            page.pageHolder.setOnItemClickListener(new MenuItemSelectListener(this));
        }
        page.pageHolder.show();
    }

    final NotifyCleanSettingPage page;
}
