/*
 * Listener interface that the service calls back with a Bundle result, which may arrive as null.
 */
package com.solviren.master.adblock.service;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface KmCallback extends IInterface {
   void onResult(Bundle bundle) throws RemoteException;
}
