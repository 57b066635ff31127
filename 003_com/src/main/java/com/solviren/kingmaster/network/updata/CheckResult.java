/*
 * A plain serializable holder with public fields. UpdateHelper writes it whole to a file and reads
 * it back, so each field must stay serializable.
 */
package com.solviren.kingmaster.network.updata;

import java.io.Serializable;
import java.util.List;

/**
 * Outcome of an update check; the first entry of mUpdateInfoList is the update.
 */
public class CheckResult implements Serializable {
	public long mCheckTime;
	public List<UpdateInfo> mUpdateInfoList;
	public String mMessage;
	/** True when the APK of the update is already downloaded and verified. */
	public boolean mIsValidApk;
	public int err;
}
