/*
 * Adds one rule string, passed as the first start param, through NwRuleStore.addRule. It then asks
 * the adblock service to reload its rules and posts code 2 so NetworkRulePage reloads the list.
 */
package com.solviren.sdkadblock.adblock.extend.ui;

import com.solviren.common.thread.ThreadContext;
import com.solviren.common.thread.ThreadStarter;
import com.solviren.master.adblock.service.WrapKmAdblockService;
import com.solviren.sdkadblock.adblock.extend.data.NwRuleStore;
import com.solviren.sdkadblock.controller.AdblockController;

import java.util.List;

class RuleSaveTask extends ThreadStarter {
    final NetworkRulePage page;

    RuleSaveTask(NetworkRulePage page) {
        this.page = page;
    }

    @Override
    public void run(ThreadContext threadcontext) {
        List list = threadcontext.getParams();
        // With null or empty params the whole task is skipped.
        if (list != null && !list.isEmpty()) {
            String ruleInfo = (String) list.get(0);
            try {
                NwRuleStore.addRule(ruleInfo);
                WrapKmAdblockService kmAdblockService = AdblockController.getAdblockService();
                // A missing service only skips the reload, and the page is still told to reload.
                if (kmAdblockService != null) {
                    kmAdblockService.reloadRules();
                }
                page.getHandler().sendEmptyMessage(2);
            } catch (Throwable e) {
                // Any failure, from the store or the remote call, is printed, and the page gets no
                // message.
                e.printStackTrace();
            }
        }
    }
}
