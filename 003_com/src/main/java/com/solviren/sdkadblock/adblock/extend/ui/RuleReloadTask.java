/*
 * Loads the rules on a worker thread and hands them to the page's handler as message 1, with the
 * list as the message object.
 */
package com.solviren.sdkadblock.adblock.extend.ui;

import com.solviren.common.thread.ThreadStarter;
import com.solviren.sdkadblock.adblock.extend.data.NwRuleStore;

/**
 * Reads the rule file off the UI thread and posts the rules to the page as message 1.
 */
class RuleReloadTask extends ThreadStarter {
    final NetworkRulePage page;

    RuleReloadTask(NetworkRulePage page) {
        this.page = page;
    }

    @Override
    public void run() {
        // getRules never returns null, so the handler always gets a list, empty when the file is
        // missing.
        page.getHandler().obtainMessage(1, NwRuleStore.getRules()).sendToTarget();
    }
}
