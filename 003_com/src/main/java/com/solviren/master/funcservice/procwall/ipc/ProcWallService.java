package com.solviren.master.funcservice.procwall.ipc;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;
import java.util.Map;

/**
 * 进程墙服务进程暴露的接口
 */
public interface ProcWallService extends IInterface {

    /**
     * 下发规则
     */
    void applyRules(Bundle bundle) throws RemoteException;

    /**
     * 进程墙开关
     */
    boolean enableWithTimeout(boolean enable, long timeout) throws RemoteException;

    /**
     * 开关状态
     */
    boolean isEnabled() throws RemoteException;

    /**
     * 进程墙就绪状态
     */
    boolean isReady() throws RemoteException;

    /**
     * 进程墙状态
     */
    boolean isWallEnabled() throws RemoteException;

    /**
     * get规则
     */
    Map getPolicies() throws RemoteException;

    /**
     * 状态
     */
    String getState() throws RemoteException;

    /**
     * 记录列表
     */
    List getRecords() throws RemoteException;

    /**
     * add规则
     */
    void addPolicy(String packageName, int policy) throws RemoteException;

    /**
     * 获取规则
     */
    int getPolicy(String packageName) throws RemoteException;

    /**
     * 设置规则
     */
    void setPolicy(String packageName, int policy) throws RemoteException;

}
