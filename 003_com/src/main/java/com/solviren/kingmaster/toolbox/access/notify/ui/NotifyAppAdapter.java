/*
 * List adapter for the notification settings page: it keeps its own copy of the NotifyAppItem list
 * and binds each row's icon, label and badge from it. The constructor fills the copy without
 * notifying, while setItems replaces the copy and then calls notifyDataSetChanged so the list
 * redraws. Icons load through the DataListener that the WeakListenerAdapter base returns, with the
 * default icon passed along.
 */
package com.solviren.kingmaster.toolbox.access.notify.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solviren.R;
import com.solviren.common.uilib.WeakListenerAdapter;
import com.solviren.common.utils.cache.DataListener;

import java.util.ArrayList;
import java.util.Iterator;

class NotifyAppAdapter
        extends WeakListenerAdapter {
    final NotifySettingPage host;
    /**
     * Owned copy of the rows; the caller's list is copied element by element, so later changes to
     * that list do not reach the adapter.
     */
    private ArrayList items = new ArrayList();

    public NotifyAppAdapter(NotifySettingPage host, ArrayList notifyAppItems) {
        this.host = host;
        items.clear();
        if (notifyAppItems != null) {
            Iterator iterator = notifyAppItems.iterator();
            while (iterator.hasNext()) {
                NotifyAppItem notifyAppItem = (NotifyAppItem) iterator.next();
                this.items.add(notifyAppItem);
            }
        }
    }

    public void setItems(ArrayList notifyAppItems) {
        this.items.clear();
        if (notifyAppItems != null) {
            Iterator iterator = notifyAppItems.iterator();
            while (iterator.hasNext()) {
                NotifyAppItem notifyAppItem = (NotifyAppItem) iterator.next();
                this.items.add(notifyAppItem);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an id does not stay with its item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NotifyAppViewHolder viewHolder;
        // View-holder pattern: a row is inflated only when no recycled view is offered, and its
        // holder rides in the view tag so a reused row skips the findViewById lookups.
        if (convertView == null) {
            viewHolder = new NotifyAppViewHolder(host);
            convertView = LayoutInflater.from(this.host.getContext())
                    .inflate(R.layout.notify_clean_table_list_item, null);
            viewHolder.icon = ((ImageView) convertView.findViewById(R.id.item_icon));
            viewHolder.iconOverlay = ((TextView) convertView
                    .findViewById(R.id.item_icon_overlay));
            viewHolder.title = ((TextView) convertView.findViewById(R.id.item_title));

            viewHolder.typeLabel = ((TextView) convertView.findViewById(R.id.item_type));

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (NotifyAppViewHolder) convertView.getTag();
        }
        Object item = null;
        // A position past the end of the copy returns the view unbound rather than throwing.
        if (position < this.items.size())
            item = this.items.get(position);
        else {
            return convertView;
        }
        NotifyAppItem notifyAppItem = (NotifyAppItem) item;
        if ((notifyAppItem == null) || (viewHolder == null)) {
            return convertView;
        }
        convertView.setBackgroundResource(R.drawable.list_item_bg_selector);
        String packageName = notifyAppItem.packageName;
        if (viewHolder.icon != null) {
            // No icon is loaded when no listener is set.
            DataListener dataListener = getListener();
            if (dataListener != null) {
                dataListener.loadIcon(packageName, viewHolder.icon, this.host
                        .getResources2().getDrawable(R.drawable.default_icon));
            }
        }
        if (viewHolder.title != null) {
            viewHolder.title.setText(notifyAppItem.appLabel);
            if (notifyAppItem.showBadge)
                viewHolder.iconOverlay.setVisibility(View.VISIBLE);
            else {
                viewHolder.iconOverlay.setVisibility(View.GONE);
            }
        }
        // The type label is hidden on every bound row.
        if (viewHolder.typeLabel != null) {
            viewHolder.typeLabel.setVisibility(View.GONE);
        }
        return convertView;
    }
}
