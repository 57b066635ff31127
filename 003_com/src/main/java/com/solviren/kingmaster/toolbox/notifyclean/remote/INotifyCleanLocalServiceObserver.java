/*
 * Callback through which the clean service reports the current notification count.
 */
package com.solviren.kingmaster.toolbox.notifyclean.remote;

import android.os.IInterface;
import android.os.RemoteException;

public interface  INotifyCleanLocalServiceObserver extends IInterface {

    void onNotifyCountChanged(int notifyCount) throws RemoteException;
}
