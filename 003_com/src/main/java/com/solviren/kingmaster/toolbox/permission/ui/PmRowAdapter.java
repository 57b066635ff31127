/*
 * Base adapter for the permission lists: a subclass supplies getView, usually through row, and the
 * page hands it data with setItems; positions double as item ids.
 */
package com.solviren.kingmaster.toolbox.permission.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a permission manager list: one item a row, each shown as a title and a
 * description (item_title, item_describe).
 */
abstract class PmRowAdapter extends BaseAdapter {
    /**
     * Starts empty, so a list shows no rows until setItems is called.
     */
    List<?> items = new ArrayList<Object>();

    void setItems(List<?> items) {
        // Keeps the list it is given, not a copy; changing that list later without another
        // setItems leaves the view stale until the next notify.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /** The row view (convertView when given, else layout inflated) with its two texts set. */
    static View row(int layout, View convertView, ViewGroup parent, CharSequence title, CharSequence describe) {
        View view = convertView != null ? convertView : LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        ((TextView) view.findViewById(com.solviren.R.id.item_title)).setText(title);
        ((TextView) view.findViewById(com.solviren.R.id.item_describe)).setText(describe);
        return view;
    }
}
