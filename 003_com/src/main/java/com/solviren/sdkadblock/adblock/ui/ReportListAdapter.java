/*
 * Adapter for the feedback dialog's option list. Each ReportEntry row shows its title and checked
 * state, and rows are recycled through ReportItemHolder tags. Every getView pass recomputes
 * whether any entry is checked and makes the dialog's submit button clickable or not to match.
 */
package com.solviren.sdkadblock.adblock.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solviren.sdkadblock.LayoutIds;
import com.solviren.sdkadblock.ViewIds;

import java.util.List;

public class ReportListAdapter extends BaseAdapter {
    final FeedbackDialogBase dialog;
    private Context context;

    /**
     * setItems must run before the list asks for a count, since getCount reads items.size()
     * directly.
     */
    private List items;

    public ReportListAdapter(final FeedbackDialogBase dialogBase, Context ctx) {
        super();
        dialog = dialogBase;

        context = ctx;
    }

    public void setItems(List entries) {
        items = entries;
        notifyDataSetChanged();
    }

    public List getItems() {
        return items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public ReportEntry getEntry(int index) {
        ReportEntry entry = null;
        // Out-of-range indexes, such as -1 or getCount(), yield null, which getView skips.
        if (index >= 0 && index < getCount())
            entry = (ReportEntry) items.get(index);

        return entry;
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
        ReportItemHolder holder = null;

        if (convertView == null) {
            holder = new ReportItemHolder(this);

            convertView = LayoutInflater.from(context).inflate(LayoutIds.adblock_report_dialog_list_item, null);
            holder.container = ((LinearLayout) convertView.findViewById(ViewIds.item_ll));
            holder.titleView = ((TextView) convertView.findViewById(ViewIds.item_title));
            holder.checkBox = ((CheckBox) convertView.findViewById(ViewIds.checkbox));
            // The checkbox ignores taps and only mirrors entry.checked, so a row's tap goes to the
            // row.
            holder.checkBox.setClickable(false);
            convertView.setTag(holder);
        } else {
            holder = ((ReportItemHolder) convertView.getTag());
        }

        ReportEntry entry = getEntry(position);
        if (entry != null) {
            // A null title is shown as an empty string.
            String title = entry.title == null ? "" : entry.title;
            holder.titleView.setText(title);

            holder.checkBox.setChecked(entry.checked);
        }

        // The submit button is clickable when at least one entry is checked; for example,
        // {false,true,false} gives true. The check runs on each getView, so a change shows once
        // the list redraws.
        boolean enableSubmit = false;
        for (Object obj : items) {
            ReportEntry e = (ReportEntry) obj;

            enableSubmit = enableSubmit | e.checked;
        }
        dialog.submitButton.setClickable(enableSubmit);

        return convertView;
    }
}
