/*
 * Single shared ServiceClientBase that supplies the hooks for reaching ProcWallRemoteService. They
 * are an intent naming that service, a conversion of a received binder through
 * ProcWallStub.asInterface, and the in-process ProcWallLocalImpl as the local interface. Both
 * interface hooks yield a ProcWallService, which is what ProcWallClient casts the connection's
 * service to.
 */
package com.solviren.master.funcservice.procwall.client;

import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;

import com.solviren.common.utils.pm.AppContext;
import com.solviren.common.framework.service.client.ServiceClientBase;
import com.solviren.master.funcservice.procwall.ipc.ProcWallRemoteService;
import com.solviren.master.funcservice.procwall.ipc.ProcWallService;
import com.solviren.master.funcservice.procwall.ipc.ProcWallStub;

/**
 * 进程墙客户端连接管理类
 */
public class ProcWallConnection
    extends ServiceClientBase {

    private static ProcWallConnection instance = null;

    @Override
    protected IInterface createInterface(IBinder binder) {
        return asInterface(binder);
    }

    @Override
    protected IInterface createLocalInterface() {
        return getLocalInterface();
    }

    /**
     * Double-checked creation under the class lock, so every ProcWallClient shares this one
     * connection.
     */
    public static ProcWallConnection getInstance() {
        if (instance == null) {
            synchronized (ProcWallConnection.class) {
                if (instance == null)
                    instance = new ProcWallConnection();
            }
        }
        return instance;
    }

    @Override
    protected int getServiceType() {
        return 2;
    }

    protected ProcWallService getLocalInterface() {
        ProcWallService service = ProcWallRemoteService.getInstance();
        return service;
    }

    protected ProcWallService asInterface(IBinder binder) {
        // Gives the object itself when the binder lives in this process and a ProcWallProxy
        // otherwise.
        ProcWallService service = ProcWallStub.asInterface(binder);
        return service;
    }

    @Override
    protected Intent getServiceIntent() {
        return new Intent(AppContext.getContext(), ProcWallRemoteService.class);
    }

}
