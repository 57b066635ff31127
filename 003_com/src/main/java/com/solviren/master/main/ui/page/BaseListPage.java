/*
 * Base for pages whose title bar menu opens a popup list. createViewTemplate builds a
 * MenuTitleBarPage and routes its menu clicks to ListClickListener, which calls buildItems to
 * create the popup. Subclasses supply the item names through getItemNames and adjust each
 * TextOption by index in fillItem.
 */
package com.solviren.master.main.ui.page;

import android.content.Context;
import android.view.View;

import com.solviren.common.uilib.OptionPopup;
import com.solviren.common.uilib.TextOption;
import com.solviren.common.uilib.template.AbsTemplate;
import com.solviren.common.uilib.template.ViewTemplate;
import com.solviren.common.utils.pm.AppContext;
import com.solviren.master.R;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListPage extends AbsTemplate {
    /**
     * Assigned in createViewTemplate. ListClickListener uses its menu anchor to position the
     * popup.
     */
    protected MenuTitleBarPage pageView;
    /**
     * Stays null until the first click that produces items.
     */
    protected OptionPopup popupMenu = null;

    protected abstract void fillItem(TextOption textOption, int i);

    protected abstract List getItemNames();

    public BaseListPage(Context context) {
        super(context);
    }

    @Override
    protected ViewTemplate createViewTemplate() {
        this.pageView = new MenuTitleBarPage(getContext(), AppContext.getResources().getString(R.string.app_name));
        this.pageView.setOnMenuClickListener(new ListClickListener(this));
        this.pageView.setIconVisibility(View.GONE);
        return this.pageView;
    }

    @Override
    protected void onRefresh(Object args) {
    }

    /**
     * Returns null when getItemNames does, and the listener then shows no popup. fillItem is
     * called in name order with the matching index. For example, names ["a","b"] call
     * fillItem(option "a", 0) and then fillItem(option "b", 1).
     */
    protected List buildItems() {
        List<TextOption> items = new ArrayList();
        List names = getItemNames();
        if (names == null) {
            return null;
        }
        for (int i = 0; i < names.size(); i++) {
            String name = (String) names.get(i);
            TextOption textOption = new TextOption(name);
            fillItem(textOption, i);
            items.add(textOption);
        }
        return items;
    }
}
