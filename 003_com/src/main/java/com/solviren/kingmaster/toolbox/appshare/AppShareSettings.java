/*
 * Static accessors for app-share state, kept in the "app_share" preferences. Per-package keys are
 * a fixed prefix followed by the package name. Each setter writes with commit, and each getter
 * returns a fixed default when the key is absent. hasShareEntries instead checks the record store.
 */
package com.solviren.kingmaster.toolbox.appshare;

import com.solviren.common.filesystem.storage.StorageUtil;
import com.solviren.common.utils.pm.AppContext;
import com.solviren.kingmaster.toolbox.share.record.AppShareRecordStore;

public final class AppShareSettings {

	public static boolean isShareEnabled(String pkgName) {
		// Key is "AS01" plus the package name. Sharing counts as enabled until set to false.
		return StorageUtil.getPreferences(AppContext.getContext(), "app_share").getBoolean(
				"AS01" + pkgName, true);
	}

	public static void setShareEnabled(String pkgName, boolean enabled) {
		// commit writes synchronously, and its boolean result is not used.
		StorageUtil.getPreferences(AppContext.getContext(), "app_share").edit()
				.putBoolean("AS01" + pkgName, enabled).commit();
	}

	public static boolean isGuideShown() {
		// A single global key, false until set.
		return StorageUtil.getPreferences(AppContext.getContext(), "app_share").getBoolean("AS02",
				false);
	}

	public static void setGuideShown(boolean shown) {
		StorageUtil.getPreferences(AppContext.getContext(), "app_share").edit()
				.putBoolean("AS02", shown).commit();
	}
	
	public static void setItemChecked(String pkgName, int enable, boolean state) {
		// The package name and int are joined with no separator, so package "com.x" with enable 1
		// gives key "AS03com.x1".
		StorageUtil.getPreferences(AppContext.getContext(), "app_share").edit()
				.putBoolean("AS03" + pkgName + enable, state).commit();
	}

	public static boolean isItemChecked(String pkgName, int enable) {
		return StorageUtil.getPreferences(AppContext.getContext(), "app_share").getBoolean(
				"AS03" + pkgName + enable, false);
	}

	public static void setPkgConfirmed(String pkgName, boolean confimed) {
		StorageUtil.getPreferences(AppContext.getContext(), "app_share").edit()
				.putBoolean("AS04" + pkgName, confimed).commit();
	}

	public static boolean isPkgConfirmed(String pkgName) {
		// A package counts as unconfirmed until setPkgConfirmed stores true.
		return StorageUtil.getPreferences(AppContext.getContext(), "app_share").getBoolean(
				"AS04" + pkgName, false);
	}

	public static void setLaunchCount(String pkgName, int count) {
		StorageUtil.getPreferences(AppContext.getContext(), "app_share").edit()
				.putInt("AS05" + pkgName, count).commit();
	}

	public static int getLaunchCount(String pkgName) {
		// Returns 0 for a package whose count was never stored.
		return StorageUtil.getPreferences(AppContext.getContext(), "app_share").getInt(
				"AS05" + pkgName, 0);
	}

	public static long getLastShareTime() {
		// A single global timestamp, 0 if no share time was ever saved.
		return StorageUtil.getPreferences(AppContext.getContext(), "app_share").getLong(
				"AS06", 0);
	}

	public static void setLastShareTime(long time) {
		StorageUtil.getPreferences(AppContext.getContext(), "app_share").edit().putLong("AS06", time)
				.commit();
	}
	
	public static boolean hasShareEntries() {
		// Reads the record store rather than these preferences, and is true as soon as at least
		// one record exists.
		return !AppShareRecordStore.getRecords().isEmpty();
	}
}
