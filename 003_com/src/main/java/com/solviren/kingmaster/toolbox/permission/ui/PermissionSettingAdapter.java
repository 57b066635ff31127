/*
 * Renders PermissionSettingPage's entries, which must all be PermissionSettingEntry objects: a
 * title entry becomes a section row, any other a setting row whose check box or value text depends
 * on whether it is a switch or a limit item. Availability both greys a row and, through isEnabled,
 * stops it taking clicks.
 */
package com.solviren.kingmaster.toolbox.permission.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.solviren.R;
import com.solviren.kingmaster.toolbox.permission.ui.data.PermissionLimitOption;
import com.solviren.kingmaster.toolbox.permission.ui.data.PermissionSettingEntry;
import com.solviren.kingmaster.toolbox.permission.ui.data.PermissionSettingLimitItem;
import com.solviren.kingmaster.toolbox.permission.ui.data.PermissionSettingTitle;
import com.solviren.kingmaster.toolbox.permission.ui.data.PermissionSwitchItem;

/**
 * The rows of the permission settings: section titles, and rows with a title and, for a switch,
 * its state or, for a limit, the chosen option. Rows that are not available are greyed.
 */
class PermissionSettingAdapter extends PmRowAdapter {
    final PermissionSettingPage page;

    PermissionSettingAdapter(PermissionSettingPage page) {
        this.page = page;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Titles and setting rows use different layouts; separate view types keep the list from
        // handing one kind's recycled view to the other.
        return items.get(position) instanceof PermissionSettingTitle ? 0 : 1;
    }

    @Override
    public boolean isEnabled(int position) {
        // Also asked for title entries, so their isAvailable decides whether a section title can
        // be clicked.
        return ((PermissionSettingEntry) items.get(position)).isAvailable();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PermissionSettingEntry entry = (PermissionSettingEntry) items.get(position);
        if (entry instanceof PermissionSettingTitle) {
            View view = convertView != null ? convertView : page.getLayoutInflater().inflate(R.layout.pm_list_section, parent, false);
            ((TextView) view.findViewById(R.id.pm_section_title)).setText(entry.getTitle(page.getContext()));
            return view;
        }
        View view = convertView != null ? convertView : page.getLayoutInflater().inflate(R.layout.pm_setting_item, parent, false);
        boolean available = entry.isAvailable();
        TextView title = (TextView) view.findViewById(R.id.item_title);
        title.setText(entry.getTitle(page.getContext()));
        // Alpha 0.4 greys the whole row when the entry is unavailable; 1 restores a recycled row.
        view.setAlpha(available ? 1f : 0.4f);
        TextView value = (TextView) view.findViewById(R.id.item_describe);
        CheckBox check = (CheckBox) view.findViewById(R.id.pm_setting_switch);
        // Both extras start hidden because a recycled row may still show the check box or value of
        // another entry.
        value.setVisibility(View.GONE);
        check.setVisibility(View.GONE);
        if (entry instanceof PermissionSwitchItem) {
            check.setVisibility(View.VISIBLE);
            check.setChecked(((PermissionSwitchItem) entry).isOn(page.getContext()));
        } else if (entry instanceof PermissionSettingLimitItem) {
            PermissionLimitOption option = ((PermissionSettingLimitItem) entry).getSelected(page.getContext());
            // No selected option leaves the value hidden.
            if (option != null) {
                value.setVisibility(View.VISIBLE);
                value.setText(option.label);
            }
        }
        return view;
    }
}
