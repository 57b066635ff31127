package com.solviren.kingmaster.toolbox.appshare.impl;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.solviren.common.network.download.ApkDownloader;
import com.solviren.common.network.download.BaseDownloadTask;
import com.solviren.common.network.download.DownloadItem;
import com.solviren.common.network.download.DownloadListener;
import com.solviren.common.thread.MainThreadPoster;
import com.solviren.common.utils.encode.Md5Util;
import com.solviren.common.utils.file.DirectoryPaths;
import com.solviren.common.utils.pm.AppContext;
import com.solviren.common.utils.pm.LogUtil;
import com.solviren.common.utils.pm.ProxyPackageManager;
import com.solviren.kingmaster.toolbox.appshare.AppShareCallback;
import com.solviren.kingmaster.toolbox.appshare.AppShareParam;
import com.solviren.kingmaster.toolbox.appshare.AppShareService;
import com.solviren.kingmaster.toolbox.appshare.AppShareSettings;
import com.solviren.kingmaster.toolbox.share.record.AppShareRecord;
import com.solviren.kingmaster.toolbox.share.record.AppShareRecordStore;
import com.solviren.kingmaster.toolbox.share.result.AppShareReportData;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A share downloads the app's APK to the private "app_share" dir as pkgName.apk, checks its size
 * and MD5 against the share's and then opens the system installer; a download that fails the check
 * is deleted and reported as a wrong APK (code -2). Callbacks get the download progress (total
 * 100) and each step's AppShareReportData.
 */
public class AppShareServiceImpl implements AppShareService {

	private final CopyOnWriteArrayList<AppShareCallback> mCallbacks = new CopyOnWriteArrayList<AppShareCallback>();
	private final Map<String, ApkDownloader> mDownloads = new ConcurrentHashMap<String, ApkDownloader>();
	private final Map<String, Map<String, Object>> mStats = new ConcurrentHashMap<String, Map<String, Object>>();

	/**
	 * The "new" mark shows while the guide is on or a record's package is still share-enabled
	 * (not yet seen in the toolbox, which clears both on pause). Kept as the guide flag.
	 */
	@Override
	public boolean setEnabled(boolean enabled) {
		for (AppShareRecord r : AppShareRecordStore.getRecords()) {
			enabled |= AppShareSettings.isShareEnabled(r.getPackageName());
		}
		AppShareSettings.setGuideShown(enabled);
		return enabled;
	}

	/**
	 * An item shows its share state while its package shares or has shared, or while the guide
	 * is on and the package is new.
	 */
	@Override
	public boolean updateState(String pkgName, int flag, boolean shareable) {
		return isSharing(pkgName) || hasShared(pkgName)
				|| (shareable && AppShareSettings.isShareEnabled(pkgName));
	}

	/**
	 * Opens the app when it is installed, otherwise shares it.
	 */
	@Override
	public void showShare(Context context, AppShareParam param) {
		Intent intent = ProxyPackageManager.getInstance().getLaunchIntentForPackage(param.getPkgName());
		if (intent != null) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		} else {
			startShare(context, param);
		}
	}

	@Override
	public void startShare(Context context, AppShareParam param) {
		final String pkgName = param.getPkgName();
		final long size = param.getSize();
		final String md5 = param.getMd5();
		if (TextUtils.isEmpty(pkgName) || isSharing(pkgName)) {
			return;
		}
		// ToolboxPage passes "statsId;statsParam" as the jump info.
		Map<String, Object> stats = new LinkedHashMap<String, Object>();
		stats.put("id", param.getJumpType());
		stats.put("param", param.getJumpView());
		mStats.put(pkgName, stats);
		AppShareSettings.setLastShareTime(System.currentTimeMillis());
		ApkDownloader downloader = new ApkDownloader(context, new DownloadItem(pkgName, param.getUrl()));
		downloader.setSavePath(DirectoryPaths.getDir("app_share").getAbsolutePath());
		downloader.setListener(new DownloadListener() {
			private int mPercent = -1;

			@Override
			public void onTaskProgress(BaseDownloadTask task) {
				int percent = (int) (task.progress * 100);
				if (percent != mPercent) {
					mPercent = percent;
					for (AppShareCallback c : mCallbacks) {
						c.reportTiming(pkgName, 100, percent, null);
					}
				}
			}

			@Override
			public void onTaskCompleted(BaseDownloadTask task) {
				mDownloads.remove(pkgName);
				File apk = new File(task.getFilePath());
				if (!isIntact(apk, size, md5)) {
					apk.delete();
					report(pkgName, -2, 0);
					return;
				}
				report(pkgName, 0, 1);
				// markDone's callbacks touch the item's views, so it runs on the main thread.
				MainThreadPoster.post(new Runnable() {
					@Override
					public void run() {
						markDone(pkgName);
					}
				});
			}

			@Override
			public void onTaskFailed(BaseDownloadTask task) {
				mDownloads.remove(pkgName);
				new File(task.getFilePath()).delete();
				report(pkgName, task.errorCode, 0);
			}

			@Override
			public void onTaskCancelled(BaseDownloadTask task) {
				mDownloads.remove(pkgName);
				report(pkgName, 3, 0);
			}
		});
		mDownloads.put(pkgName, downloader);
		downloader.start();
	}

	@Override
	public void cancelShare(String pkgName) {
		ApkDownloader downloader = mDownloads.get(pkgName);
		if (downloader != null) {
			downloader.stop();
		}
	}

	/**
	 * Opens the installer for the downloaded APK; one that is not this package's archive is
	 * deleted. The item is unclickable meanwhile.
	 */
	@Override
	public void markDone(String pkgName) {
		File apk = getApkFile(pkgName);
		for (AppShareCallback c : mCallbacks) {
			c.reportInt(pkgName, 0);
		}
		try {
			PackageInfo info = ProxyPackageManager.getInstance().getPackageArchiveInfo(apk.getPath(), 0);
			if (info == null || !pkgName.equals(info.packageName)) {
				apk.delete();
				report(pkgName, -2, 0);
				return;
			}
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
			intent.setDataAndType(FileProvider.getUriForFile(AppContext.getContext(), "com.solviren.master.files", apk), "application/vnd.android.package-archive");
			AppContext.getContext().startActivity(intent);
			report(pkgName, 0, 2);
		} catch (Throwable t) {
			LogUtil.log("km_app_share", t);
			report(pkgName, -1, 0);
		} finally {
			for (AppShareCallback c : mCallbacks) {
				c.reportInt(pkgName, 1);
			}
		}
	}

	@Override
	public boolean isSharing(String pkgName) {
		return pkgName != null && mDownloads.containsKey(pkgName);
	}

	@Override
	public boolean hasShared(String pkgName) {
		return !isSharing(pkgName) && getApkFile(pkgName).isFile();
	}

	@Override
	public void registerCallback(AppShareCallback callback) {
		mCallbacks.addIfAbsent(callback);
	}

	@Override
	public void unregisterCallback(AppShareCallback callback) {
		mCallbacks.remove(callback);
	}

	/**
	 * The download is the record's APK when its length and MD5 (hex, either case) are the ones the
	 * record gives.
	 */
	private static boolean isIntact(File apk, long size, String md5) {
		if (apk.length() != size) {
			return false;
		}
		byte[] data = new byte[(int) size];
		try {
			DataInputStream in = new DataInputStream(new FileInputStream(apk));
			try {
				in.readFully(data);
			} finally {
				in.close();
			}
		} catch (IOException e) {
			return false;
		}
		return Md5Util.md5Hex(data).equalsIgnoreCase(md5);
	}

	private File getApkFile(String pkgName) {
		return new File(DirectoryPaths.getDir("app_share"), pkgName + ".apk");
	}

	private void report(String pkgName, int code, int status) {
		Map<String, Object> stats = mStats.get(pkgName);
		AppShareReportData data = new AppShareReportData(pkgName, code, status,
				stats != null ? stats : new HashMap<String, Object>());
		for (AppShareCallback c : mCallbacks) {
			c.reportObject(pkgName, data);
		}
	}
}
