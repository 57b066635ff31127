/*
 * An activity whose only page is NetworkRulePage; createTemplate builds a new one each time it is
 * called.
 */
package com.solviren.sdkadblock.adblock.extend.ui;

import com.solviren.common.uilib.template.AbsTemplate;
import com.solviren.common.uilib.template.BaseActivity;

/**
 * Hosts the list of network rules.
 */
public class NwRuleManagerActivity extends BaseActivity {

    @Override
    public AbsTemplate createTemplate() {
        return new NetworkRulePage(this);
    }
}
