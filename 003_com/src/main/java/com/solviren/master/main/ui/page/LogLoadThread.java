/*
 * Runs the record load for AutoPurifyRecordPage. It reads all logs and, if there are any, posts
 * message 1 with the size summary. It then keeps only records of types 201 to 204 from the past
 * day whose first package is not this app, reverses them, and posts them as message 2. Each run
 * posts one message 2: early when there are no logs, otherwise after the try block even if reading
 * or filtering throws.
 */
package com.solviren.master.main.ui.page;

import android.os.Message;
import android.text.TextUtils;

import com.solviren.common.utils.pm.AppContext;
import com.solviren.common.thread.ThreadStarter;
import com.solviren.kingmaster.toolbox.accessibility.util.AccessLogUtils;
import com.solviren.master.main.puremode.client.PureModeLogClient;
import com.solviren.master.main.puremode.service.log.PureModeLog2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class LogLoadThread extends ThreadStarter {
    final AutoPurifyRecordPage page;

    LogLoadThread(AutoPurifyRecordPage page) {
        this.page = page;
    }

    @Override
    public void run() {
        int type;
        // This list is what gets posted. If reading throws, it stays empty.
        List<PureModeLog2> loglist = new ArrayList();
        try {
            List<PureModeLog2> logList = PureModeLogClient.getInstance().readAllLogs();
            if (logList == null || logList.isEmpty()) {
                Message.obtain(this.page.getHandler(), 2, loglist).sendToTarget();
                return;
            }
            long size = AccessLogUtils.getRecentTotal(this.page.getContext());
            // Sent only when at least one log exists, so with no logs the page never gets a header
            // summary.
            Message.obtain(this.page.getHandler(), 1, this.page.buildSizeSummary(size)).sendToTarget();
            long timeMillis = System.currentTimeMillis();
            // Keep records of types 201-204 from the last 24 hours that are not about this app
            for (PureModeLog2 log : logList) {
                type = log.getType();
                // Math.abs means timestamps up to 24 hours in the future also pass.
                if ((type == 201 || type == 202 || type == 203 || type == 204) && Math.abs(timeMillis - log.getTime()) <= 86400000L) {
                    String[] packageList = log.getParams();
                    if (!(packageList == null || packageList.length == 0 || TextUtils.equals(AppContext.getPackageName(), packageList[0]))) {
                        // Called to fill the page's labelCache so bindLogText can find the label
                        // later. The return value is not needed here.
                        AutoPurifyRecordPage.accessGetAppLabel(this.page, packageList[0]);
                        loglist.add(log);
                    }
                }
            }
            // Reversed so the list shows records in the opposite order from readAllLogs.
            Collections.reverse(loglist);
        } catch (Throwable th) {
        }
        Message.obtain(this.page.getHandler(), 2, loglist).sendToTarget();
    }
}
