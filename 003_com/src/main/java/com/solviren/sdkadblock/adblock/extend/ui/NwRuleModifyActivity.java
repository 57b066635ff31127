/*
 * Chooses the page by the index extra alone. When it is present, RuleModifyPage edits an existing
 * rule; when it is absent, NetworkRuleAddPage opens, even if a rule extra is given.
 */
package com.solviren.sdkadblock.adblock.extend.ui;

import com.solviren.common.uilib.template.AbsTemplate;
import com.solviren.common.uilib.template.BaseActivity;

/**
 * One rule: with an "index" extra, a rule of the list to modify or delete; otherwise the add form,
 * which saves the rule itself (from 1) or hands it back (from 2).
 */
public class NwRuleModifyActivity extends BaseActivity {

    @Override
    public AbsTemplate createTemplate() {
        if (getIntent().hasExtra("index"))
            return new RuleModifyPage(this);
        return new NetworkRuleAddPage(this);
    }
}
