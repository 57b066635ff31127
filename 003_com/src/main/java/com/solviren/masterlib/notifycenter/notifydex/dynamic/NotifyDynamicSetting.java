package com.solviren.masterlib.notifycenter.notifydex.dynamic;

import android.content.Context;
import android.content.SharedPreferences;

import com.solviren.common.app.KApplication;

/**
 * Settings of the downloaded notification dex: the file in use and the last batch report time.
 */
public final class NotifyDynamicSetting {

    private static final NotifyDynamicSetting instance = new NotifyDynamicSetting();

    public static NotifyDynamicSetting getInstance() {
        return instance;
    }

    private SharedPreferences getPreferences() {
        return KApplication.getAppContext().getSharedPreferences("notify_dynamic", Context.MODE_PRIVATE);
    }

    /** File name of the dex in use, under the app's "notify_dex" directory; null when none. */
    public String getCurDexFileName() {
        return getPreferences().getString("nd1", null);
    }

    public long getLastReportTime() {
        return getPreferences().getLong("nd2", 0);
    }

    public void setReportTime(long time) {
        getPreferences().edit().putLong("nd2", time).commit();
    }
}
