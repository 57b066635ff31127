/*
 * Bridges UpdateManager download events to the settings page. Each BaseDownloadTask callback is
 * cast to DownloadTask and routed to a method that posts handler messages, so the list only
 * changes inside handleMessage. Start, pause and cancel only request a refresh; progress,
 * completion and failure also swap the update row.
 */
package com.solviren.master.settings;

import android.os.Message;

import com.solviren.common.network.download.BaseDownloadTask;
import com.solviren.common.network.download.DownloadListener;
import com.solviren.kingmaster.network.updata.DownloadTask;
import com.solviren.master.R;

class UpdateDownloadListener extends DownloadListener {

    final RelatedSettingPage page;

    UpdateDownloadListener(RelatedSettingPage page) {
        this.page = page;
    }

    @Override
    public void onTaskFailed(BaseDownloadTask downloadTask) {
        // Each cast throws ClassCastException for a task that is not a DownloadTask.
        onDownloadFailed((DownloadTask) downloadTask);
    }

    @Override
    public void onTaskCompleted(BaseDownloadTask downloadTask) {
        onDownloadFinished((DownloadTask) downloadTask);
    }

    @Override
    public void onTaskStarted(BaseDownloadTask downloadTask) {
        onRequestRefresh((DownloadTask) downloadTask);
    }

    @Override
    public void onTaskProgress(BaseDownloadTask downloadTask) {
        onDownloadProgress((DownloadTask) downloadTask);
    }

    @Override
    public void onTaskPaused(BaseDownloadTask downloadTask) {
        onPaused((DownloadTask) downloadTask);
    }

    @Override
    public void onTaskCancelled(BaseDownloadTask downloadTask) {
        onCancelled((DownloadTask) downloadTask);
    }

    public void onRequestRefresh(DownloadTask task) {
        page.postRefreshNow();
    }

    public void onDownloadProgress(DownloadTask task) {
        // render the download progress
        Message msg = page.getHandler().obtainMessage(5);
        // handleMessage reads the task from obj to compute the percent for case 5.
        msg.obj = task;
        page.getHandler().sendMessage(msg);
    }

    public void onDownloadFailed(DownloadTask task) {
        // The refresh is queued one second out while message 8 goes at once, so the retry row
        // appears first. The later refreshUpdateStatus replaces it only if UpdateManager is busy
        // again.
        page.postRefreshDelayed(1000);

        Message msg = page.getHandler().obtainMessage(8);
        msg.obj = task;
        page.getHandler().sendMessage(msg);

        // The toast ends with the task's error code, such as " err:-1".
        String toast = page.getResources().getString(R.string.down_load_fail) + " err:" + task.errorCode;
        page.showToast(toast);
    }

    public void onDownloadFinished(DownloadTask task) {
        // Same ordering as a failure: the install row appears now, and the refresh one second
        // later keeps it unless a download is running.
        page.postRefreshDelayed(1000);

        Message msg = page.getHandler().obtainMessage(7);
        msg.obj = task;
        page.getHandler().sendMessage(msg);
    }

    public void onPaused(DownloadTask task) {
        page.postRefreshNow();
    }

    public void onCancelled(DownloadTask task) {
        page.postRefreshNow();
    }
}
