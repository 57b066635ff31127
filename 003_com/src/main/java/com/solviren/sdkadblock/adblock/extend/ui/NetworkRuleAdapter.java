/*
 * Feeds the rule list of NetworkRulePage one row per NwRuleEntity, with host, path and app labels
 * read through the page. setRules swaps in a whole list and redraws the list; getRules returns
 * that same list object, not a copy.
 */
package com.solviren.sdkadblock.adblock.extend.ui;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solviren.sdkadblock.LayoutIds;
import com.solviren.sdkadblock.ResourceIds;
import com.solviren.sdkadblock.ViewIds;
import com.solviren.sdkadblock.adblock.extend.mode.NwRuleEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the rule list: host, path and the app a rule applies to.
 */
class NetworkRuleAdapter extends BaseAdapter {
    final NetworkRulePage page;
    /**
     * Starts empty so the list can be drawn before any rules arrive. The list is raw-typed, and
     * every element must be an NwRuleEntity or getRule throws ClassCastException.
     */
    private List rules = new ArrayList();

    NetworkRuleAdapter(NetworkRulePage page) {
        this.page = page;
    }

    public void setRules(List rules) {
        this.rules = rules;
        notifyDataSetChanged();
    }

    public List getRules() {
        return rules;
    }

    public NwRuleEntity getRule(int position) {
        return (NwRuleEntity) rules.get(position);
    }

    @Override
    public int getCount() {
        return rules.size();
    }

    @Override
    public Object getItem(int position) {
        return getRule(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when no view is recycled. All three texts are set every time, so
        // a recycled row never shows a stale rule.
        if (convertView == null)
            convertView = page.getLayoutInflater().inflate(LayoutIds.adbl_tool_network_detail_list_item, parent, false);
        NwRuleEntity rule = getRule(position);
        ((TextView) convertView.findViewById(ViewIds.tv_host)).setText(page.getString2(ResourceIds.adb_tool_detail_item_host) + rule.host);
        ((TextView) convertView.findViewById(ViewIds.tv_path)).setText(page.getString2(ResourceIds.adb_tool_detail_item_path) + rule.path);
        ((TextView) convertView.findViewById(ViewIds.tv_app)).setText(TextUtils.isEmpty(rule.packageName)
                ? page.getString2(ResourceIds.adb_tool_detail_item_app_all)
                : page.getString2(ResourceIds.adb_tool_detail_item_app) + rule.packageName);
        return convertView;
    }
}
