/*
 * Loads the status table from NotifyCleanFilterManager off the refresh thread and sends it as
 * message 0 to statusHandler, which must already exist.
 */
package com.solviren.kingmaster.toolbox.access.notify.aidl;

import android.os.Message;

import com.solviren.common.thread.ThreadStarter;
import com.solviren.kingmaster.toolbox.notifyclean.remote.NotifyCleanFilterManager;

import java.util.Map;

final class PackageStatusLoader extends ThreadStarter {
    @Override
    public void run() {
        // 加载应用状态表并交给刷新线程处理
        Map packageStatus = NotifyCleanFilterManager.getFilterTable();
        Message.obtain(NotifyAccessService.statusHandler, 0, packageStatus).sendToTarget();
    }
}
