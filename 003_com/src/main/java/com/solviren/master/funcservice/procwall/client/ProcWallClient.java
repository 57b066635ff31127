/*
 * Process-wall preference function that reaches the service through the shared ProcWallConnection.
 * On every getStore call it casts whatever service that connection currently holds to
 * ProcWallService.
 */
package com.solviren.master.funcservice.procwall.client;

import android.content.Context;

import com.solviren.common.framework.service.client.ServiceClientBase;
import com.solviren.master.funcservice.procwall.ProcWallBase;
import com.solviren.master.funcservice.procwall.ipc.ProcWallService;

/**
 * 进程墙模块客户端
 */
public class ProcWallClient
    extends ProcWallBase {

    private ServiceClientBase service = ProcWallConnection.getInstance();

    public ProcWallClient(Context context, String export_key) {
        super(context, export_key);
    }

    @Override
    public ProcWallService getStore() {
        return (ProcWallService) service.getService();
    }

}
