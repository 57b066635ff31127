/*
 * Lets callers read the state of the current download task and pause or resume it.
 */
package com.solviren.kingmaster.network.updata;

/**
 * Controls the running update download.
 */
public interface DownloadController {
	DownloadTask getCurrentTask();

	boolean isActive();

	boolean isDownloading();

	boolean isPaused();

	void pauseDownload();

	void resumeDownload();
}
