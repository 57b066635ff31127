/*
 * Bridges download events back to UpdateManager: progress and failures go to the weakly held
 * business listener. On ready or complete it clears the manager's downloader, task and download
 * flag, so isBusy turns false. Completion then checks the APK's MD5 and installs or prompts,
 * prunes other files in the download directory, and renames hidden downloads to .zip.
 */
package com.solviren.kingmaster.network.updata;

import com.solviren.common.network.download.BaseDownloadTask;
import com.solviren.common.network.download.DownloadItem;
import com.solviren.common.network.download.DownloadObserver;
import com.solviren.masterlib.icon.SignatureUtils;
import com.solviren.masterlib.network.download.ApkFileUtil;
import com.solviren.masterlib.network.statics.ActionStateStore;

import java.io.File;

class DownloadListener extends DownloadObserver {
	DownloadListener(UpdateManager updateManager) {
		this.manager = updateManager;
	}

	@Override
	public void onTaskReady(DownloadItem task) {
		onUpdateReady((DownloadTask) task);
	}

	@Override
	public void onTaskComplete(DownloadItem task) {
		onDownloadComplete((DownloadTask) task);
	}

	@Override
	public void onTaskStart(DownloadItem task) {
		onStart((DownloadTask) task);
	}

	@Override
	public void onTaskFailed(DownloadItem task) {
		onFailure((DownloadTask) task);
	}

	// 进度交给业务线
	@Override
	public void onTaskProgress(BaseDownloadTask task) {
		// listenerRef is a WeakReference, so the listener may already be collected; a null result
		// drops the progress event.
		Object downloadListener = manager.listenerRef != null ? manager.listenerRef.get() : null;
		if (downloadListener != null) {
			((com.solviren.common.network.download.DownloadListener) downloadListener).onTaskProgress(task);
		}
	}

	// 没有处理
	public void onStart(DownloadTask downloadTask) {
	}

	// 只有通知业务线
	public void onFailure(DownloadTask downloadTask) {
		if (manager.listenerRef != null) {
			com.solviren.common.network.download.DownloadListener downloadListener = (com.solviren.common.network.download.DownloadListener) manager.listenerRef.get();
			if (downloadListener != null) {
				downloadListener.onTaskFailed(downloadTask);
			}
		}
	}

	/**
	 * Ready reports step 2 instead of 1 and never installs; it only prompts without a download,
	 * using the first update entry of the task's result.
	 */
	public void onUpdateReady(DownloadTask downloadTask) {
		UpdateManager.reportStatistics(8, 0, 2);
		// Clearing these before the listener call means isBusy is already false when the listener
		// runs.
		manager.downloader = null;
		// 清除下载标志
		manager.setDownloadFlag(false);
		manager.currentTask = null;
		if (manager.listenerRef != null) {
			com.solviren.common.network.download.DownloadListener downloadListener = (com.solviren.common.network.download.DownloadListener) manager.listenerRef.get();
			if (downloadListener != null) {
				downloadListener.onTaskCompleted(downloadTask);
			}
		}

		if (downloadTask.checkResult != null) {
			// Assumes the result holds at least one update entry, because get(0) throws on an
			// empty list.
			UpdateInfo updateInfo = ((CheckResult) (downloadTask.checkResult)).mUpdateInfoList.get(0);
			if ((updateInfo != null) && (updateInfo.url != null)) {
				manager.notifyUpdateWithoutDownload(updateInfo, ((CheckResult) downloadTask.checkResult));
			}

		}
	}

	public void onDownloadComplete(DownloadTask downloadTask) {
		UpdateManager.reportStatistics(8, 0, 1);

		manager.downloader = null;
		// 清除下载标志
		manager.setDownloadFlag(false);
		manager.currentTask = null;
		if (manager.listenerRef != null) {
			com.solviren.common.network.download.DownloadListener downloadListener = (com.solviren.common.network.download.DownloadListener) manager.listenerRef.get();
			if (downloadListener != null) {
				downloadListener.onTaskCompleted(downloadTask);
			}
		}

		File apkFile = new File(downloadTask.getFilePath());
		if (!downloadTask.hidden) {
			if (apkFile.exists()) {
				// apk校验
				String digestContent = "191240FCB048127DB9110D1B30537FDE";
				// A file that does not match is deleted rather than installed, so the next
				// handleCheckResultWithFlag finds no APK and downloads again.
				boolean match = SignatureUtils.matchApkMd5(apkFile, digestContent);
				if (!match) {
					// 删除apk
					apkFile.delete();
				} else {
					// 直接调用安装窗口
					manager.installApk(apkFile);
				}
			}
		} else {
			// 静默下载: 直接提醒安装
			if (apkFile.exists()) {
				// Hidden downloads skip the MD5 check here; notifyUpdate with hidden set to true
				// shows the install prompt instead.
				if (downloadTask.checkResult != null) {
					UpdateInfo updateInfo = ((CheckResult) (downloadTask.checkResult)).mUpdateInfoList.get(0);
					if ((updateInfo != null) && (updateInfo.url != null)) {
						manager.notifyUpdate(updateInfo, ((CheckResult) downloadTask.checkResult), true);
					}
				}

			}
			ActionStateStore.incrementActionCount(180175);

		}

		File downloadPath = new File(UpdateManager.getDownloadDir());
		if (downloadPath.isDirectory() && downloadPath.exists()) {
			File[] files = downloadPath.listFiles();
			if ((files != null) && (files.length > 0)) {
				for (int i = 0; i < files.length; i++) {
					// Directories and the newly downloaded APK are kept; every other plain file in
					// the download directory is deleted.
					if (files[i] == null || !files[i].isFile() || apkFile.getName().equals(files[i].getName())) {
						continue;
					}
					files[i].delete();
				}
			}
		}

		// This runs after the cleanup so that the cleanup's name check still matches the .apk. The
		// last four characters are replaced, so x.apk becomes x.zip, which a later
		// handleCheckResultWithFlag renames back.
		if (downloadTask.hidden) {
			// 将这个文件改名成zip
			ApkFileUtil.renameFile(new File(apkFile.getAbsolutePath()), new File(apkFile.getAbsolutePath().substring(0,
					(apkFile.getAbsolutePath().length() - 4))
					+ ".zip"));
		}

	}

	final UpdateManager manager;
}
