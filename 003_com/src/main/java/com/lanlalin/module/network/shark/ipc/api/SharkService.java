package com.lanlalin.module.network.shark.ipc.api;

import android.os.RemoteException;

/**
 * The shark service's calls, answered through a BundleCallback.
 */
public interface SharkService {

    /** Answers with the SCPullConchs of the soft-update conchs under "key_softupdate_conch". */
    void pullSoftUpdateConchs(BundleCallback callback) throws RemoteException;

    /** Answers with each cloud list (a CommList) under its list id. */
    void pullCloudLists(BundleCallback callback) throws RemoteException;
}
