/*
 * Every accessor opens the km_update_setting preferences afresh through StorageUtil and writes
 * with commit, a synchronous write, so a value is on disk when the setter returns.
 * processCheckResult and loadUpdateInfo pair up through the update_info.dat file, and the
 * file-name helpers derive the APK and zip names from one base.
 */
package com.solviren.kingmaster.network.updata;

import MConch.Conch;

import android.content.SharedPreferences;

import com.solviren.common.app.KApplication;
import com.solviren.common.filesystem.storage.StorageUtil;
import com.solviren.common.filesystem.storage.serialize.SerializeUtils;

import java.io.File;

/**
 * The update state kept between checks: the last conch task, the reminder times, and the last
 * check result (files/update_info.dat).
 */
public class UpdateHelper {

	private static SharedPreferences prefs() {
		return StorageUtil.getSharedPreferences(KApplication.getAppContext(), "km_update_setting");
	}

	private static File infoFile() {
		return KApplication.getAppContext().getFileStreamPath("update_info.dat");
	}

	public static long getLastCheckTime() {
		// Unset values read as 0 or false, so a fresh install looks as if it was never checked and
		// has no update.
		return prefs().getLong("last_check_time", 0L);
	}

	public static void setLastCheckTime(long time) {
		prefs().edit().putLong("last_check_time", time).commit();
	}

	public static long getLastDownloadTime() {
		return prefs().getLong("last_download_time", 0L);
	}

	public static void setLastDownloadTime(long time) {
		prefs().edit().putLong("last_download_time", time).commit();
	}

	public static int getCheckedBuildNum() {
		return prefs().getInt("checked_build_num", 0);
	}

	public static void setCheckedBuildNum(int buildNum) {
		prefs().edit().putInt("checked_build_num", buildNum).commit();
	}

	public static int getPromptBuildNum() {
		return prefs().getInt("prompt_build_num", 0);
	}

	public static void setPromptBuildNum(int num) {
		prefs().edit().putInt("prompt_build_num", num).commit();
	}

	public static long getValidTime() {
		return prefs().getLong("valid_time", 0L);
	}

	public static void setValidTime(long time) {
		prefs().edit().putLong("valid_time", time).commit();
	}

	public static boolean isUpdateAvailable() {
		return prefs().getBoolean("update_available", false);
	}

	public static void setUpdateAvailable(boolean available) {
		prefs().edit().putBoolean("update_available", available).commit();
	}

	public static void setIgnoredBuildNum(int buildNum) {
		prefs().edit().putInt("ignored_build_num", buildNum).commit();
	}

	/** True: the user declined the update offered. */
	public static void setForceUpdate(boolean force) {
		prefs().edit().putBoolean("force_update", force).commit();
	}

	/** Keeps a result that offers an update (and marks one available); null or none clears both. */
	public static void processCheckResult(CheckResult checkResult) {
		// Available only when the first entry exists and has a URL. A list whose single entry has
		// a null url counts as no update and deletes the file.
		boolean available = checkResult != null && checkResult.mUpdateInfoList != null
				&& !checkResult.mUpdateInfoList.isEmpty() && checkResult.mUpdateInfoList.get(0) != null
				&& checkResult.mUpdateInfoList.get(0).url != null;
		if (available) {
			// The whole result is stored, so loadUpdateInfo can hand it back later.
			SerializeUtils.writeObject(checkResult, infoFile());
		} else {
			infoFile().delete();
		}
		// The flag follows the same test that chose between writing and deleting the file.
		setUpdateAvailable(available);
	}

	public static CheckResult loadUpdateInfo() {
		Object o = SerializeUtils.readObject(infoFile());
		// Anything that is not a CheckResult, null included, comes back as null.
		return o instanceof CheckResult ? (CheckResult) o : null;
	}

	/** A soft-update conch counts only for a build newer than the installed one. */
	public static boolean isConchValid(Conch conch) {
		// Any other command id is always valid. For 200, newBuildno 120 against an installed 118
		// passes, while 118 against 118 fails.
		return conch.cmdId != 200 || UpdateManager.parseSoftUpdateInfo(conch).newBuildno > KApplication.getAppBuildNumer();
	}

	public static String getApkFileName(UpdateInfo updateInfo) {
		return getBaseName(updateInfo) + ".apk";
	}

	public static String getZipFileName(UpdateInfo updateInfo) {
		// Shares its base with the APK name, so the two files differ only in extension.
		return getBaseName(updateInfo) + ".zip";
	}

	private static String getBaseName(UpdateInfo updateInfo) {
		// The version string wins when set, so "5.2" gives KingMasterV5.2. With no version, build
		// 118 gives KingMasterV118.
		return "KingMasterV" + (updateInfo.version != null ? updateInfo.version : String.valueOf(updateInfo.buildNum));
	}
}
