/*
 * Adapter for one quick-settings grid. It keeps its own list of tile infos and binds each one to a
 * NotifyCenterQuickSettingsItemView, reusing a recycled view only when it is already of that type.
 * Item ids are simply positions.
 */
package com.solviren.masterlib.notifycenter.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.solviren.masterlib.notifycenter.notifydex.NotifyDynamicQuickSettingsInfo;
import com.solviren.masterlib.notifycenter.ui.qs.NotifyCenterQuickSettingsItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * The tiles of one quick-settings grid.
 */
public class ItemAdapter extends BaseAdapter {

    /**
     * The adapter's own list; callers change it through setData.
     */
    private final List<NotifyDynamicQuickSettingsInfo> items = new ArrayList<NotifyDynamicQuickSettingsInfo>();

    /** Takes a copy of the tiles; null empties the grid. */
    public void setData(List list) {
        // Cleared and refilled, so a later change to the caller's list does not reach the grid.
        // The list is raw, so its elements must be NotifyDynamicQuickSettingsInfo.
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        // Called even for null, so the grid redraws empty.
        notifyDataSetChanged();
    }

    public List<NotifyDynamicQuickSettingsInfo> getItems() {
        // The live list, not a copy: changes to it reach the adapter without notifyDataSetChanged
        // being called.
        return items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public NotifyDynamicQuickSettingsInfo getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, so ids change when tiles move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Any other kind of recycled view is dropped and a new tile view is made.
        NotifyCenterQuickSettingsItemView view = convertView instanceof NotifyCenterQuickSettingsItemView
                ? (NotifyCenterQuickSettingsItemView) convertView
                : new NotifyCenterQuickSettingsItemView(parent.getContext());
        view.bind(items.get(position));
        return view;
    }
}
