/*
 * Reads and writes notify center state in the notify_center SharedPreferences file: two notify
 * times, a timestamp, a counter and several flags. Every setter uses commit, so the write has
 * reached disk before the setter returns. Every getter fetches the preferences again through
 * StorageUtil. The shouldShow methods combine a stored flag with two outside settings, so a stored
 * true is not enough on its own.
 */
package com.solviren.masterlib.notifycenter.settings;

import android.content.SharedPreferences;

import com.solviren.common.app.KApplication;
import com.solviren.common.filesystem.storage.StorageUtil;
import com.solviren.common.utils.pm.LogUtil;
import com.solviren.masterlib.notifyclean.settings.NotifyCleanSetting;
import com.solviren.masterlib.setting.SettingsStore;

public class NotifyCenterSettings {
	private static SharedPreferences getPreferences() {
		return StorageUtil.getSharedPreferences(KApplication.getAppContext(), "notify_center");
	}

	public static long getFirstNotifyTime() {
		// Zero, the default, means no time has been stored.
		return getPreferences().getLong("ncs1", 0);
	}

	public static void setFirstNotifyTime(long value) {
		getPreferences().edit().putLong("ncs1", value).commit();
	}

	public static long getSecondNotifyTime() {
		return getPreferences().getLong("ncs2", 0);
	}

	public static void setSecondNotifyTime(long value) {
		getPreferences().edit().putLong("ncs2", value).commit();
	}


	public static void setGuideDotShown(boolean exist) {
		LogUtil.log("km_m_notification_center_NotifyCenterSettings",
				"[method: setNotifyCenterGuideDotExsit ] exsit = [" + exist + "]");
		getPreferences().edit().putBoolean("nc3", exist).commit();
	}

	/**
	 * Product 37 defaults to true, other products to false.
	 */
	public static boolean isGuideDotShown() {
		// Only the default differs by product; once a value is stored, it applies for every
		// product.
		if (KApplication.getProduct() == 37) {
			return getPreferences().getBoolean("nc3", true);
		} else {
			LogUtil.log(
					"km_m_notification_center_NotifyCenterSettings",
					"[method: getNotifyCenterGuideDotExsit ] "
							+ getPreferences().getBoolean("nc3", false));
			return getPreferences().getBoolean("nc3", false);
		}
	}

	public static void setGuideDotDismissed(boolean dismissed) {
		getPreferences().edit().putBoolean("nc4", dismissed).commit();
	}

	public static boolean isGuideDotDismissed() {
		return getPreferences().getBoolean("nc4", false);
	}
	
	public static void setEnhanceTextShown(boolean exist) {
		LogUtil.log("km_m_notification_center_NotifyCenterSettings",
				"[method: setNotifyCenterGuideEnhanceText ] exsit = [" + exist + "]");
		getPreferences().edit().putBoolean("nc5", exist).commit();
	}

	/**
	 * Product 37 defaults to true, other products to false.
	 */
	public static boolean isEnhanceTextShown() {
		if (KApplication.getProduct() == 37) {
			return getPreferences().getBoolean("nc5", true);
		} else {
			LogUtil.log(
					"km_m_notification_center_NotifyCenterSettings",
					"[method: getNotifyCenterGuideEnhanceText ]  "
							+ getPreferences().getBoolean("nc5", false));
			return getPreferences().getBoolean("nc5", false);
		}
	}
	
	public static void setFlagSix(boolean exist) {
		getPreferences().edit().putBoolean("nc6", exist).commit();
	}

	/**
	 * Increments the counter, or resets it to 0 when isFull is false.
	 */
	public static void incrementNotifyCounter(boolean isFull) {
		// Starting at -1 makes the reset case store 0 after the increment. With isFull true and a
		// stored 4, the method stores 5.
		int counter = -1;
		if (isFull)
			counter = getNotifyCounter();

		getPreferences().edit().putInt("nc7", counter + 1).commit();
	}

	public static int getNotifyCounter() {
		// An unset counter reads as 0.
		return getPreferences().getInt("nc7", 0);
	}
	
	public static void setFlagEight(boolean exist) {
		getPreferences().edit().putBoolean("nc8", exist).commit();
	}

	public static boolean isFlagEight() {
		return getPreferences().getBoolean("nc8", false);
	}
	
	public static boolean isFlagNine() {
		return getPreferences().getBoolean("nc9", false);
	}
	
	public static long getNotifyTimestamp() {
		return getPreferences().getLong("nc10", 0);
	}
	
	public static void setNotifyTimestamp(long value) {
		getPreferences().edit().putLong("nc10", value).commit();
	}
	
	public static boolean shouldShowGuideDot() {
		// True only when the stored flag is set, the guide is not disabled in SettingsStore, and
		// NotifyCleanSetting is enabled. The checks run left to right and stop at the first false.
		return isGuideDotShown() && !SettingsStore.getInstance().isNotifyCenterGuideDisabled() && NotifyCleanSetting.getInstance().isEnabled();
	}
	
	public static boolean shouldShowGuideDotDismissed() {
		// Same three-part gate as shouldShowGuideDot, applied to the dismissed flag.
		return isGuideDotDismissed() && !SettingsStore.getInstance().isNotifyCenterGuideDisabled() && NotifyCleanSetting.getInstance().isEnabled();
	}
	
	public static boolean shouldShowEnhanceText() {
		// Same gate again, applied to the enhance text flag, whose default depends on the product.
		return isEnhanceTextShown() && !SettingsStore.getInstance().isNotifyCenterGuideDisabled() && NotifyCleanSetting.getInstance().isEnabled();
	}
	
}
