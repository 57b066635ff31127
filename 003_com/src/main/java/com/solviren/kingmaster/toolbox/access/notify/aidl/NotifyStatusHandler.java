/*
 * Runs on the refresh HandlerThread and merges the status tables sent by PackageStatusLoader into
 * NotifyAccessService.packageStatus.
 */
package com.solviren.kingmaster.toolbox.access.notify.aidl;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

final class NotifyStatusHandler extends Handler {
    public NotifyStatusHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                // 更新应用状态表
                if (msg.obj instanceof Map) {
                    try {
                        // Entries are merged into the existing map and the map is never cleared,
                        // so a package missing from the new table keeps its old status.
                        Iterator it = ((HashMap) msg.obj).entrySet().iterator();
                        synchronized (NotifyAccessService.packageStatus) {
                            while (it.hasNext()) {
                                Map.Entry pairs = (Map.Entry) it.next();
                                NotifyAccessService.packageStatus.put(pairs.getKey().toString(), (Integer) pairs.getValue());
                            }
                        }
                        // Only the first merge after statusLoaded was cleared rescans active
                        // notifications and forces a summary post. A failure before this point is
                        // swallowed and leaves statusLoaded unchanged.
                        if (NotifyAccessService.statusLoaded.compareAndSet(false, true)) {
                            // 应用状态首次加载完毕
                            NotifyAccessService.scanActiveNotifications();
                            NotifyAccessService.updatePackageList(true);
                        }
                    } catch (Throwable t) {
                    }
                }
                break;
            default:
                break;
        }
        super.handleMessage(msg);
    }
}
