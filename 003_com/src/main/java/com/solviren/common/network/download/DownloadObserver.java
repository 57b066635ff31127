/*
 * Downloader always holds a DownloadItem, so the casts below always succeed. Progress, pause and
 * cancel events are not renamed and keep the DownloadListener methods.
 */
package com.solviren.common.network.download;

/**
 * The download events under the names the Downloader callers use: start, complete and failed go
 * to onTaskStart, onTaskComplete and onTaskFailed(DownloadItem).
 */
public abstract class DownloadObserver extends DownloadListener {

    @Override
    public void onTaskStarted(BaseDownloadTask task) {
        // Relays the start event to the DownloadItem form of the callback.
        onTaskStart((DownloadItem) task);
    }

    @Override
    public void onTaskCompleted(BaseDownloadTask task) {
        // Relays the completion event; the file is already closed and progress is 1.
        onTaskComplete((DownloadItem) task);
    }

    @Override
    public void onTaskFailed(BaseDownloadTask task) {
        // Relays a failure; task.errorCode tells an HTTP status apart from -1.
        onTaskFailed((DownloadItem) task);
    }

    public void onTaskReady(DownloadItem task) {
    }

    public void onTaskStart(DownloadItem task) {
    }

    public void onTaskComplete(DownloadItem task) {
    }

    public void onTaskFailed(DownloadItem task) {
    }
}
