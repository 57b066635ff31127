/*
 * A single instance. connect binds the service once and, off the main thread, waits on this
 * object's monitor. onServiceConnected sets the service, gives it the dealer and wakes the
 * waiters. If bindService returns false, binding stays false and the next call tries again. Once
 * binding is true it is never reset, so after a disconnect or a failed call the next bind is never
 * started here; connect returns null until onServiceConnected runs again.
 */
package com.solviren.master.notifycenter;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import com.solviren.common.app.KApplication;
import com.solviren.common.utils.pm.LogUtil;
import com.solviren.masterlib.notifycenter.service.AlphaServiceInterface;
import com.solviren.masterlib.notifycenter.service.AlphaServiceStub;
import com.solviren.masterlib.notifycenter.service.NotifyCenterAlphaService;

/**
 * The app's client of the notification center's service: binds it on first use and switches the
 * center on and off through its binder. A call made before the binding is up answers false (on
 * the main thread at once, elsewhere after waiting up to a second); callers try again. The bound
 * service gets the dealer that feeds the center's list.
 */
public final class NotifyCenterManager implements ServiceConnection {

    /**
     * Created when the class loads, together with its single dealer.
     */
    private static final NotifyCenterManager instance = new NotifyCenterManager();

    private final NotifyCenterDealer dealer = new NotifyCenterDealer();
    private AlphaServiceInterface service;
    private boolean binding;

    public static NotifyCenterManager getInstance() {
        return instance;
    }

    public boolean enableNotifyCenter() {
        return setNotifyCenterEnabled(true);
    }

    public boolean disableNotifyCenter() {
        return setNotifyCenterEnabled(false);
    }

    private boolean setNotifyCenterEnabled(boolean on) {
        AlphaServiceInterface alpha = connect();
        try {
            // False whenever no service is bound, without any remote call.
            return alpha != null && alpha.setNotifyCenterEnabled(on);
        } catch (RemoteException e) {
            // Drops the service, so later calls answer false until the system connects again.
            return lost(e);
        }
    }

    /** The bound service, or null while the binding is not up. */
    public synchronized AlphaServiceInterface connect() {
        if (service == null && !binding) {
            Context context = KApplication.getAppContext();
            binding = context.bindService(new Intent(context, NotifyCenterAlphaService.class), this,
                    Context.BIND_AUTO_CREATE);
        }
        // The main thread does not wait: onServiceConnected arrives on the main thread, and
        // waiting there would use up the whole second before it could run.
        if (service == null && binding && Looper.myLooper() != Looper.getMainLooper()) {
            try {
                // wait releases the monitor so that onServiceConnected can enter. On a timeout,
                // service is still null and the caller gets null.
                wait(1000);
            } catch (InterruptedException e) {
                // Restores the interrupt flag for the caller; service may still be null.
                Thread.currentThread().interrupt();
            }
        }
        return service;
    }

    private synchronized boolean lost(RemoteException e) {
        LogUtil.logException("km_m_notification_center", e);
        service = null;
        return false;
    }

    @Override
    public synchronized void onServiceConnected(ComponentName name, IBinder binder) {
        service = AlphaServiceStub.asInterface(binder);
        try {
            // the center's list shows what the cleaner collects
            if (service != null) {
                service.setDealListener(dealer);
            }
        } catch (RemoteException | RuntimeException e) {
            // not the center's service (another interface answered): no center
            LogUtil.logException("km_m_notification_center", e);
            service = null;
        }
        // Wakes the waiters whether or not the service turned out usable; they then read service,
        // possibly null.
        notifyAll();
    }

    @Override
    public synchronized void onServiceDisconnected(ComponentName name) {
        // the system binds again when the service's process comes back
        service = null;
    }
}
