/*
 * Immutable result of one share step handed to AppShareReportHelper. mStats is the share's stats
 * map, kept as passed; the helper copies it before adding fields.
 */
package com.solviren.kingmaster.toolbox.share.result;

import java.util.Map;

/**
 * The end of one share step. Status 1: downloaded, 2: installer opened, 0: failed. Code 0 on
 * success, 3 when cancelled, else the download error (HTTP status or -1) or -2 for a wrong APK
 * (another size, MD5 or package).
 */
public class AppShareReportData {

	private final String mPkgName;
	private final int mCode;
	private final int mStatus;
	private final Map<String, Object> mStats;

	/**
	 * stats must not be null for reporting, because the helper copies it with the LinkedHashMap
	 * constructor.
	 */
	public AppShareReportData(String pkgName, int code, int status, Map<String, Object> stats) {
		mPkgName = pkgName;
		mCode = code;
		mStatus = status;
		mStats = stats;
	}

	public String getPkgName() {
		return mPkgName;
	}

	public int getCode() {
		return mCode;
	}

	public int getStatus() {
		return mStatus;
	}

	/** The share's stats event: "id" and "param". */
	public Map<String, Object> getStats() {
		return mStats;
	}
}
