/*
 * Title bar of the rule list page, with an add icon on the right. A tap opens NwRuleModifyActivity
 * without an index extra, so its add form shows, marked "from" 2.
 */
package com.solviren.sdkadblock.adblock.extend.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.solviren.kingmaster.baseui.TitleBarPage;
import com.solviren.sdkadblock.DrawableResources;

/**
 * Title bar of the rule list. Its right icon opens the add form for a result (from 2, request 2).
 */
class NetworkRuleMenu extends TitleBarPage implements View.OnClickListener {
    final NetworkRulePage page;

    NetworkRuleMenu(NetworkRulePage page, Context context, String title) {
        super(context, title);
        this.page = page;
        setRightIcon(page.getDrawable2(DrawableResources.add_icon_white), com.solviren.master.R.string.adb_tool_network_rule_add);
        setRightClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(getContext(), NwRuleModifyActivity.class);
        intent.putExtra("from", 2);
        // The form is started from the page's activity with request code 2, so its result comes
        // back to that activity's onActivityResult.
        page.getActivity().startActivityForResult(intent, 2);
    }
}
