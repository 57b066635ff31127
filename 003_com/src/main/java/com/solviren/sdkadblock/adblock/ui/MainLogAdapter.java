/*
 * Adapts the list of BlockedAppEntry values that MainPage supplies to rows of
 * adblock_log_list_item. setItems replaces the list and redraws. getView reuses a recycled row
 * when given one, fills in name, description and time from the entry, and asks the page's icon
 * cache, if there is one, to load the icon.
 */
package com.solviren.sdkadblock.adblock.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solviren.common.utils.cache.DataListener;
import com.solviren.common.utils.pm.AppContext;
import com.solviren.sdkadblock.DrawableResources;
import com.solviren.sdkadblock.LayoutIds;
import com.solviren.sdkadblock.ResourceIds;
import com.solviren.sdkadblock.ViewIds;
import com.solviren.sdkadblock.adblock.data.BlockedAppEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the main page: icon, app name, ads blocked and how long ago the last one was.
 */
class MainLogAdapter extends BaseAdapter {
    final MainPage page;
    /**
     * Starts empty, so the list shows no rows until setItems runs; setItems keeps the caller's
     * list object itself.
     */
    private List items = new ArrayList();

    MainLogAdapter(MainPage page) {
        this.page = page;
    }

    public void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public BlockedAppEntry getEntry(int position) {
        // Throws for a position outside the current list, so callers must pass positions below
        // getCount.
        return (BlockedAppEntry) items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return getEntry(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = page.getLayoutInflater().inflate(LayoutIds.adblock_log_list_item, parent, false);
        BlockedAppEntry entry = getEntry(position);
        ((TextView) convertView.findViewById(ViewIds.app_name)).setText(entry.appName);
        ((TextView) convertView.findViewById(ViewIds.description)).setText(
                entry.switchOn ? page.getFormattedString(ResourceIds.adblock_dialog_desc, entry.count) : page.getString2(ResourceIds.adblock_switch_off));
        ((TextView) convertView.findViewById(ViewIds.time_tv)).setText(page.formatElapsed(entry.lastTime));
        DataListener cache = page.getCache();
        if (cache != null)
            cache.loadIcon(entry.packageName, (ImageView) convertView.findViewById(ViewIds.icon), AppContext.getResources().getDrawable(DrawableResources.default_icon));
        return convertView;
    }
}
