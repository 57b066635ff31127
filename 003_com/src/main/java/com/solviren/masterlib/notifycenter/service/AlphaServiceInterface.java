package com.solviren.masterlib.notifycenter.service;

import android.os.IInterface;
import android.os.RemoteException;

/**
  *通知中心服务的binder接口
  */
public interface AlphaServiceInterface extends IInterface
{
    //设置收集数量监听器
    void setCollectCountListener(CollectCountListener listener) throws RemoteException;

    //设置通知栏中心数据处理监听器
    void setDealListener(NotifyCenterDealListener listener) throws RemoteException;

    //设置通知栏中心开关
    boolean setNotifyCenterEnabled(boolean isOn) throws RemoteException;

    //重置通知栏中心
    void resetNotifyCenter() throws RemoteException;

    //ping
    void ping() throws RemoteException;

    //更新Header
    void updateHeader(int headIndex) throws RemoteException;
}
