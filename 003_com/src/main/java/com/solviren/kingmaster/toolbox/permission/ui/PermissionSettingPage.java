/*
 * Settings screen that lists permission switches and log entries. Once the view exists, the
 * entries from buildItems are loaded into a PermissionSettingAdapter, and row clicks are routed to
 * each entry's onClick. Between create and destroy the page is registered with
 * PermissionSettingObserver, and each permission change requests a refresh delayed by 150.
 */
package com.solviren.kingmaster.toolbox.permission.ui;

import android.content.Context;
import android.os.Bundle;
import android.widget.BaseAdapter;

import com.solviren.common.uilib.template.ViewTemplate;
import com.solviren.kingmaster.baseui.BackTitleBarPage;
import com.solviren.kingmaster.baseui.ListTemplatePage;
import com.solviren.kingmaster.toolbox.permission.ui.data.PermissionChangeListener;
import com.solviren.kingmaster.toolbox.permission.ui.data.PermissionSettingEntry;
import com.solviren.kingmaster.toolbox.permission.ui.data.PermissionSettingObserver;
import com.solviren.kingmaster.toolbox.permission.ui.data.PermissionSwitchItem;
import com.solviren.res.ResourceIds;

import java.util.ArrayList;
import java.util.List;

public class PermissionSettingPage extends ListTemplatePage implements PermissionChangeListener { 

    /**
     * Set by buildItems. The log entries read both fields in isAvailable, so they stay null until
     * onViewCreated has built the list.
     */
    PermissionSwitchItem firstItem;
    PermissionSwitchItem secondItem;

    public PermissionSettingPage(Context ctx) {
        super(ctx);
    }

    @Override
    protected BaseAdapter createAdapter() {
        return new PermissionSettingAdapter(this);
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        List<PermissionSettingEntry> entryList = buildItems();
        ((PermissionSettingAdapter)adapter).setItems(entryList);
        adapter.notifyDataSetChanged();
        listView.setOnItemClickListener(new PermissionSettingItemClickListener(this));
    }

    @Override
    public ViewTemplate createViewTemplate() {
        return new BackTitleBarPage(getContext(), getString2((long) ResourceIds.setting));
    }

    @Override
    protected void dispatchCreate(Bundle savedInstanceState) {
        super.dispatchCreate(savedInstanceState);
        // Paired with the unregister call in dispatchDestroy, so the observer drops the page once
        // it is destroyed.
        PermissionSettingObserver.register(this);
    }

    @Override
    protected void dispatchDestroy() {
        super.dispatchDestroy();
        PermissionSettingObserver.unregister(this);
    }

    void refreshSettings(Context ctx, boolean isOpen) {
        // Runs on a separate thread. True restarts the permission manager with its defaults, and
        // false sends it a false flag.
        new PermissionSettingRefreshTask(this, isOpen, ctx).startThread();
    }

    private List buildItems() {
        // List order is display order: the title, the first switch, switches A to D, the second
        // switch, then the three log entries that depend on both switches.
        ArrayList<PermissionSettingEntry> entryList = new ArrayList<PermissionSettingEntry>();

        entryList.add(new PermissionTitleItem(this));

        firstItem = new PermissionFirstSwitchItem(this);
        entryList.add(firstItem);

        entryList.add(new PermissionSwitchItemA(this));
        entryList.add(new PermissionSwitchItemB(this));
        entryList.add(new PermissionSwitchItemC(this));
        entryList.add(new PermissionSwitchItemD(this));

        secondItem = new PermissionSecondSwitchItem(this);
        entryList.add(secondItem);

        /* Log 相关 */
        entryList.add(new PermissionLogItem(this));
        entryList.add(new PermissionLogLimitItem(this));
        entryList.add(new PermissionClearLogItem(this));

        return entryList;
    }

    @Override
    public void onPermissionChanged() {
        requestRefreshDelayed(150);
    }
}
