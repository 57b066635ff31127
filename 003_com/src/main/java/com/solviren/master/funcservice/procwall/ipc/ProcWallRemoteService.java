/*
 * Android service that hands out the single ProcWallLocalImpl, both as the binder returned for
 * bind requests and, through getInstance, directly to code in the same process.
 */
package com.solviren.master.funcservice.procwall.ipc;

import android.content.Intent;
import android.os.IBinder;

import com.solviren.common.framework.service.RemoteServiceBase;

/**
 * 进程墙服务提供者
 */
public class ProcWallRemoteService
    extends RemoteServiceBase {

	private static ProcWallLocalImpl instance = null;

    @Override
    protected IBinder onCreateBinder(Intent intent) {
        return getOrCreateImpl();
    }

    public static ProcWallService getInstance() {
        return getOrCreateImpl();
    }

    /**
     * Double-checked creation under the class lock, so onCreateBinder and getInstance share one
     * instance.
     */
    private static ProcWallLocalImpl getOrCreateImpl() {
        if (instance == null) {
            synchronized (ProcWallRemoteService.class) {
                if (instance == null)
                    instance = new ProcWallLocalImpl();
            }
        }
        return instance;
    }

}
