/*
 * List adapter for the settings page's app rows. It keeps its own list of NotifyItemInfo, filled
 * in the constructor and replaced by setItems. Each row is built from the
 * notify_clean_table_list_item layout, with a view holder cached in the row's tag. Icons load
 * through the DataListener from WeakListenerAdapter with a default placeholder, and rows show a
 * system-app overlay and a type label only when those apply.
 */
package com.solviren.kingmaster.toolbox.notifyclean.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solviren.common.uilib.WeakListenerAdapter;
import com.solviren.common.utils.pm.AppContext;
import com.solviren.common.utils.cache.DataListener;

import java.util.ArrayList;
import java.util.Iterator;

class NotifyItemAdapter extends WeakListenerAdapter {
    final NotifyCleanSettingPage page;

    public NotifyItemAdapter(NotifyCleanSettingPage notifyCleanSettingPage, ArrayList arraylist) {
        super();
        this.page = notifyCleanSettingPage;
        // Elements are copied one by one into items, so later adds or removals on the caller's
        // list do not reach the adapter until setItems is called. Every element must be a
        // NotifyItemInfo, or the cast throws.
        items.clear();
        if (arraylist != null) {
            NotifyItemInfo notifyiteminfo;
            for (Iterator iterator = arraylist.iterator(); iterator.hasNext(); items.add(notifyiteminfo))
                notifyiteminfo = (NotifyItemInfo) iterator.next();

        }
    }

    /**
     * The contents are replaced and then listeners are notified; a null list leaves the adapter
     * empty.
     */
    public void setItems(ArrayList arraylist) {
        items.clear();
        if (arraylist != null) {
            NotifyItemInfo notifyiteminfo;
            for (Iterator iterator = arraylist.iterator(); iterator.hasNext(); items.add(notifyiteminfo))
                notifyiteminfo = (NotifyItemInfo) iterator.next();

        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are positions, so an item's id changes when the list is reordered.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewgroup) {
        NotifyItemViewHolder notifyitemviewholder;
        // A new row is inflated only when no recycled view is given. A recycled row reuses the
        // holder stored in its tag.
        if (view == null) {
            notifyitemviewholder = new NotifyItemViewHolder(page);
            view = LayoutInflater.from(page.getContext()).inflate(com.solviren.resources2.LayoutResources.notify_clean_table_list_item, null);
            notifyitemviewholder.icon = (ImageView) view.findViewById(com.solviren.resources2.IdResources.item_icon);
            notifyitemviewholder.iconOverlay = (TextView) view.findViewById(com.solviren.resources2.IdResources.item_icon_overlay);
            notifyitemviewholder.title = (TextView) view.findViewById(com.solviren.resources2.IdResources.item_title);
            notifyitemviewholder.type = (TextView) view.findViewById(com.solviren.resources2.IdResources.item_type);
            view.setTag(notifyitemviewholder);
        } else {
            notifyitemviewholder = (NotifyItemViewHolder) view.getTag();
        }
        Object obj = null;
        // A position past the end returns the row unbound instead of throwing.
        if (i < items.size())
            obj = items.get(i);
        if (obj == null || notifyitemviewholder == null)
            return view;
        // The background selector is set again on every bind, not only when the row is inflated.
        view.setBackgroundResource(com.solviren.resources2.DrawableIds.list_item_bg_selector);
        NotifyItemInfo notifyiteminfo = (NotifyItemInfo) obj;
        String pkgName = notifyiteminfo.pkgName;
        if (notifyitemviewholder.icon != null) {
            DataListener datalistener = getListener();
            // Without a listener, no icon load is started for this row.
            if (datalistener != null)
                datalistener.loadIcon(pkgName, notifyitemviewholder.icon, AppContext.getResources().getDrawable(com.solviren.resources2.DrawableIds.default_icon));
        }
        if (notifyitemviewholder.title != null) {
            notifyitemviewholder.title.setText(notifyiteminfo.label);
            // The overlay is updated only inside the title check, so a row without a title view
            // leaves its overlay unchanged.
            if (notifyiteminfo.systemApp)
                notifyitemviewholder.iconOverlay.setVisibility(View.VISIBLE);
            else
                notifyitemviewholder.iconOverlay.setVisibility(View.GONE);
        }
        if (notifyitemviewholder.type != null)
            if (notifyiteminfo.type == 3) {
                notifyitemviewholder.type.setVisibility(View.VISIBLE);
                notifyitemviewholder.type.setText(page.getString2(com.solviren.resources2.StringResources.notify_clean_setting_type_collectmsg));
            } else {
                notifyitemviewholder.type.setVisibility(View.GONE);
            }
        return view;
    }

    private ArrayList items = new ArrayList();
}
