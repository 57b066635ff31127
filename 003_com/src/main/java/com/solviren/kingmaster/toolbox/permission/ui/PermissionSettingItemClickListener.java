/*
 * Row click handler for the settings list: it takes the clicked entry from the page's
 * PermissionSettingAdapter by position and calls that entry's onClick with the page's activity as
 * context.
 */
package com.solviren.kingmaster.toolbox.permission.ui;

import android.view.View;
import android.widget.AdapterView;

import com.solviren.kingmaster.toolbox.permission.ui.data.PermissionSettingEntry;

class PermissionSettingItemClickListener implements AdapterView.OnItemClickListener { 

    final PermissionSettingPage page;

    PermissionSettingItemClickListener(PermissionSettingPage thePage) {
        page = thePage;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ((PermissionSettingEntry) (((PermissionSettingAdapter)page.adapter).getItem(position))).onClick(page.getActivity());

    }
}
