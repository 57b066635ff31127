/*
 * Opens the settings page's overflow menu, building the ActionMenu on the first click and keeping
 * it on the host so later clicks only show it again.
 */
package com.solviren.kingmaster.toolbox.access.notify.ui;

import android.view.View;

import com.solviren.R;
import com.solviren.common.uilib.ActionMenu;

import java.util.Arrays;
import java.util.List;

class MenuClickListener
        implements View.OnClickListener {
    final NotifySettingPage host;

    MenuClickListener(NotifySettingPage host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        // The null check means the menu, its string-array items and its item listener are set up
        // only once per host.
        if (this.host.actionMenu == null) {
            this.host.actionMenu = new ActionMenu(this.host.getContext(), this.host.templatePage.getAnchorView());

            List menuArray = Arrays.asList(this.host.getResources2().getStringArray(
                    R.array.notification_menu_unroot));

            this.host.actionMenu.setItems(menuArray);
            this.host.actionMenu.setOnItemClickListener(new MenuItemClickListener(this));
        }
        this.host.actionMenu.show();
    }
}
