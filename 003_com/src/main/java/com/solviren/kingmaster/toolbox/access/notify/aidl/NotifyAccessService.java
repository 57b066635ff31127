/*
 * Keeps the process-wide state of notification cleaning: which posted notifications were dismissed
 * from the status bar and listed, the per-package status that decides this, the registered client
 * callbacks, and log entries waiting for the pure-mode writer. Posted notifications enter through
 * onNotificationPosted, which calls handleNotification to dismiss, list or ignore each one and
 * then tells callbacks. updatePackageList later condenses the list into package names and a count
 * for NotifyCardTask, and skips the post when nothing changed. Package status is read by
 * PackageStatusLoader and merged on a HandlerThread by NotifyStatusHandler, so startRefreshThread
 * must run before status-dependent work. Shared collections are guarded by synchronizing on the
 * collection itself.
 */
package com.solviren.kingmaster.toolbox.access.notify.aidl;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.IBinder;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.util.SparseArray;

import com.solviren.common.app.KApplication;
import com.solviren.common.framework.core.AppContext;
import com.solviren.common.framework.service.BaseService;
import com.solviren.common.thread.TaskRunner;
import com.solviren.common.thread.ThreadStarter;
import com.solviren.kingmaster.network.report.NetworkStatReporter;
import com.solviren.kingmaster.service.notifyclean.NotificationRecord;
import com.solviren.kingmaster.toolbox.access.notify.task.NotifyCardTask;
import com.solviren.kingmaster.toolbox.accessibility.util.AccessLogUtils;
import com.solviren.kingmaster.toolbox.accessibility.extras.KmAccessNotification;
import com.solviren.kingmaster.toolbox.notifyclean.remote.NotifyCleanFilterManager;
import com.solviren.master.MasterBuildConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 系统通知访问服务
 */
@SuppressLint("NewApi")
public class NotifyAccessService extends BaseService {

    private static volatile NotifyAccessStubImpl serviceStub = null; // NotifyAccessService的binder
    private static HandlerThread refreshThread; // 系统号刷新线程
    static NotifyStatusHandler statusHandler; // 通知状态更新处理器
    /**
     * Guarded by synchronized(notifications). It holds at most one entry per package, tag and id,
     * because handleNotification replaces an older match before adding.
     */
    static volatile List notifications = new ArrayList(); // 当前全部系统号列表
    /**
     * Maps package name to an Integer status: 0 means leave alone, 2 means dismiss without
     * listing, and other values mean dismiss and list. Guarded by synchronizing on the map.
     */
    static Map packageStatus = new HashMap(); // 系统号对应的应用状态
    /**
     * Keyed by the caller's instance id, so registering the same id again replaces the earlier
     * callback.
     */
    static SparseArray callbacks = new SparseArray(); // 系统号事件所有进程通知回调id
    private static volatile List pendingLogs = new ArrayList(); // 针对纯净模式日志缓存列表
    /**
     * 是否已处理过新到通告
     */
    static boolean postHandled = false;
    /**
     * 服务是否挂起
     */
    static volatile boolean suspended = false;
    /**
     * 设置系统号功能的是否可用，如果不可用则不做任何事
     */
    static volatile boolean accessEnabled = true;
    /**
     * Set on the first posted notification so that the full scan of active notifications runs
     * once; setAccessEnabled(false) clears it so that re-enabling scans again.
     */
    static AtomicBoolean activeScanned = new AtomicBoolean(false);
    /**
     * True once NotifyStatusHandler has merged the first status table. The stub clears it when it
     * finds the map empty, so the next load rescans.
     */
    static AtomicBoolean statusLoaded = new AtomicBoolean(false);
    // 系统号常用应用取值：用于判断应用系统号是否变更
    private static volatile List lastPackages = new ArrayList();
    /**
     * Starts at -1, which no real count equals, so the first non-empty list never looks unchanged;
     * onDestroyService restores this value.
     */
    private static volatile int lastNotificationCount = -1;
    /**
     * 更新应用列表的任务：后台执行，不阻塞用户任务
     */
    static final ThreadStarter statusLoader = new PackageStatusLoader();
    /**
     * 默认字符串顺序排序
     */
    public static Comparator stringComparator = new StringOrderComparator();

    @Override
    protected IBinder onBindIntent(Intent intent) {
        // Every bind returns the single shared stub, so local and remote clients see the same
        // state.
        return NotifyAccessService.getStubInstance();
    }

    @Override
    protected void onCreateService(Context context) {
        super.onCreateService(context);
        // The thread has to start before anything posts, because the handler needs its looper and
        // the loader sends its message to that handler.
        NotifyAccessService.startRefreshThread();
        // Screen-on reaches only a receiver registered at run time.
        context.registerReceiver(new NotifyStateReceiver(), new IntentFilter(Intent.ACTION_SCREEN_ON));
    }

    /**
     * 启动刷新线程，子线程耗时操作（与UI线程异步操作）
     */
    static void startRefreshThread() {
        if (refreshThread == null) {
            refreshThread = new HandlerThread("RefreshHandler");
            refreshThread.start();
        }
        if (statusHandler == null) {
            statusHandler = new NotifyStatusHandler(refreshThread.getLooper());
        }
        // The thread and handler are built only once, but the loader starts on every call, so each
        // call reloads the status table.
        NotifyAccessService.statusLoader.startThread();
    }

    /**
     * 创建代理类，代理真实调用方法
     */
    public static NotifyAccessInterface getServiceStub() {
        return NotifyAccessService.getStubInstance();
    }

    private static NotifyAccessStubImpl getStubInstance() {
        // Double-checked locking on the volatile field guarantees one stub even when onBindIntent
        // and getServiceStub race.
        if (serviceStub == null) {
            synchronized (NotifyAccessStubImpl.class) {
                if (serviceStub == null) {
                    serviceStub = new NotifyAccessStubImpl();
                }
            }
        }
        return serviceStub;
    }

    /**
     * 刷写通知到纯净模式缓存
     */
    static synchronized void flushPendingUpdates() {
        // The buffer is copied before it is cleared, so the background task owns its own list
        // while new entries go into the emptied buffer.
        synchronized (pendingLogs) {
            if (!pendingLogs.isEmpty()) {
                List operationLogs = new ArrayList();
                operationLogs.addAll(pendingLogs);
                TaskRunner.execute(new PureModeUpdateTask(operationLogs));
                pendingLogs.clear();
            }
        }
    }

    static synchronized void onStateChanged(boolean fromStart) {
    }

    /**
     * 扫描当前所有通知栏活动通知
     */
    static void scanActiveNotifications() {
        int i = 0;
        // Each active, non-ongoing notification is replayed through onNotificationPosted, so the
        // current status decides again whether it is dismissed and listed. Logs are flushed once
        // after the batch, and a null array does nothing at all.
        StatusBarNotification[] sbns = KmAccessNotification.getActiveNotificationList();
        if (sbns != null) {
            int length = sbns.length;
            while (i < length) {
                StatusBarNotification sbn = sbns[i];
                // 忽略常驻通知
                if (sbn != null && !sbn.isOngoing()) {
                    NotifyAccessService.onNotificationPosted(sbn);
                }
                i += 1;
            }
            NotifyAccessService.flushPendingUpdates();
            NotifyAccessService.onStateChanged(false);
        }
    }

    /**
     * 通知所有回调该通告已移除
     */
    static void notifyCallbacksRemoved(StatusBarNotification sbn) {
        // Each callback is tried separately, so one that throws does not stop the rest from being
        // told.
        synchronized (callbacks) {
            for (int i = 0; i < callbacks.size(); i++) {
                AccessNotifyServiceCallback ansc = (AccessNotifyServiceCallback) callbacks.valueAt(i);
                if (ansc != null) {
                    try {
                        ansc.onNotificationRemoved(sbn);
                    } catch (Throwable t) {
                        // swallow.
                    }
                }
            }
        }
    }

    /**
     * 判断是否是系统通知
     */
    static boolean isSystemNotification(StatusBarNotification sbn) {
        // Matches this app's own package plus a fixed id; the stub skips such a notification once
        // postHandled is set.
        return sbn != null && TextUtils.equals(sbn.getPackageName(), AppContext.getPackageName()) && sbn.getId() == 9;
    }

    /**
     * 判断是否是保活通知
     */
    static boolean isKeepAliveNotification(StatusBarNotification sbn) {
        // Like isSystemNotification but for another fixed id. handleNotification dismisses and
        // lists these whatever the package status is.
        return sbn != null && TextUtils.equals(sbn.getPackageName(), AppContext.getPackageName()) && sbn.getId() == 2147482649;
    }

    /**
     * 刷新应用组列表，需要在线程中执行，不可阻塞UI
     */
    static void refreshPackageList() {
        NotifyAccessService.updatePackageList(false);
    }

    /**
     * Condenses the list into distinct package names and a total count, and posts NotifyCardTask
     * only when they differ from the last posted pair or forceUpdate is set. Example:
     * notifications A, A, B give packages {A, B} and count 3. If the last post was [B, A] with 3,
     * sorting both makes them equal and nothing is posted. A third A makes the count 4, and a task
     * is posted with key_pkg holding A and B and key_count 4.
     */
    static void updatePackageList(boolean forceUpdate) {
        Map packageMap = new HashMap();
        int noticationCount = 0;
        synchronized (notifications) {
            for (StatusBarNotification temp : (List<StatusBarNotification>) notifications) {
                String packageName = temp != null ? temp.getPackageName() : null;
                if (!TextUtils.isEmpty(packageName)) {
                    // 添加通知到当前查询的应用内
                    packageMap.put(packageName, 0);
                    noticationCount++;
                }
            }
        }
        // An empty list always posts the task with a null bundle, even if the previous post was
        // also empty.
        if (packageMap.isEmpty()) {
            synchronized (lastPackages) {
                lastNotificationCount = noticationCount;
                lastPackages.clear();
            }
            AppContext.postTask("AccessNotifyTask", NotifyCardTask.class, null);
        } else {
            // 需要更新包名集合
            ArrayList packages = new ArrayList();
            for (String packageName : (Set<String>) packageMap.keySet()) {
                packages.add(packageName);
            }
            synchronized (lastPackages) {
                // 需要检测应用包名列表是否发生变化
                boolean samePackages = false;
                if (!forceUpdate) {
                    // Equal sizes and counts are required before the element-wise check below,
                    // which is why that check can index both lists with the same i.
                    samePackages = lastPackages.size() == packages.size() && lastNotificationCount == noticationCount;
                    // 长度一定相等
                    if (samePackages) {
                        int i = 0;
                        // 需要对包名进行排序：包名的集合相同，但是顺序可能不同
                        Collections.sort(packages, NotifyAccessService.stringComparator);
                        if (KApplication.isDebug()) {
                            Iterator iter = packages.iterator();
                            while (iter.hasNext()) {
                                Object obj = iter.next();
                            }
                        }
                        Collections.sort(lastPackages, NotifyAccessService.stringComparator);
                        while (i < lastPackages.size()) {
                            // 某一判断不成立后，那么一定不是同一集合
                            if (!TextUtils.equals((CharSequence) packages.get(i), (CharSequence) lastPackages.get(i))) {
                                samePackages = false;
                                break;
                            }
                            i++;
                        }
                    }
                }
                // lastPackages and the count are replaced before the lock is released, so a
                // concurrent call compares against the new snapshot.
                if (!samePackages) {
                    // 更新应用包名列表
                    lastNotificationCount = noticationCount;
                    lastPackages.clear();
                    Iterator iter = packages.iterator();
                    while (iter.hasNext()) {
                        lastPackages.add((String) iter.next());
                    }
                    if (KApplication.isDebug()) {
                        Iterator debugIter = lastPackages.iterator();
                        while (debugIter.hasNext()) {
                            Object obj = debugIter.next();
                        }
                        if (lastPackages.size() == 0) {
                        }
                    }
                } else {
                    // 包名集合未变，直接返回，不做处理
                    return;
                }
            }
            // 发送任务
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("key_pkg", packages);
            bundle.putInt("key_count", noticationCount);
            AppContext.postTask("AccessNotifyTask", NotifyCardTask.class, bundle);
        }
    }

    /**
     * 通知添加到列表，被NotifyAccessStubImpl代理调用 ，主要处理通知和回调暴露
     */
    static int onNotificationPosted(StatusBarNotification sbn) {
        int result;
        // Null and ongoing notifications return 1 without being handled, the same value as a
        // listed one.
        if (sbn == null || sbn.isOngoing()) {
            return 1;
        }
        // Only result 1 notifies callbacks; result 2 reports success to the caller but keeps the
        // notification out of client view.
        switch (handleNotification(sbn)) {
            case -1:
                // 不允许则忽略
                result = 0;
                break;
            case 1:
                // 添加到列表后回调
                result = 1;
                synchronized (callbacks) {
                    if (callbacks.size() > 0) {
                        for (int i = 0; i < callbacks.size(); i++) {
                            AccessNotifyServiceCallback ansc = (AccessNotifyServiceCallback) callbacks.valueAt(i);
                            if (ansc != null) {
                                try {
                                    ansc.onNotificationPosted(sbn);
                                } catch (Throwable t) {
                                    // swallow.
                                }
                            }
                        }
                    }
                }
                break;
            case 2:
                // 不向上提供
                result = 1;
                break;
            default:
                result = 0;
                break;
        }
        return result;
    }

    /**
     * 根据应用状态处理通告：-1 空通告，0 不处理，1 已添加到列表，2 已隐藏但不添加
     */
    private static int handleNotification(StatusBarNotification notification) {
        if (notification == null)
            return -1;
        String pkgName = notification.getPackageName();
        Integer packageState;
        synchronized (packageStatus) {
            packageState = (Integer) packageStatus.get(pkgName);
        }
        // A package with no status or with status 0 is left alone unless this is the keep-alive
        // notification. An unknown package other than this app is stored as 0 and registered with
        // NotifyCleanFilterManager, so later posts from it take the same path without registering
        // again.
        if (!NotifyAccessService.isKeepAliveNotification(notification) && (packageState == null || packageState.intValue() == 0)) {
            if (packageState == null && !TextUtils.equals(AppContext.getPackageName(), pkgName)) {
                // 添加默认应用状态
                synchronized (packageStatus) {
                    packageStatus.put(pkgName, Integer.valueOf(0));
                }
                NotifyCleanFilterManager.addFilteredPackage(pkgName);
            }
            return 0;
        }
        // From here on the notification is dismissed from the status bar, whichever way it is then
        // handled.
        NotifyAccessService.cacheNotification(notification);
        if (NotifyAccessService.isKeepAliveNotification(notification)
                || packageState == null
                || packageState.intValue() != 2) {
            if (!NotifyAccessService.isKeepAliveNotification(notification))
                NetworkStatReporter.report(MasterBuildConfig.isMaster ? 180309 : 382063);
            if (!TextUtils.equals(pkgName, AppContext.getPackageName())) {
                // 仅非本应用通知进行日志记录
                synchronized (pendingLogs) {
                    pendingLogs.add(AccessLogUtils.createOperationLog(pkgName));
                }
            }
        } else {
            // Status 2: the notification is dismissed and logged as a result entry, but not
            // listed.
            synchronized (pendingLogs) {
                pendingLogs.add(AccessLogUtils.createResultLog(pkgName));
            }
            return 2;
        }
        // 添加到全部通告列表中
        synchronized (notifications) {
            // The loop breaks right after the remove, which keeps the for-each iterator from
            // failing with ConcurrentModificationException.
            for (StatusBarNotification sbn : (List<StatusBarNotification>) notifications) {
                if (sbn != null && NotifyAccessService.isSameNotification(sbn, notification)) {
                    // 因为是包名和ID一致，视为同一通告的更新，删除旧的通告，再添加新的通告
                    notifications.remove(sbn);
                    break;
                }
            }
            notifications.add(notification);
        }
        return 1;
    }

    public static boolean matchesRecord(NotificationRecord rec, StatusBarNotification sbn) {
        // Notifications match on package, tag and id; TextUtils.equals treats two null tags as
        // equal.
        return TextUtils.equals(rec.packageName, sbn.getPackageName()) && TextUtils.equals(rec.tag, sbn.getTag()) && rec.id == sbn.getId();
    }

    public static boolean isSameNotification(StatusBarNotification sbn1, StatusBarNotification sbn2) {
        return TextUtils.equals(sbn1.getPackageName(), sbn2.getPackageName()) && TextUtils.equals(sbn1.getTag(), sbn2.getTag()) && sbn1.getId() == sbn2.getId();
    }

    /**
     * 隐藏系统通知一个通告
     */
    private static void cacheNotification(StatusBarNotification sbn) {
        KmAccessNotification.dismissNotification(sbn);
    }

    /**
     * 清除指定包名通告
     */
    static void removePackageNotificationsLocal(String pkg) {
        // An empty or null name, as from a removal intent without data, returns before touching
        // any state.
        if (TextUtils.isEmpty(pkg)) {
            return;
        }
        // 同时清除package和notifications列表
        synchronized (packageStatus) {
            // Dropping the status makes the package unknown again, so its next notification gets
            // the default status 0.
            packageStatus.remove(pkg);
        }
        synchronized (notifications) {
            List matched = null;
            for (StatusBarNotification sbn : (List<StatusBarNotification>) notifications) {
                String pn = sbn != null ? sbn.getPackageName() : null;
                if (!TextUtils.isEmpty(pn) && TextUtils.equals(pkg, pn)) {
                    if (matched == null) {
                        matched = new ArrayList();
                    }
                    matched.add(sbn);
                }
            }
            // With no matches the method returns here and skips refreshPackageList.
            if (matched == null) {
                return;
            } else {
                Iterator iter = matched.iterator();
                while (iter.hasNext()) {
                    notifications.remove((StatusBarNotification) iter.next());
                }
            }
        }
        refreshPackageList();
    }

    @Override
    protected void onDestroyService() {
        // Resetting the snapshot makes the first update after a restart post a task instead of
        // matching stale data.
        synchronized (lastPackages) {
            lastPackages.clear();
            lastNotificationCount = -1;
        }
        AppContext.postTask("AccessNotifyTask", NotifyCardTask.class, null);
        //尝试刷写
        flushPendingUpdates();
        onStateChanged(true);
        super.onDestroyService();
    }
}
