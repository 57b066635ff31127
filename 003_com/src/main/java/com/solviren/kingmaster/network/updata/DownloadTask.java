/*
 * A DownloadItem with two final extras. The package-private constructor means only this package
 * creates tasks, and checkResult links each download to the check that found it.
 */
package com.solviren.kingmaster.network.updata;

import com.solviren.common.network.download.DownloadItem;

/**
 * Download of an update APK; hidden downloads run without the user asking.
 */
public class DownloadTask extends DownloadItem {
	public final boolean hidden;
	public final CheckResult checkResult;

	DownloadTask(boolean hidden, CheckResult checkResult, String apkName, String url) {
		super(apkName, url);
		this.hidden = hidden;
		this.checkResult = checkResult;
	}
}
