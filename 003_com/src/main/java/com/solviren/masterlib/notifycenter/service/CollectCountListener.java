/*
 * Binder callback interface whose single method returns an int collect count.
 */
package com.solviren.masterlib.notifycenter.service;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * 收集数量监听器
 */
public interface CollectCountListener extends IInterface
{
    int getCollectCount() throws RemoteException;
}
