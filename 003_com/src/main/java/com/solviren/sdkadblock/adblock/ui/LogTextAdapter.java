/*
 * List adapter that shows each log string as one text row. getView inflates the row layout only
 * when no recycled view is passed in, then sets the text for the position.
 */
package com.solviren.sdkadblock.adblock.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solviren.sdkadblock.LayoutIds;

import java.util.List;

final class LogTextAdapter extends BaseAdapter {
    /**
     * Stays null until setLogs; getCount returns 0 meanwhile, so no rows are requested.
     */
    private List logs;
    private LayoutInflater inflater;

    LogTextAdapter(Context context) {
        inflater = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
    }

    /**
     * Replaces the list reference and notifies observers so the ListView redraws with the new
     * lines.
     */
    public void setLogs(List logs) {
        this.logs = logs;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = this.inflater.inflate(LayoutIds.adblock_dialog_list_item, parent, false);

        ((TextView) convertView).setText(getLogText(position));

        // The row layout's root is used directly as the TextView, so that layout must have a
        // TextView at its root.
        return convertView;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public String getLogText(int position) {
        return (String) this.logs.get(position);
    }

    @Override
    public int getCount() {
        return this.logs != null ? this.logs.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return getLogText(position);
    }
}
