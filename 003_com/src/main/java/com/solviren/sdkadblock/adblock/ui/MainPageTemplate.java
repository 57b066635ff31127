/*
 * Title bar for the ad-block main page, with a drop-down menu behind its right icon. setMenu
 * stores the item list and wires up the icon. onClick builds a fresh ActionMenu anchored to the
 * icon on each click. onItemClick dismisses it and starts an activity through the page's activity.
 */
package com.solviren.sdkadblock.adblock.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;

import com.solviren.common.uilib.ActionMenu;
import com.solviren.kingmaster.baseui.TitleBarPage;
import com.solviren.kingmaster.toolbox.adblock.ui.AdbVideoActivity;
import com.solviren.sdkadblock.adblock.extend.ui.NwLogDetailActivity;

import java.util.List;

/**
 * Title bar of the ad-block main page. Its right icon drops the menu: 0 opens the network log,
 * 1 the video-ad page.
 */
class MainPageTemplate extends TitleBarPage implements View.OnClickListener, AdapterView.OnItemClickListener {
    final MainPage page;
    private List menuItems;
    private ActionMenu menu;

    MainPageTemplate(MainPage page, Context context, String title) {
        super(context, title);
        this.page = page;
    }

    public void setMenu(Drawable icon, List items) {
        menuItems = items;
        setRightIcon(icon, com.solviren.master.R.string.title_bar_menu);
        setRightClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The menu is kept in a field so onItemClick can dismiss the one shown last; setMenu must
        // have run first so menuItems is set.
        menu = new ActionMenu(getContext(), getRightIcon());
        menu.setItems(menuItems);
        menu.setOnItemClickListener(this);
        menu.show();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        menu.dismiss();
        // Only position 0 goes to NwLogDetailActivity; every other position, not just 1, opens
        // AdbVideoActivity.
        Class target = position == 0 ? NwLogDetailActivity.class : AdbVideoActivity.class;
        page.getActivity().startActivity(new Intent(getContext(), target));
    }
}
