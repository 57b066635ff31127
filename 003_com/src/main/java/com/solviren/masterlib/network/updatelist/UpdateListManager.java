/*
 * Keeps cloud-supplied CommList objects on disk, one file per list id in the app's files
 * directory. getCommList reads a stored list back. refresh asks the Shark service for new lists;
 * the callback writes each valid one to disk and then broadcasts its id. Because the broadcast
 * goes out only after the write succeeds, a receiver that calls getCommList gets the new list.
 */
package com.solviren.masterlib.network.updatelist;

import QQPIM.CommList;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;

import com.lanlalin.module.network.shark.ipc.api.BundleCallback;
import com.solviren.common.app.KApplication;
import com.solviren.common.filesystem.storage.serialize.SerializeUtils;

import lanlalin.module.network.shark.client.remote.SharkServiceProvider;

/**
 * The cloud lists kept on the device, one serialized CommList a file ("cl_<id>.dat" in the app's
 * files directory) for each list id.
 */
public class UpdateListManager {

    /**
     * Eagerly created, so getInstance is never null.
     */
    private static final UpdateListManager instance = new UpdateListManager();

    public static UpdateListManager getInstance() {
        return instance;
    }

    /**
     * The stored list of this id; null when none has been stored or the file cannot be read.
     */
    public CommList getCommList(int id) {
        Object list = SerializeUtils.readObject(KApplication.getAppContext().getFileStreamPath("cl_" + id + ".dat"));
        // Non-CommList content gives null.
        return list instanceof CommList ? (CommList) list : null;
    }

    /**
     * Asks the cloud server for the lists; each one received is stored and announced with
     * CLOUD_LIST_UPDATE (cloud_list_id). When nothing arrives the stored lists stay.
     */
    public void refresh() {
        try {
            SharkServiceProvider.getInstance().getSharkService().pullCloudLists(new BundleCallback() {
                @Override
                public void onResult(Bundle b) {
                    // Each key is a list id in decimal, and its value is the list: key "12" is
                    // written to cl_12.dat.
                    for (String key : b.keySet()) {
                        Object list = b.getSerializable(key);
                        int id = Integer.parseInt(key);
                        // Values that are not CommList, and writes that fail, are skipped without
                        // a broadcast, so the stored file keeps its previous content.
                        if (list instanceof CommList && SerializeUtils.writeObject(list,
                                KApplication.getAppContext().getFileStreamPath("cl_" + id + ".dat"))) {
                            KApplication.getAppContext().sendBroadcast(new Intent("com.solviren.master.action.CLOUD_LIST_UPDATE")
                                    .putExtra("cloud_list_id", id));
                        }
                    }
                }
            });
        } catch (RemoteException e) {
            // the stored lists stay
        }
    }
}
