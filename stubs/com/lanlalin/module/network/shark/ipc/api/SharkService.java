package com.lanlalin.module.network.shark.ipc.api;

import android.os.RemoteException;

/**
 * Stands in for the shark SDK's service interface, which no registry serves: its calls, each
 * answered through a BundleCallback (the app's SharkServiceProvider implements it).
 */
public interface SharkService {

    /** Answers with the SCPullConchs of the soft-update conchs under "key_softupdate_conch". */
    void pullSoftUpdateConchs(BundleCallback callback) throws RemoteException;

    /** Answers with each cloud list (a CommList) under its list id. */
    void pullCloudLists(BundleCallback callback) throws RemoteException;
}
