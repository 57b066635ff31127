/*
 * Stores per-splash last-show timestamps and a one-shot clicked flag in the sp_ss_time shared
 * preferences, writing them synchronously with commit.
 */
package com.solviren.masterlib.shark.conch.splash;

import android.content.SharedPreferences;

import com.solviren.common.filesystem.storage.StorageUtil;
import com.solviren.common.utils.pm.AppContext;
import com.solviren.common.utils.pm.LogUtil;

public class SplashScreenUtil {

    public SplashScreenUtil() {
    }

    public static long getLastShowTime(long taskId, int conchSeqno) {
        // The key joins the prefix, taskId and conchSeqno with no separator, so task 12 and seqno
        // 3 give SPSS01123; 0 means never shown.
        long lastShowTime = StorageUtil.getSharedPreferences(AppContext.getContext(),"sp_ss_time").getLong("SPSS01"+taskId+conchSeqno, 0);
        LogUtil.debug("k_shark_conch_SplashScreenUtil","[method: getLastShowTime ]  getLastShowTime : "+lastShowTime);
        return lastShowTime;

    }

    public static void setSplashShowTime(long taskId, int conchSeqno, long timestamp) {
        LogUtil.debug("k_shark_conch_SplashScreenUtil","[method: setSplashShowTime ]  showTime : "+timestamp);
        // commit writes synchronously, blocking the calling thread until the value is stored.
        StorageUtil.getSharedPreferences(AppContext.getContext(),"sp_ss_time").edit().putLong("SPSS01"+taskId+conchSeqno, timestamp).commit();
    }

    public static void setSplashClicked(boolean clicked) {
        LogUtil.debug("k_shark_conch_SplashScreenUtil","[method: setSplashClicked ] clicked = ["+clicked+"]");
        // Sets the flag that isSplashClicked later reports once.
        StorageUtil.getSharedPreferences(AppContext.getContext(), "sp_ss_time").edit().putBoolean("SPSS02", clicked).commit();
    }

    /**
     * @return true时，表示上次点击了splashScreen
     */
    public static boolean isSplashClicked() {
        SharedPreferences sharedPrefs = StorageUtil.getSharedPreferences(AppContext.getContext(), "sp_ss_time");
        boolean isClicked = sharedPrefs.getBoolean("SPSS02", false);
        LogUtil.debug("k_shark_conch_SplashScreenUtil","[method: getLastShowTime ]  clicked : "+isClicked);
        // Reading clears the flag, so only the first call after a click returns true.
        if (isClicked) {
            sharedPrefs.edit().putBoolean("SPSS02", false).commit();
        }
        return isClicked;
    }

}
