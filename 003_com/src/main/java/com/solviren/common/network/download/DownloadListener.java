/*
 * Every callback is empty by default, so a subclass overrides only the events it cares about.
 * Downloader passes the same task object to each call.
 */
package com.solviren.common.network.download;

/**
 * Download events. They arrive on the download thread.
 */
public abstract class DownloadListener {

    public void onTaskStarted(BaseDownloadTask task) {
    }

    public void onTaskProgress(BaseDownloadTask task) {
    }

    public void onTaskPaused(BaseDownloadTask task) {
    }

    public void onTaskCompleted(BaseDownloadTask task) {
    }

    public void onTaskFailed(BaseDownloadTask task) {
    }

    public void onTaskCancelled(BaseDownloadTask task) {
    }
}
