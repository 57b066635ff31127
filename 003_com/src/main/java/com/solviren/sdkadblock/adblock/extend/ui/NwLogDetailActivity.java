/*
 * Picks its page from the launching intent: an app_pkg extra selects that app's request list,
 * NwLogDetailPage, and without it NetworkLogPage is shown.
 */
package com.solviren.sdkadblock.adblock.extend.ui;

import com.solviren.common.uilib.template.AbsTemplate;
import com.solviren.common.uilib.template.BaseActivity;

/**
 * The network log: with an app's extras (app_name, app_pkg) the requests of that app, without
 * them the list of apps with its menu.
 */
public class NwLogDetailActivity extends BaseActivity {

    @Override
    public AbsTemplate createTemplate() {
        // app_name alone does not count; only the package extra decides.
        if (getIntent().getStringExtra("app_pkg") != null)
            return new NwLogDetailPage(this);
        return new NetworkLogPage(this);
    }
}
