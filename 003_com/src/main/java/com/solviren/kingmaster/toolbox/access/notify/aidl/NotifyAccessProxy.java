/*
 * Gives app code one shared client for the notification-access service whose methods never throw.
 * Every method fetches the current interface from ServiceClientBase, casts it to
 * NotifyAccessInterface, forwards the call and swallows any Throwable. The interface is either the
 * in-process stub held by NotifyAccessService or a wrapped IBinder, and getServiceIntent points at
 * NotifyAccessService. Callers get fixed fallbacks instead of errors, so a value such as -1 or
 * null can mean the call failed rather than being a real answer.
 */
package com.solviren.kingmaster.toolbox.access.notify.aidl;

import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;

import com.solviren.common.framework.core.AppContext;
import com.solviren.common.framework.service.client.ServiceClientBase;
import com.solviren.kingmaster.service.notifyclean.NotificationRecord;
import com.solviren.kingmaster.toolbox.notifyclean.remote.NotifyCleanNotifier;

import java.util.List;
import java.util.Map;

/**
 * 系统号功能服务，AIDL接口通信
 */
public class NotifyAccessProxy extends ServiceClientBase {

    /**
     * Lazily created singleton; the field is volatile so the double-checked locking in getInstance
     * publishes a fully built object to other threads.
     */
    private static volatile NotifyAccessProxy instance = null;

    public static NotifyAccessProxy getInstance() {
        if (instance == null) {
            synchronized (NotifyAccessProxy.class) {
                if (instance == null) {
                    instance = new NotifyAccessProxy();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the same stub object that NotifyAccessService hands out from onBindIntent, so
     * in-process callers work on the same object the service binds.
     */
    protected NotifyAccessInterface getLocalInterface() {
        return NotifyAccessService.getServiceStub();
    }

    protected NotifyAccessInterface asRemoteInterface(IBinder iBinder) {
        return AccessNotifyServiceStub.asInterface(iBinder);
    }

    @Override
    protected int getServiceType() {
        return 2;
    }

    @Override
    protected Intent getServiceIntent() {
        return new Intent(AppContext.getContext(), NotifyAccessService.class);
    }

    @Override
    protected IInterface createLocalInterface() {
        return getLocalInterface();
    }

    @Override
    protected IInterface createRemoteInterface(IBinder iBinder) {
        return asRemoteInterface(iBinder);
    }

    /**
     * Wrappers with no return value drop failures silently; callers cannot tell whether the
     * callback was stored.
     */
    public void registerCallback(int id, AccessNotifyServiceCallback cb) {
        try {
            ((NotifyAccessInterface) getInterface()).registerCallback(id, cb);
        } catch (Throwable e) {
        }
    }

    public void unregisterCallback(int id) {
        try {
            ((NotifyAccessInterface) getInterface()).unregisterCallback(id);
        } catch (Throwable e) {
        }
    }

    public int getNotificationCount() {
        // -1 is returned when the call throws, which keeps a failure distinct from a real count of
        // 0.
        int count = -1;
        try {
            count = ((NotifyAccessInterface) getInterface()).getNotificationCount();
        } catch (Throwable e) {
        }
        return count;
    }

    public void removeNotification(NotificationRecord rec) {
        try {
            ((NotifyAccessInterface) getInterface()).removeNotification(rec);
        } catch (Throwable e) {
        }
    }

    public void removeNotifications(List recs) {
        try {
            ((NotifyAccessInterface) getInterface()).removeNotifications(recs);
        } catch (Throwable e) {
        }
    }

    public void setAccessEnabled(boolean enable) {
        try {
            ((NotifyAccessInterface) getInterface()).setAccessEnabled(enable);
            // Runs only if the call above returned normally; a thrown exception skips cancelling
            // the notification.
            NotifyCleanNotifier.cancelNotification(AppContext.getContext());
        } catch (Throwable e) {
        }
    }

    public boolean isEnabled() {
        // Reports false on failure, so an unreachable service looks disabled.
        boolean enabled = false;
        try {
            enabled = ((NotifyAccessInterface) getInterface()).isEnabled();
        } catch (Throwable e) {
        }
        return enabled;
    }

    public void setPackageStatus(String packageName, int status) {
        try {
            ((NotifyAccessInterface) getInterface()).setPackageStatus(packageName, status);
        } catch (Throwable e) {
        }
    }

    public void refreshPackageStatus() {
        try {
            ((NotifyAccessInterface) getInterface()).refreshPackageStatus();
        } catch (Throwable e) {
        }
    }

    public Map getPackageStatusMap() {
        // Stays null if the call fails, so callers must check it before iterating.
        Map map = null;
        try {
            map = ((NotifyAccessInterface) getInterface()).getPackageStatusMap();
        } catch (Throwable e) {
        }
        return map;
    }

    public void refreshNotifications() {
        try {
            ((NotifyAccessInterface) getInterface()).refreshNotifications();
        } catch (Throwable e) {
        }
    }

    public void removePackageNotifications(String packageName) {
        try {
            ((NotifyAccessInterface) getInterface()).removePackageNotifications(packageName);
        } catch (Throwable e) {
        }
    }

    public void scanActiveNotifications() {
        try {
            ((NotifyAccessInterface) getInterface()).scanActiveNotifications();
        } catch (Throwable e) {
        }
    }

    public void setSuspended(boolean suspended) {
        try {
            ((NotifyAccessInterface) getInterface()).setSuspended(suspended);
        } catch (Throwable e) {
        }
    }

    public boolean isSuspended() {
        // A failed call reports not suspended, so NotifyStateReceiver goes on to issue its other
        // calls.
        boolean suspended = false;
        try {
            suspended = ((NotifyAccessInterface) getInterface()).isSuspended();
        } catch (Throwable e) {
        }
        return suspended;
    }

    public boolean isListenerConnected() {
        // Defaults to true, unlike isEnabled and isSuspended which default to false, so a failed
        // call reports the listener as connected.
        boolean connected = true;
        try {
            connected = ((NotifyAccessInterface) getInterface()).isListenerConnected();
        } catch (Throwable e) {
        }
        return connected;
    }
}
