/*
 * Wraps the bound notify clean service for the rest of the app. The base client binds with the
 * intent built here and turns the binder into the local interface through asInterface. The
 * filtering service is fetched again from that local interface on every call that needs it and is
 * never cached. Each public method makes one call and catches every Throwable, so binder failures,
 * a null interface and unchecked exceptions all end in the same quiet default.
 */
package com.solviren.kingmaster.toolbox.notifyclean.client;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;

import com.solviren.common.framework.service.client.ServiceClientBase;
import com.solviren.common.utils.pm.AppContext;
import com.solviren.kingmaster.service.notifyclean.NotifyCleanService;
import com.solviren.kingmaster.service.notifyclean.NotifyCleanServiceStub;
import com.solviren.kingmaster.toolbox.notifyclean.remote.INotifyCleanLocalService;
import com.solviren.kingmaster.toolbox.notifyclean.remote.INotifyCleanLocalServiceObserver;
import com.solviren.kingmaster.toolbox.notifyclean.remote.INotifyCleanLocalServiceStub;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Client of the notify clean service (remote.NotifyCleanService). Until the service is bound, and
 * on any failure, calls do nothing and return 0, false or null.
 */
public class NotifyCenterClient extends ServiceClientBase {
    private static NotifyCenterClient instance;

    /**
     * Lazily creates the single shared client; the second null check inside the class lock keeps
     * two threads that both saw null from making two instances.
     */
    public static NotifyCenterClient getInstance() {
        if (instance == null) {
            synchronized (NotifyCenterClient.class) {
                if (instance == null) {
                    instance = new NotifyCenterClient();
                }
            }
        }
        return instance;
    }

    /**
     * The service is bound in every process, its own included (the binder then comes back as the
     * local object), so there is no separate local interface.
     */
    @Override
    protected IInterface createLocalInterface() {
        return null;
    }

    @Override
    protected IInterface asInterface(IBinder iBinder) {
        return INotifyCleanLocalServiceStub.asInterface(iBinder);
    }

    @Override
    protected Intent createServiceIntent() {
        // Names the service class by string within this app's context, so the intent is explicit
        // and reaches only that component.
        return new Intent().setClassName(AppContext.getContext(), "com.solviren.kingmaster.toolbox.notifyclean.remote.NotifyCleanService");
    }

    private INotifyCleanLocalService local() {
        return (INotifyCleanLocalService) getInterface();
    }

    /** The filtering service itself, which the local service hands out. */
    private NotifyCleanService remote() throws Exception {
        // Asks the local service for the filtering service's binder and wraps it, so every call
        // that uses it makes one extra binder call before its real one.
        return NotifyCleanServiceStub.asInterface(local().getBinder());
    }

    /** Number of notifications the filtering service holds. */
    public int countActive() {
        try {
            // Any failure, an unbound service included, reports 0 notifications, which callers
            // cannot tell apart from an empty box.
            return remote().getCount();
        } catch (Throwable e) {
        }
        return 0;
    }

    public void removeRecords(Context context, List records) {
        try {
            remote().clearPackages(records);
        } catch (Throwable e) {
        }
    }

    public boolean isReady() {
        try {
            // Gives false both when the listener is off and when the call fails.
            return local().isListening();
        } catch (Throwable e) {
        }
        return false;
    }

    public void submit(INotifyCleanLocalServiceObserver observer) {
        try {
            local().registerObserver(observer);
        } catch (Throwable e) {
        }
    }

    /** Stores the package's action. */
    public void updateState(String pkg, int type) {
        try {
            local().queryPackageState(pkg, type);
        } catch (Throwable e) {
        }
    }

    /** Package name to action. */
    public Map fetchStateMap() {
        try {
            return local().getNotifyStats();
        } catch (Throwable e) {
        }
        return null;
    }

    public HashMap getRawMap() {
        try {
            Map map = local().getPackageStats();
            // Copies the returned map into a fresh HashMap so callers can change it without
            // touching the map the local service gave; a null map stays null.
            return map != null ? new HashMap(map) : null;
        } catch (Throwable e) {
        }
        return null;
    }

    /** Removes the notification with this id. */
    public void dismissById(long id) {
        try {
            local().setInterval(id);
        } catch (Throwable e) {
        }
    }

    /** Pushes the filter table again. */
    public void clearAll() {
        try {
            local().refreshNotifications();
        } catch (Throwable e) {
        }
    }

    /** Works out and applies the action of a new or replaced package. */
    public void dismissPackage(String pkg) {
        try {
            local().addIgnoredPackage(pkg);
        } catch (Throwable e) {
        }
    }
}
