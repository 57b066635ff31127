/*
 * A singleton over the private preference file notify_dynamic, which is fetched again on every
 * call. Key nd1 holds the dex file name and nd2 the last report time.
 */
package com.solviren.masterlib.notifycenter.notifydex.dynamic;

import android.content.Context;
import android.content.SharedPreferences;

import com.solviren.common.app.KApplication;

/**
 * Settings of the tile statistics: the dex file their records name and the last batch report time.
 */
public final class NotifyDynamicSetting {

    private static final NotifyDynamicSetting instance = new NotifyDynamicSetting();

    public static NotifyDynamicSetting getInstance() {
        return instance;
    }

    private SharedPreferences getPreferences() {
        return KApplication.getAppContext().getSharedPreferences("notify_dynamic", Context.MODE_PRIVATE);
    }

    /** The dex file the records name; null, as the handlers are the app's own and no dex stores one. */
    public String getCurDexFileName() {
        return getPreferences().getString("nd1", null);
    }

    public long getLastReportTime() {
        // Returns 0 until setReportTime has run once.
        return getPreferences().getLong("nd2", 0);
    }

    public void setReportTime(long time) {
        // commit writes synchronously on the calling thread before it returns.
        getPreferences().edit().putLong("nd2", time).commit();
    }
}
