package com.solviren.masterlib.network.updatelist;

import QQPIM.CommList;

import com.solviren.common.app.KApplication;
import com.solviren.common.filesystem.storage.serialize.SerializeUtils;

/**
 * The cloud lists kept on the device, one serialized CommList a file ("cl_<id>.dat" in the app's
 * files directory) for each list id.
 */
public class UpdateListManager {

    private static final UpdateListManager instance = new UpdateListManager();

    public static UpdateListManager getInstance() {
        return instance;
    }

    /**
     * The stored list of this id; null when none has been stored or the file cannot be read.
     */
    public CommList getCommList(int id) {
        Object list = SerializeUtils.readObject(KApplication.getAppContext().getFileStreamPath("cl_" + id + ".dat"));
        return list instanceof CommList ? (CommList) list : null;
    }
}
