/*
 * Process-wall preference function bound straight to the in-process ProcWallLocalImpl singleton,
 * with no connection or binder transactions in between.
 */
package com.solviren.master.funcservice.procwall.ipc;

import android.content.Context;

import com.solviren.master.funcservice.procwall.ProcWallBase;

/**
 * 直接使用本进程内的进程墙服务实现
 */
public class ProcWallServiceHolder
    extends ProcWallBase {

    private ProcWallService service = ProcWallRemoteService.getInstance();

    public ProcWallServiceHolder(Context context, String export_key) {
        super(context, export_key);
    }

    @Override
    public ProcWallService getStore() {
        return service;
    }

}
