/*
 * Shows one app's network-log requests, reloaded from NwLogStore on every resume, and turns a
 * tapped request into a rule draft. createView builds the list and its adapter, which reads the
 * entries field on every call, so dispatchResume only has to replace the field and notify.
 * createView must therefore run before dispatchResume, or adapter is still null. A tap copies the
 * row's app, host and path into an NwRuleEntity and opens NwRuleModifyActivity with it as the rule
 * extra and no index, which selects the add form.
 */
package com.solviren.sdkadblock.adblock.extend.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.solviren.common.uilib.template.AbsTemplate;
import com.solviren.common.uilib.template.ViewTemplate;
import com.solviren.kingmaster.baseui.TitleBarPage;
import com.solviren.sdkadblock.LayoutIds;
import com.solviren.sdkadblock.ResourceIds;
import com.solviren.sdkadblock.ViewIds;
import com.solviren.sdkadblock.adblock.extend.data.NwLogStore;
import com.solviren.sdkadblock.adblock.extend.mode.NwLogEntry;
import com.solviren.sdkadblock.adblock.extend.mode.NwRuleEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The requests of one app (extras app_name, app_pkg), newest first. A row opens the add form
 * with a rule for its host and path, for this app.
 */
public class NwLogDetailPage extends AbsTemplate implements AdapterView.OnItemClickListener {
    /**
     * Starts empty so the adapter has a list before the first resume; on each resume the list is
     * replaced, not changed in place.
     */
    private List<NwLogEntry> entries = new ArrayList<NwLogEntry>();
    private BaseAdapter adapter;

    public NwLogDetailPage(Context context) {
        super(context);
    }

    @Override
    public ViewTemplate createViewTemplate() {
        return new TitleBarPage(getContext(), getActivity().getIntent().getStringExtra("app_name"));
    }

    @Override
    protected View createView() {
        ListView listView = new ListView(getContext());
        listView.setId(android.R.id.list);
        adapter = new BaseAdapter() {
            public int getCount() {
                return entries.size();
            }

            public Object getItem(int position) {
                return entries.get(position);
            }

            public long getItemId(int position) {
                return position;
            }

            public View getView(int position, View convertView, ViewGroup parent) {
                if (convertView == null)
                    convertView = getLayoutInflater().inflate(LayoutIds.adbl_tool_network_summary_list_item, parent, false);
                NwLogEntry entry = entries.get(position);
                ((TextView) convertView.findViewById(ViewIds.tv_host)).setText(getString2(ResourceIds.adb_tool_detail_item_host) + entry.host);
                ((TextView) convertView.findViewById(ViewIds.tv_path)).setText(getString2(ResourceIds.adb_tool_detail_item_path) + entry.path);
                ((TextView) convertView.findViewById(ViewIds.tv_source)).setText(entry.flagged ? getString2(ResourceIds.adblock_intercept_app) : "");
                return convertView;
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        return listView;
    }

    @Override
    protected void dispatchResume() {
        super.dispatchResume();
        // Reloading on each resume picks up requests logged while another screen was on top.
        entries = NwLogStore.getByPackage(getActivity().getIntent().getStringExtra("app_pkg"));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onRefresh(Object param) {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NwLogEntry entry = entries.get(position);
        NwRuleEntity rule = new NwRuleEntity();
        rule.appName = entry.appName;
        rule.packageName = entry.packageName;
        rule.host = entry.host;
        rule.path = entry.path;
        Intent intent = new Intent(getContext(), NwRuleModifyActivity.class);
        intent.putExtra("rule", rule);
        // The form is started with startActivity, not for a result, so nothing comes back to this
        // page.
        getActivity().startActivity(intent);
    }
}
