/*
 * Receives record updates from the remote filter once enableJavaFilter registers it. handleBatch
 * is the main path: it stores the combined count in NotifyCleanService.notifyCount, launches
 * NotifyCleanTask with both lists and an icon-change flag, and passes the count to the registered
 * client observer and to NotifyCenterHelperWrapper. dismissPackage adds a package to the user's
 * filtered list in fn.dat. The remaining callbacks only report an event or return 0.
 */
package com.solviren.kingmaster.toolbox.notifyclean.remote;

import android.os.Bundle;

import com.solviren.common.framework.task.TaskLauncher;
import com.solviren.common.utils.pm.LogUtil;
import com.solviren.kingmaster.service.notifyclean.NotificationRecord;
import com.solviren.kingmaster.service.notifyclean.RecordsObserverStub;
import com.solviren.kingmaster.toolbox.notifyclean.task.NotifyCleanTask;
import com.solviren.master.webview.NotifyIconProvider;
import com.solviren.masterlib.notifycenter.helper.NotifyCenterHelperWrapper;
import com.solviren.masterlib.notifyclean.sniffer.NotifyErrorReporter;
import com.solviren.masterlib.setting.SettingsStore;

import java.util.ArrayList;
import java.util.List;

import lanlalin.module.network.shark.conch.entity.NotificationIconEntity;

final class NotifyRecordObserver extends RecordsObserverStub {
    NotifyRecordObserver() {
    }

    @Override
    public void handleBatch(List normal, List ongoing) {

        NotifyErrorReporter.reportRecordsChanged();

        // A null list counts as 0; for example, 3 normal records and a null ongoing list give a
        // notifyCount of 3.
        int normalCount = normal != null ? normal.size() : 0;
        int ongoingCount = ongoing != null ? ongoing.size() : 0;

        NotifyCleanService.notifyCount = normalCount + ongoingCount;

        Bundle bundle = new Bundle();
        // putStringArrayList takes an ArrayList, so each list is cast; a null list is stored as
        // null.
        bundle.putStringArrayList("normal", (ArrayList) normal);
        bundle.putStringArrayList("ongoing", (ArrayList) ongoing);

        NotificationIconEntity info = NotifyIconProvider.getIconEntity();
        // True only when an icon entity exists and NotifyIconProvider reports it changed; the
        // setting and the bundle always receive the same value.
        boolean shouldChanged = info != null && NotifyIconProvider.isIconChanged(info);

        if (shouldChanged) {
            SettingsStore.getInstance().setNotifyIconChanged(true);
            bundle.putBoolean("change", true);
        } else {
            SettingsStore.getInstance().setNotifyIconChanged(false);
            bundle.putBoolean("change", false);
        }

        TaskLauncher.launch("NotifyCleanTask", NotifyCleanTask.class, bundle);

        LogUtil.info("km_m_notifyclean_NotifyCleanService", "NotifyClean collect number changed to " + NotifyCleanService.notifyCount);

        // The lock is held while reading and calling the observer, so registerObserver cannot swap
        // it mid-call. A dead binder is skipped, and any error thrown by the callback is dropped.
        synchronized (NotifyCleanService.callbackLock) {
            if (NotifyCleanService.countCallback != null &&
                    NotifyCleanService.countCallback.asBinder().isBinderAlive()) {
                try {
                    NotifyCleanService.countCallback.onNotifyCountChanged(NotifyCleanService.notifyCount);

                } catch (Throwable e) {

                }
            }
        }

        // Runs after the client callback, whether or not one was registered.
        NotifyCenterHelperWrapper.setServiceStatus(NotifyCleanService.notifyCount);
    }

    @Override
    public int getPendingCount() {
        LogUtil.verbose("km_m_notifyclean_NotifyCleanService", "onClearAllNotifications +1");
        try {
            // Reports a clear-all event; errors from reporting are ignored and the result is
            // always 0.
            NotifyErrorReporter.reportClearAll();
        } catch (Throwable e) {

        }
        return 0;
    }

    @Override
    public int countByPackage(String pkg) {
        return 0;
    }

    @Override
    public void handleRecord(NotificationRecord record) {
    }

    @Override
    public void dismissPackage(String pkg) {
        LogUtil.verbose("ncdev", "onCheckPkgRecord\uff1d\uff1d\uff1d\uff1d\uff1d\uff1d\uff1d\uff1d\uff1d\uff1d\uff1d\uff1d\uff1d\uff1d\uff1d\uff1d\uff1d\uff1d\uff1d\uff1d\uff1d\uff1d\uff1d\uff1d\uff1d\uff1d\uff1d\uff1d\uff1d> pkg = " + pkg);
        // Makes sure the manager singleton exists, with its saved actions loaded, before the
        // package is added to fn.dat.
        NotifyCleanFilterManager.getInstance();
        NotifyCleanFilterManager.addFilteredPackage(pkg);
    }
}
