/*
 * Declares the update flow as one contract. A check reports to an UpdateCallback and a CheckResult
 * can be read back. The handle methods take a CheckResult, downloads go through a
 * DownloadController and a DownloadListener, and a finished File goes to installApk.
 */
package com.solviren.kingmaster.network.updata;

import MConch.Conch;

import com.solviren.common.network.download.DownloadListener;

import java.io.File;

/**
 * Checking for, downloading and installing updates of the app.
 */
public interface UpdateService {
	boolean checkUpdate(UpdateCallback callback);

	boolean startCheck(boolean apkDownload, boolean installSetting, UpdateCallback callback);

	boolean checkWithConch(long infoNeedDownload, long infoDownload, Conch conch);

	boolean hasPendingUpdate();

	int handleCheckResult(CheckResult checkResult);

	/**
	 * Takes the same input as handleCheckResult plus the hidden flag that notifyUpdate also takes.
	 */
	int handleCheckResultWithFlag(CheckResult checkResult, boolean hidden);

	boolean isBusy();

	CheckResult getCheckResult();

	void setListener(DownloadListener listener);

	DownloadController getController();

	boolean installApk(File updateFile);

	void notifyUpdate(UpdateInfo updateInfo, CheckResult checkResult, boolean hidden);

	void startBackgroundCheck();
}
