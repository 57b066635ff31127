/*
 * A background task that writes the edited rule list over the rule file, then asks the ad-block
 * service to reload, then tells the page by message 2.
 */
package com.solviren.sdkadblock.adblock.extend.ui;

import com.solviren.common.thread.ThreadContext;
import com.solviren.common.thread.ThreadStarter;
import com.solviren.master.adblock.service.WrapKmAdblockService;
import com.solviren.sdkadblock.adblock.extend.data.NwRuleStore;
import com.solviren.sdkadblock.controller.AdblockController;

import java.util.List;

/**
 * Rewrites the rule file with the edited list (the first param), asks the service to reload and
 * posts 2 so the page reloads the list.
 */
class RuleListSaveTask extends ThreadStarter {
    final NetworkRulePage page;

    RuleListSaveTask(NetworkRulePage page) {
        this.page = page;
    }

    @Override
    public void run(ThreadContext context) {
        List params = context.getParams();
        // Without a list param, nothing is saved and no message is sent.
        if (params == null || params.isEmpty())
            return;
        try {
            // The file is written before the reload is requested, so a reload that reads the file
            // sees the edit.
            NwRuleStore.saveRules((List) params.get(0));
            WrapKmAdblockService service = AdblockController.getAdblockService();
            if (service != null)
                service.reloadRules();
            // Message 2 is sent only after both steps succeed; on any failure the stack trace is
            // printed and the page gets no message.
            page.getHandler().sendEmptyMessage(2);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
