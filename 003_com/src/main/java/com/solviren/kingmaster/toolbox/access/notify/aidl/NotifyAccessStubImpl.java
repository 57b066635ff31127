/*
 * Implements the notification-access contract inside the service process, mostly by reading and
 * changing NotifyAccessService's static state under the same locks the service uses. Nearly every
 * method first checks isSuspended, which is also true when ComponentToggler reports no support,
 * and then does nothing while still returning 0. onNotificationPosted wraps the service's handler
 * with gating: it waits for the status table to load, runs one full scan, and after each handled
 * post flushes logs and refreshes the package summary. After removing entries, these methods
 * refresh the package summary through refreshPackageList.
 */
package com.solviren.kingmaster.toolbox.access.notify.aidl;

import android.os.RemoteException;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import com.solviren.common.framework.core.AppContext;
import com.solviren.kingmaster.service.notifyclean.NotificationRecord;
import com.solviren.kingmaster.toolbox.access.notify.task.NotifyCardTask;
import com.solviren.kingmaster.toolbox.access.notify.task.NotifyCheckTask;
import com.solviren.kingmaster.toolbox.access.notify.compat.ComponentToggler;
import com.solviren.kingmaster.toolbox.accessibility.extras.KmAccessNotification;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class NotifyAccessStubImpl extends AccessNotifyServiceStub {

    @Override
    public int onNotificationPosted(StatusBarNotification sbn) {
        if (isSuspended() || !NotifyAccessService.accessEnabled) {
            // 悬停中或者功能不可用，忽略新到通告
            return 0;
        }
        // 应用状态尚未加载，启动加载线程
        if (NotifyAccessService.packageStatus.isEmpty()) {
            NotifyAccessService.statusLoaded.set(false);
            NotifyAccessService.startRefreshThread();
            return 0;
        }
        // Once any earlier call has run to its end, postHandled is true, so the notification
        // matched by isSystemNotification returns 1 without being processed. Any other
        // notification clears the flag before it is handled.
        if (NotifyAccessService.isSystemNotification(sbn) && NotifyAccessService.postHandled) {
            return 1;
        } else {
            NotifyAccessService.postHandled = false;
        }
        int onNP = NotifyAccessService.onNotificationPosted(sbn);
        // The compareAndSet lets exactly one post trigger the full scan until
        // setAccessEnabled(false) resets the flag. The keep-alive notification forces a scan every
        // time.
        if (NotifyAccessService.isKeepAliveNotification(sbn) || NotifyAccessService.activeScanned.compareAndSet(false, true)) {
            // 主动扫描一次全部通告
            NotifyAccessService.scanActiveNotifications();
        }
        // Ongoing and null notifications skip the flush and the summary refresh, because the
        // service did not handle them.
        if (sbn != null && !sbn.isOngoing()) {
            // 刷写待处理日志
            NotifyAccessService.flushPendingUpdates();
            NotifyAccessService.onStateChanged(false);
            NotifyAccessService.refreshPackageList();
        }
        NotifyAccessService.postHandled = true;
        return onNP;
    }

    @Override
    public int onNotificationRemoved(StatusBarNotification sbn) {
        if (!isSuspended() && NotifyAccessService.accessEnabled) {
            return 1;
        }
        // 服务不可用，忽略
        return 0;
    }

    @Override
    public List getNotifications() {
        synchronized (NotifyAccessService.notifications) {
            return NotifyAccessService.notifications;
        }
    }

    @Override
    public int getNotificationCount() {
        synchronized (NotifyAccessService.notifications) {
            return NotifyAccessService.notifications.size();
        }
    }

    @Override
    public int registerCallback(int InstanceId, AccessNotifyServiceCallback callback) throws RemoteException {
        // A suspended service or a null callback stores nothing, but the method still returns 0.
        if (!isSuspended() && callback != null) {
            synchronized (NotifyAccessService.callbacks) {
                NotifyAccessService.callbacks.put(InstanceId, callback);
            }
            // 回调全部已存在的通告
            synchronized (NotifyAccessService.notifications) {
                // The new client immediately receives every notification already listed, so it
                // starts in sync without waiting for new posts.
                callback.onNotificationsPosted(NotifyAccessService.notifications);
            }
        }
        return 0;
    }

    @Override
    public int unregisterCallback(int InstanceId) {
        if (!isSuspended()) {
            synchronized (NotifyAccessService.callbacks) {
                NotifyAccessService.callbacks.remove(InstanceId);
            }
        }
        return 0;
    }

    @Override
    public int removeNotification(NotificationRecord rec) {
        if (!isSuspended() && rec != null) {
            // 从通告列表移除指定的通告
            synchronized (NotifyAccessService.notifications) {
                // Only the first matching entry is removed; breaking right after the remove keeps
                // the for-each from failing on the modified list.
                for (StatusBarNotification sbn : (List<StatusBarNotification>) NotifyAccessService.notifications) {
                    if (NotifyAccessService.matchesRecord(rec, sbn)) {
                        NotifyAccessService.notifications.remove(sbn);
                        NotifyAccessService.notifyCallbacksRemoved(sbn);
                        break;
                    }
                }
            }
            NotifyAccessService.refreshPackageList();
        }
        return 0;
    }

    @Override
    public int removeNotifications(List recs) {
        if (!isSuspended() && recs != null && !recs.isEmpty()) {
            // 从通告列表移除指定的通告
            synchronized (NotifyAccessService.notifications) {
                // Each record removes at most one entry, searched from the start of the list.
                for (Object record : recs) {
                    NotificationRecord rec = (NotificationRecord) record;
                    for (StatusBarNotification sbn : (List<StatusBarNotification>) NotifyAccessService.notifications) {
                        if (NotifyAccessService.matchesRecord(rec, sbn)) {
                            NotifyAccessService.notifications.remove(sbn);
                            NotifyAccessService.notifyCallbacksRemoved(sbn);
                            break;
                        }
                    }
                }
            }
            NotifyAccessService.refreshPackageList();
        }
        return 0;
    }

    @Override
    public int clearNotifications() {
        if (!isSuspended()) {
            // 从通告列表移除所有通告
            synchronized (NotifyAccessService.notifications) {
                NotifyAccessService.notifications.clear();
            }
            NotifyAccessService.refreshPackageList();
        }
        return 0;
    }

    @Override
    public int setAccessEnabled(boolean enable) {
        // The flag is set before the side effects, so onNotificationPosted obeys it from this
        // point on.
        NotifyAccessService.accessEnabled = enable;
        if (enable) {
            // NotifyCheckTask is posted only while the notification listener is connected.
            if (isListenerConnected())
                AppContext.postTask("notify_access_AccessEmptyNotifyTask", NotifyCheckTask.class, null);
        } else {
            // Clearing activeScanned makes the first post after re-enabling run a full scan again.
            // The null-bundle NotifyCardTask is the same post that updatePackageList sends for an
            // empty list.
            NotifyAccessService.activeScanned.set(false);
            AppContext.postTask("AccessNotifyTask", NotifyCardTask.class, null);
        }
        return 0;
    }

    @Override
    public boolean isEnabled() {
        return NotifyAccessService.accessEnabled;
    }

    @Override
    public synchronized int setPackageStatus(String packageName, int status) {
        if (isSuspended() || TextUtils.isEmpty(packageName)) {
            return 0;
        }
        // 以包名修改备份该包名的通告权限
        synchronized (NotifyAccessService.packageStatus) {
            NotifyAccessService.packageStatus.put(packageName, Integer.valueOf(status));
        }
        // The new status is also passed to NotifyAccessChecker, after the in-memory map has been
        // updated.
        NotifyAccessChecker.recordNotification(packageName, status);
        switch (status) {
            case 0:
            case 2:
                // 尝试清除同该包名对应的通告
                List tempList = new ArrayList();
                synchronized (NotifyAccessService.notifications) {
                    for (StatusBarNotification sbn : (List<StatusBarNotification>) NotifyAccessService.notifications) {
                        if (TextUtils.equals(sbn.getPackageName(), packageName)) {
                            tempList.add(sbn);
                        }
                    }
                }
                if (!tempList.isEmpty()) {
                    // 从通告服务中清空内容
                    synchronized (NotifyAccessService.notifications) {
                        for (StatusBarNotification sbn : (List<StatusBarNotification>) tempList) {
                            NotifyAccessService.notifications.remove(sbn);
                        }
                    }
                    NotifyAccessService.refreshPackageList();
                }
                // For status 2, the rescan dismisses the package's still-showing notifications and
                // queues result log entries, which the flush then sends.
                if (status == 2) {
                    NotifyAccessService.scanActiveNotifications();
                    NotifyAccessService.flushPendingUpdates();
                }
                break;
            case 1:
            case 3:
                // Statuses 1 and 3 trigger a rescan, so notifications already showing from the
                // package are dismissed and listed under the new status. Other values are only
                // stored and recorded.
                NotifyAccessService.scanActiveNotifications();
                NotifyAccessService.flushPendingUpdates();
                NotifyAccessService.refreshPackageList();
                break;
            default:
                break;
        }
        return 0;
    }

    @Override
    public int refreshPackageStatus() {
        if (!isSuspended()) {
            // 重新加载应用状态
            NotifyAccessService.statusLoader.startThread();
        }
        return 0;
    }

    @Override
    public synchronized Map getPackageStatusMap() {
        return NotifyAccessService.packageStatus;
    }

    @Override
    public int refreshNotifications() {
        if (!isSuspended()) {
            // Forced, so NotifyCardTask is posted even when the package summary has not changed.
            NotifyAccessService.updatePackageList(true);
        }
        return 0;
    }

    @Override
    public int removePackageNotifications(String packageName) {
        if (!isSuspended()) {
            // 删除指定包名的通告
            NotifyAccessService.removePackageNotificationsLocal(packageName);
        }
        return 0;
    }

    @Override
    public int scanActiveNotifications() {
        if (!isSuspended()) {
            NotifyAccessService.scanActiveNotifications();
        }
        return 0;
    }

    @Override
    public int setSuspended(boolean suspended) {
        // The stored flag alone does not decide suspension; isSuspended also reports true where
        // ComponentToggler is unsupported.
        NotifyAccessService.suspended = suspended;
        return 0;
    }

    @Override
    public boolean isSuspended() {
        return NotifyAccessService.suspended || !ComponentToggler.isSupported();
    }

    @Override
    public boolean isListenerConnected() {
        return KmAccessNotification.isConnected();
    }
}
