/*
 * Background loader for the detail page. It fetches recent pure-mode logs and keeps those whose
 * first parameter matches the page's package. Each kept log is formatted with its time text and an
 * optional remark, and the list is posted to the main thread through LogUpdateTask.
 */
package com.solviren.sdkadblock.adblock.ui;

import android.text.TextUtils;

import com.solviren.common.thread.MainThreadPoster;
import com.solviren.common.thread.ThreadStarter;
import com.solviren.common.utils.pm.AppContext;
import com.solviren.master.main.puremode.service.log.PureModeLog2;
import com.solviren.sdkadblock.ResourceIds;
import com.solviren.sdkadblock.purelog.PureModeLogStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class LogLoadThread extends ThreadStarter {
    final LogDetailPage page;


    LogLoadThread(final LogDetailPage detailPage) {
        this.page = detailPage;
    }

    @Override
    public void run() {
        List messages = new ArrayList();

        List<PureModeLog2> logs = PureModeLogStore.getRecentLogs(9);
        if (logs != null) {

            // Reversing flips the order the store returned, and the list shows rows in this
            // flipped order.
            Collections.reverse(logs);
            // 只保留当前应用的日志
            for (PureModeLog2 log : logs) {
                String remark = "";
                String[] args = log.getParams();
                // A log counts only when its params exist and params[0] equals packageName. For
                // page "pkg", params {"pkg","x"} gives remark "x" and the adblock_pure_log2
                // format, while {"pkg"} or {"pkg",""} uses adblock_pure_log with the time alone.
                if (args != null && args.length >= 1 && TextUtils.equals(page.packageName, args[0])) {
                    if (args.length >= 2 && !TextUtils.isEmpty(args[1])) {
                        remark = args[1];
                    }
                    String sumary = log.getTimeText();
                    messages.add(TextUtils.isEmpty(remark) ? AppContext.getResources().getString(ResourceIds.adblock_pure_log, new Object[]{sumary}) : AppContext.getResources().getString(ResourceIds.adblock_pure_log2, new Object[]{sumary, remark}));
                }

            }
        }

        // The list is posted even when it is empty or the store returned null, so the description
        // then shows a count of 0.
        MainThreadPoster.post(new LogUpdateTask(this, messages));
    }
}
