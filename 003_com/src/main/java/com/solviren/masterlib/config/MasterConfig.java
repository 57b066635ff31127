/*
 * Single eagerly created object that writes main-app flags into the "master_config" preferences.
 * Every write uses commit, so it completes before the method returns.
 */
package com.solviren.masterlib.config;

import com.solviren.common.app.KApplication;
import com.solviren.common.filesystem.storage.StorageUtil;

/**
 * Flags of the main app kept in the "master_config" preferences.
 */
public class MasterConfig {

    /**
     * Created when the class loads, so getInstance never returns null.
     */
    private static final MasterConfig instance = new MasterConfig();

    public static MasterConfig getInstance() {
        return instance;
    }

    /** Whether the main-screen start report (180003) still has to be sent. */
    public void setReportPending(boolean pending) {
        // Written with commit, so the value is on disk before this returns.
        StorageUtil.getSharedPreferences(KApplication.getAppContext(), "master_config").edit().putBoolean("report_pending", pending).commit();
    }
}
