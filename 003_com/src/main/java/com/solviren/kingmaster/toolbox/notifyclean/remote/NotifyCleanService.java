/*
 * Local side of the notification-clean feature. It finds the remote filtering service through
 * PureModeHelper and keeps the proxy in the static remoteService, which NotifyCleanServiceBinder
 * also reads and replaces. Enabling connects, sends the full filter table, turns the remote filter
 * on and registers NotifyRecordObserver to receive record updates. Per-package changes go through
 * updateFilterItem, which tells the remote side and saves the action locally. Remote calls are
 * guarded by isRemoteAlive; when the remote is down, most methods only log, while fetchFilterTable
 * falls back to the locally built table.
 */
package com.solviren.kingmaster.toolbox.notifyclean.remote;

import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import com.solviren.common.framework.service.BaseService;
import com.solviren.common.utils.pm.LogUtil;
import com.solviren.kingmaster.service.notifyclean.NotifyCleanController;
import com.solviren.kingmaster.service.notifyclean.NotifyCleanServiceStub;
import com.solviren.kingmaster.toolbox.notifyclean.client.NotifyCenterClient;
import com.solviren.master.funcservice.pure.PureModeHelper;
import com.solviren.master.notifycenter.NotifyCenterManager;
import com.solviren.masterlib.config.flags.FeatureFlags;
import com.solviren.masterlib.network.statics.ActionStateStore;
import com.solviren.masterlib.notifyclean.sniffer.PackageFilter;
import com.solviren.masterlib.setting.SettingsStore;

import java.util.Map;

public class NotifyCleanService extends BaseService {

    /**
     * One binder instance, returned both on bind and from getBinder.
     */
    private static NotifyCleanServiceBinder binder = new NotifyCleanServiceBinder();
    /**
     * The last observer registered through the binder; it is read and written under callbackLock.
     */
    static INotifyCleanLocalServiceObserver countCallback;
    static final Object callbackLock = new Object();
    /**
     * Total of normal and ongoing records as last set by NotifyRecordObserver; a newly registered
     * observer receives it at once.
     */
    public static int notifyCount = 0;
    private static NotifyCleanController recordObserver = new NotifyRecordObserver();
    /**
     * Null until connectRemoteService succeeds. It is reset to null when updateFilterItem hits a
     * RemoteException.
     */
    static com.solviren.kingmaster.service.notifyclean.NotifyCleanService remoteService;

    @Override
    protected IBinder createBinder(Intent intent) {
        return getBinderImpl();
    }

    public static INotifyCleanLocalService getBinder() {
        return getBinderImpl();
    }

    private static NotifyCleanServiceBinder getBinderImpl() {
        return binder;
    }

    static void tryEnableNotifyCenter() {
        boolean disableBefore = SettingsStore.getInstance().isNotifyCenterEnabled();
        LogUtil.verbose("km_m_notification_center", "[method: tryEnableNotifyCenter ] state: " + disableBefore);
        // disableBefore holds isNotifyCenterEnabled, so true means the setting is on. Only then is
        // the notify center enabled: one retry after 1.5 s, and if that also fails the setting is
        // switched off and an action counter is incremented.
        if (disableBefore) {

            boolean enableSystemNotification = NotifyCenterManager.getInstance().enableNotifyCenter();

            if (!enableSystemNotification) {

                try {
                    Thread.sleep(1500L);
                } catch (Throwable e) {
                    LogUtil.logException("km_m_notifyclean_NotifyCleanService", e);
                }

                enableSystemNotification = NotifyCenterManager.getInstance().enableNotifyCenter();

                if (!enableSystemNotification) {

                    SettingsStore.getInstance().setNotifyCenterEnabled(false);

                    ActionStateStore.incrementActionCount(180297);
                }
            }
        }
    }

    /**
     * 开始过滤
     */
    static synchronized boolean enableNotifyClean() {
        // Reconnects on every call and replaces any earlier proxy, possibly with null.
        remoteService = connectRemoteService();

        if (isRemoteAlive()) {
            try {
                return enableJavaFilter();

            } catch (Throwable e) {
                LogUtil.logException(e);
            }
        }
        // The result is true on every path: when the remote is absent, when enabling throws, and
        // from enableJavaFilter itself.
        return true;
    }

    /**
     * The table is sent first so the remote filter starts with current actions, then the filter is
     * enabled, then the records observer is attached. A RemoteException reaches enableNotifyClean,
     * which logs it.
     */
    private static boolean enableJavaFilter() throws RemoteException {
        LogUtil.verbose("km_m_notifyclean_NotifyCleanService", "reset NotifyClean java filter table");
        resetFilterTable();

        LogUtil.verbose("km_m_notifyclean_NotifyCleanService", "enable NotifyClean java");
        remoteService.setEnabled(true);

        LogUtil.verbose("km_m_notifyclean_NotifyCleanService", "reset NotifyClean records observer");
        remoteService.setPolicy(recordObserver);

        // Removes the notify-center entry with id 10.
        NotifyCenterClient.getInstance().dismissById(10L);

        if (FeatureFlags.isFirstOpen()) {
            LogUtil.verbose("km_m_notifyclean_NotifyCleanService", "the first time open,send a message");
        }

        return true;
    }

    /**
     * Returns null when nothing is registered under "pandora_box" or the binder is dead; callers
     * store the result straight into remoteService.
     */
    static com.solviren.kingmaster.service.notifyclean.NotifyCleanService connectRemoteService() {
        IBinder binder = PureModeHelper.getBinder("pandora_box");

        if (binder != null && binder.isBinderAlive()) {
            return NotifyCleanServiceStub.asInterface(binder);
        }

        return null;
    }

    static Map fetchFilterTable() {
        Map filterMap;
        if (isRemoteAlive()) {
            try {
                filterMap = remoteService.getNotifications();
            } catch (RemoteException e1) {
                LogUtil.logException(e1);
                filterMap = null;
            }

            // An empty or failed remote answer falls back to the locally computed table.
            if (filterMap == null || filterMap.size() <= 0) {
                LogUtil.warn("km_m_notifyclean_NotifyCleanService", "getFilterTable from remote service error,return local");
                filterMap = NotifyCleanFilterManager.getFilterTable();
            } else {
                LogUtil.verbose("km_m_notifyclean_NotifyCleanService", "getFilterTable from remote service");
            }
        } else {
            LogUtil.verbose("km_m_notifyclean_NotifyCleanService", "getFilterTable on local");
            filterMap = NotifyCleanFilterManager.getFilterTable();
        }
        return filterMap;
    }

    /**
     * 判断服务是否存活
     *
     * @return true则Remote服务正常，否则无响应或未绑定
     */
    static boolean isRemoteAlive() {
        return remoteService != null && remoteService.asBinder().isBinderAlive();
    }

    /**
     * 更新过滤项目，服务不存活时忽略
     */
    public static void updateFilterItem(String key, int value) {
        // Protected packages are never changed. The action is saved locally only after removeByTag
        // succeeds, so while the remote is down the user's choice is not stored at all.
        if (PackageFilter.isProtectedPackage(key)) {
            return;
        }

        if (isRemoteAlive()) {
            try {
                remoteService.removeByTag(key, value);
                LogUtil.verbose("km_m_notifyclean_NotifyCleanService", "updateFilterItem pkg " + key + " action = " + value);
                NotifyCleanFilterManager.getInstance().setAction(key, value);
            } catch (RemoteException e1) {
                LogUtil.logException(e1);
                LogUtil.warn("km_m_notifyclean_NotifyCleanService", "NotifyClean service error");
                // With the proxy cleared, isRemoteAlive stays false until enableNotifyClean or the
                // binder's getBinder reconnects.
                remoteService = null;
            }
        } else {
            LogUtil.info("km_m_notifyclean_NotifyCleanService", "NotifyClean was no alive yet,ignore it");
        }
    }

    /**
     * 重置过滤表
     */
    public static void resetFilterTable() {
        // Recomputes the whole table on each call and replaces the remote copy. It is called on
        // enable, after DelayedResetTask's wait, and from refreshNotifications.
        if (isRemoteAlive()) {
            try {
                remoteService.updateFromMap(NotifyCleanFilterManager.getFilterTable());
                LogUtil.verbose("km_m_notifyclean_NotifyCleanService", "reset notifyClean filter table successful");
            } catch (RemoteException e) {
                LogUtil.warn("km_m_notifyclean_NotifyCleanService", "reset notifyClean error " + e.toString());
                LogUtil.logException(e);
            }
        } else {
            LogUtil.info("km_m_notifyclean_NotifyCleanService", "resetFilterTable,remote service was not alive");
        }
    }

    /**
     * 处理新的应用
     *
     * @param pkg 包名
     */
    public static void handleNewApp(String pkg) {
        // The action lookup runs on its own thread, so the caller does not wait for the list
        // reads.
        new NewAppActionTask(pkg).startThread();
    }
}
