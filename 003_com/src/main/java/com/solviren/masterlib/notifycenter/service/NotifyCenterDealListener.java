package com.solviren.masterlib.notifycenter.service;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.solviren.kingmaster.service.notifyclean.NotificationRecord;

import java.util.List;

/**
  *通知栏中心数据处理监听器
  */
public interface NotifyCenterDealListener extends IInterface
{
    //通知被清除
    void onNotificationCleared(String pkgName, int notifyId) throws RemoteException;

    //传入通知记录
    void onNotificationRecord(NotificationRecord record) throws RemoteException;

    //获取通知数据
    List getNotifyRecords() throws RemoteException;

    //传入binder
    void attachBinder(IBinder iBinder) throws RemoteException;
}
