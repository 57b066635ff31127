/*
 * Turns the list given to setRecords (by the page's handler on message 2) into
 * km_access_logcat_item_view rows. getView reuses holders through the view tag and passes binding
 * to the page's bindLogText and bindLogIcons through static accessors. A null list counts as
 * empty, and getRecord returns null past the end.
 */
package com.solviren.master.main.ui.page;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solviren.common.uilib.WeakListenerAdapter;
import com.solviren.master.R;
import com.solviren.master.main.puremode.service.log.PureModeLog2;

import java.util.List;

class RecordListAdapter extends WeakListenerAdapter {
    private List records;
    final AutoPurifyRecordPage page;

    RecordListAdapter(AutoPurifyRecordPage autoPurifyRecordPage) {
        this.page = autoPurifyRecordPage;
    }

    @Override
    public Object getItem(int position) {
        return getRecord(position);
    }

    /**
     * Stores the given list itself, so later changes to it by the caller show up in the adapter.
     */
    public void setRecords(List<PureModeLog2> records) {
        this.records = records;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.records == null ? 0 : this.records.size();
    }

    public PureModeLog2 getRecord(int position) {
        return (this.records == null || position >= this.records.size()) ? null : (PureModeLog2) this.records.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RecordItemHolder holder;
        if (convertView == null) {
            holder = new RecordItemHolder(this.page);
            // attachToRoot is false, so the row gets layout params from the list view without
            // being added to it here.
            convertView = LayoutInflater.from(this.page.getContext()).inflate(R.layout.km_access_logcat_item_view, this.page.listView, false);
            holder.timeText = (TextView) convertView.findViewById(R.id.time_txt);
            holder.actionText = (TextView) convertView.findViewById(R.id.action_txt);
            holder.appNameText = (TextView) convertView.findViewById(R.id.app_name_txt);
            holder.icons[0] = (ImageView) convertView.findViewById(R.id.icon1);
            holder.icons[1] = (ImageView) convertView.findViewById(R.id.icon2);
            holder.icons[2] = (ImageView) convertView.findViewById(R.id.icon3);
            holder.icons[3] = (ImageView) convertView.findViewById(R.id.icon4);
            holder.icons[4] = (ImageView) convertView.findViewById(R.id.icon5);
            holder.icons[5] = (ImageView) convertView.findViewById(R.id.icon6);
            holder.icons[6] = (ImageView) convertView.findViewById(R.id.icon7);
            holder.icons[7] = (ImageView) convertView.findViewById(R.id.icon8);
            holder.moreText = (TextView) convertView.findViewById(R.id.more_txt);
            convertView.setTag(holder);
        } else {
            holder = (RecordItemHolder) convertView.getTag();
        }
        PureModeLog2 log = getRecord(position);
        // A null record skips binding, so a recycled row keeps whatever it showed before.
        if (log != null) {
            AutoPurifyRecordPage.accessBindLogText(this.page, log, holder);
            AutoPurifyRecordPage.accessBindLogIcons(this.page, log, holder);
        }
        return convertView;
    }
}
