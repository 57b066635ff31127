/*
 * Obtains a service interface lazily: it is built locally when this process is the service's own
 * process, and through a bind otherwise. getInterface and the connection callbacks share service,
 * binding and connected under the object's lock. The connect callback stores the interface and
 * wakes any waiters, and a disconnect clears all three fields so that the next getInterface binds
 * again.
 */
package com.solviren.common.framework.service.client;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.solviren.common.app.KApplication;
import com.solviren.common.framework.service.AppContext;

/**
 * Client of a service that lives in the process given by getServiceType(). In that process it
 * uses the local interface; elsewhere it binds the service and, once connected, wraps its binder.
 * Until then getInterface() returns null: on the main thread at once, elsewhere after waiting up
 * to a second for the connection. Subclasses implement one name of each pair:
 * getServiceType/getServiceFlag, getServiceIntent/createServiceIntent and
 * createInterface/createRemoteInterface/asInterface.
 */
public abstract class ServiceClientBase {

    /**
     * volatile covers reads from other threads; every write here happens under the object's lock.
     */
    private volatile IInterface service;
    /**
     * True from an accepted bind until a disconnect; it stops a second bind while the first one is
     * pending.
     */
    private boolean binding;
    private boolean connected;

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            synchronized (ServiceClientBase.this) {
                service = createInterface(binder);
                connected = true;
                // Wakes threads blocked in the timed wait in getInterface.
                ServiceClientBase.this.notifyAll();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            synchronized (ServiceClientBase.this) {
                service = null;
                // Clearing binding makes the next getInterface call bind again.
                binding = false;
                connected = false;
            }
        }
    };

    protected abstract IInterface createLocalInterface();

    protected IInterface createInterface(IBinder binder) {
        return createRemoteInterface(binder);
    }

    protected IInterface createRemoteInterface(IBinder binder) {
        return asInterface(binder);
    }

    protected IInterface asInterface(IBinder binder) {
        return null;
    }

    protected Intent getServiceIntent() {
        return createServiceIntent();
    }

    protected Intent createServiceIntent() {
        return null;
    }

    protected int getServiceType() {
        return getServiceFlag();
    }

    protected int getServiceFlag() {
        return 0;
    }

    public synchronized IInterface getInterface() {
        if (service == null) {
            // When the process flag matches, the interface is created locally, with no binding and
            // no wait.
            if (KApplication.getMyProcessFlag() == getServiceType()) {
                service = createLocalInterface();
            } else if (!binding) {
                // A rejected bind leaves binding false, so the next call tries again.
                binding = AppContext.bindService(getServiceIntent(), connection);
            }
            // The wait is skipped on the main thread, because onServiceConnected is delivered
            // there and waiting would only block it. On other threads wait releases the lock, so
            // the callback can enter.
            if (binding && !connected && Looper.myLooper() != Looper.getMainLooper()) {
                try {
                    // Waits at most 1000 ms. Whether woken or timed out, the current service is
                    // returned, which may still be null.
                    wait(1000);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag for the caller, and the method then returns
                    // whatever is there.
                    Thread.currentThread().interrupt();
                }
            }
        }
        return service;
    }

    public IInterface getService() {
        return getInterface();
    }
}
