/*
 * Android Service that hosts the notify center binder. onBind returns an AlphaServiceImpl, through
 * which clients set the two listeners. The listeners are kept in static fields and read back with
 * the static getters. onCreate starts MemoryDiagnoser. onDestroy ends by killing its own process,
 * so static state, including the listeners, does not survive a destroy.
 */
package com.solviren.masterlib.notifycenter.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.solviren.common.utils.pm.LogUtil;
import com.solviren.masterlib.notifycenter.memory.MemoryDiagnoser;

public class NotifyCenterAlphaService extends Service
{
    /**
     * One binder per service instance, returned to every client by onBind; it holds a reference
     * back to this service.
     */
    private final AlphaServiceStub binder = new AlphaServiceImpl(this);
    /**
     * Static, so shared by all code in the process. It is null until a client sets a listener and
     * changes only on a later set call or process death.
     */
    static CollectCountListener collectCountListener = null;
    static NotifyCenterDealListener dealListener = null;

    public NotifyCenterAlphaService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtil.log("km_m_notification_center_NotifyCenterAlphaService", "[method: onCreate ] ");
        // the center's process starts with this service
        MemoryDiagnoser.start();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        LogUtil.log("km_m_notification_center_NotifyCenterAlphaService", "[method: onBind ] ");
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtil.log("km_m_notification_center_NotifyCenterAlphaService", "[method: onStartCommand ] ");
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        LogUtil.log("km_m_notification_center_NotifyCenterAlphaService", "[method: onUnbind ] ");
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.log("km_m_notification_center_NotifyCenterAlphaService", "[method: onDestroy ] ");
        //进程被杀死
        android.os.Process.killProcess(android.os.Process.myPid());
    }


    @Nullable
    public static CollectCountListener getCollectCountListener()
    {
        return collectCountListener;
    }

    @Nullable
    public static NotifyCenterDealListener getDealListener()
    {
        return dealListener;
    }
}
