/*
 * Coordinates app self-update. Checks run on worker threads, either by pulling conchs over the
 * shark service or from a conch already received, and produce a CheckResult whose first UpdateInfo
 * drives everything else. A result may come from the local cache, start a download through
 * Downloader, or be shown as a dialog or notification; DownloadListener clears the download state
 * when the download finishes. Busy state combines the in-memory downloader with a
 * SharedPreferences flag shared between processes, and statistics go through the conch channel
 * chosen by process flag.
 */
package com.solviren.kingmaster.network.updata;

import QQPIM.ProductVersion;

import MConch.CSConchResults;
import MConch.Conch;
import MConch.ConchResult;
import MConch.SoftUpdateInfo;
import MConch.TipsInfo;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Environment;
import android.os.RemoteException;
import android.support.annotation.NonNull;
import android.text.format.Formatter;

import com.lanlalin.module.network.shark.ipc.api.SharkService;
import com.solviren.common.app.KApplication;
import com.solviren.common.filesystem.storage.StorageUtil;
import com.solviren.common.network.NetworkTypeHelper;
import com.solviren.common.network.download.DownloadObserver;
import com.solviren.common.network.download.Downloader;
import com.solviren.common.thread.ThreadStarter;
import com.solviren.common.utils.pm.AppContext;
import com.solviren.common.utils.file.DirectoryPaths;
import com.solviren.common.utils.system.RootShell;
import com.solviren.common.utils.system.ShellExecutor;
import com.solviren.common.utils.system.ShellResult;
import com.solviren.kingmaster.ui.notify.update.UpdateNotifier;
import com.solviren.master.R;
import com.solviren.masterlib.icon.SignatureUtils;
import com.solviren.masterlib.network.download.ApkFileUtil;
import com.solviren.masterlib.network.statics.ActionStateStore;
import com.solviren.masterlib.setting.SettingsStore;
import com.solviren.masterlib.time.TimeUtils;
import com.qq.taf.jce.JceInputStream;
import lanlalin.module.network.shark.client.ConchTaskChecker;
import lanlalin.module.network.shark.client.remote.RemoteShark;
import lanlalin.module.network.shark.client.remote.SharkServiceProvider;
import lanlalin.module.network.shark.conch.ConchManager;
import lanlalin.module.network.shark.conch.ConchResultFactory;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class UpdateManager implements UpdateService {
   

	// 线程模块
	private ThreadStarter checkThread = new CheckThread(this);
	/**
	 * Both thread wrappers hold this instance; their run methods call the static dispatch methods
	 * below with the list passed to startThread.
	 */
	private ThreadStarter conchThread = new ConchThread(this);

	// 回调业务模块
	UpdateCallback callback = new ManagerCallback(this);
	// WeakReference
	WeakReference listenerRef = null;

	// 下载模块
	Downloader downloader;
	/**
	 * downloader and currentTask are set together in startDownload and both cleared by
	 * DownloadListener; a non-null downloader is what the controller reports as active.
	 */
	DownloadTask currentTask;
	/**
	 * Relative to the external storage root; getDownloadDir falls back to an internal directory
	 * when storage is not mounted.
	 */
	private static final String DOWNLOAD_DIR = "KingMaster" + File.separator + "Download";
	private DownloadObserver downloadListener = new DownloadListener(this);
	private DownloadController controller = new DownloadControllerImpl(this);

	// 环境模块
	private Context context = KApplication.getAppContext();
	private SharedPreferences prefs = StorageUtil.getSharedPreferences(context, "km_update_setting");
	private SharedPreferences.Editor prefsEditor = prefs.edit();

	private static UpdateManager instance;

	/**
	 * Lazily created under the class lock; construction reads KApplication.getAppContext, so the
	 * application context must already be available.
	 */
	public static synchronized UpdateManager getInstance() {
		if (instance == null) {
			instance = new UpdateManager();
		}
		return instance;
	}

	/**
	 * Each new instance resets the flag key this process writes to false.
	 */
	UpdateManager() {
		setDownloadFlag(false);
	}

	public Intent createInstallIntent(File file) {
		// NEW_TASK is needed because the intent is started from the application context, not from
		// an activity.
		Intent intent = new Intent("android.intent.action.VIEW");
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
		return intent;
	}

	@Override
	public boolean checkUpdate(UpdateCallback callback) {
		return startCheck(false, false, callback);
	}

	@Override
	public boolean startCheck(boolean apkDownload, boolean installSetting, UpdateCallback callback) {
		if (isBusy()) {
			return false;
		} else {
			List list = new ArrayList();
			list.add((apkDownload ? Boolean.TRUE : Boolean.FALSE));
			list.add((installSetting ? Boolean.TRUE : Boolean.FALSE));
			list.add(callback);
			return checkThread.startThread(list, true);
		}
	}

	@Override
	public boolean checkWithConch(long infoNeedDownload, long infoDownload, Conch conch) {
		boolean threadStartSuc = false;
		if (!isBusy() && conch != null) {
			// internal field update
			if (infoNeedDownload != UpdateHelper.getLastCheckTime()) {
				UpdateHelper.setLastCheckTime(infoNeedDownload);
				UpdateHelper.setLastDownloadTime(infoDownload);
				UpdateHelper.setCheckedBuildNum(conch.conchSeqno);
			}
			// 修改忽略次数设置
			SoftUpdateInfo softUpdateInfo = parseSoftUpdateInfo(conch);
			if (softUpdateInfo.noticeInterval != UpdateHelper.getPromptBuildNum()) {
				UpdateHelper.setPromptBuildNum(softUpdateInfo.noticeInterval);
			}

			// The order must match ConchThread: index 0 is the id as a Long and index 1 is the
			// Conch.
			List list = new ArrayList();
			list.add(Long.valueOf(infoNeedDownload));
			list.add(conch);

			threadStartSuc = conchThread.startThread(list, true);
		}

		return threadStartSuc;
	}

	// 在线程池中执行
	static void dispatchCheck(boolean apkDownload, boolean installSetting, @NonNull UpdateCallback callback) {
		// When installSetting is true, the answer comes from the cached result and the server is
		// never contacted; otherwise installSetting is passed on as false.
		if (installSetting) {
			// 使用本地缓存的结果
			deliverCachedResult(callback);
		} else {
			// pull
			pullConchs(apkDownload, false, callback);
		}
	}

	private static void pullConchs(final boolean apkDownload, final boolean installSetting, final UpdateCallback callback) {
		// A null callback returns before any pull starts.
		if (callback != null) {
			callback.onCheckStart();
		} else {
			return;
		}

		try {
			// ConchPullCallback appends to this list and reports its first entry asynchronously.
			List<CheckResult> results = new ArrayList<CheckResult>();
			((SharkService) (SharkServiceProvider.getInstance().getSharkService()))
					.pullSoftUpdateConchs(new ConchPullCallback(callback, results, apkDownload, installSetting));
		} catch (RemoteException e) {
			// 忽略
		}
	}

	static void checkConchInBackground(boolean apkDownload, boolean installSetting, long conchListId, Conch conch,
			UpdateCallback callback) {
		if (callback != null) {
			callback.onCheckStart();
		}

		// Unlike the pull path, this saves the ignored build number; on an invalid conch it also
		// marks no update available before clearing the cache.
		CheckResult checkResult = null;
		// 检查conch是否有效
		if (conch != null
				&& UpdateHelper.isConchValid(conch)
				&& ConchTaskChecker.getInstance().isTaskActive(conchListId)) {
			Context context = KApplication.getAppContext();
			checkResult = buildCheckResult(context, true, apkDownload, installSetting, conch);
		} else {
			// 设置全局状态--是否有更新
			UpdateHelper.setUpdateAvailable(false);
			// 清空缓存
			UpdateHelper.processCheckResult((CheckResult) null);
		}

		if (checkResult != null) {
			UpdateHelper.processCheckResult(checkResult);
		} else {
			// The callback always gets a non-null result here, and an empty CheckResult means no
			// update.
			checkResult = new CheckResult();
		}

		if (callback != null) {
			callback.onCheckFinished(checkResult);
		}

	}

	/**
	 * Nothing is delivered, not even a failure, when no update is flagged or the cache returns
	 * null.
	 */
	private static void deliverCachedResult(@NonNull UpdateCallback callback) {
		// 取出保存的可用信息
		if (UpdateHelper.isUpdateAvailable()) {
			CheckResult checkResult = UpdateHelper.loadUpdateInfo();
			if (checkResult != null) {
				callback.onCheckFinished(checkResult);
			}
		}
	}

	/**
	 * saveBuildNum: 控制是否保存 build number
	 */
	public static CheckResult buildCheckResult(Context context, boolean saveBuildNum, boolean apkDownload,
			boolean installSetting,
			Conch conch) {
		CheckResult checkResult = null;
		// Returns null when the conch or its tips are missing.
		if ((conch != null) && (conch.tips != null)) {
			checkResult = new CheckResult();
			checkResult.mCheckTime = System.currentTimeMillis();
			checkResult.mUpdateInfoList = new ArrayList<UpdateInfo>();

			int infoType = 0;
			TipsInfo tips = conch.tips;
			if (tips != null) {
				// tips.type picks the UpdateInfo type: 6 gives 2, which notifyUpdate shows as a
				// dialog; 8 gives 4, a notification; anything else gives 5, which notifyUpdate
				// passes over.
				switch (tips.type) {
					case 6:
						infoType = 2;
						break;
					case 8:
						infoType = 4;
						break;
					default:
						infoType = 5;
						break;
				}
			}

			// With both flags false the type becomes 0, and a tips type of 1 overrides everything
			// with type 1; notifyUpdate shows neither.
			if (!apkDownload && !installSetting) {
				infoType = 0;
			}

			if (tips.type == 1) {
				infoType = 1;
			}

			UpdateInfo updateInfo = new UpdateInfo();
			updateInfo.type = infoType;
			updateInfo.flag = 0x200000;
			updateInfo.fileName = context.getPackageName();
			updateInfo.title = tips.title;
			updateInfo.message = tips.msg;
			checkResult.mUpdateInfoList.add(updateInfo);

			// Only cmdId 200 fills url, build number and message; otherwise url stays null, so
			// onCheckResult and handleCheckResultWithFlag take no download action.
			if (conch.cmdId == 200) {
				checkResult = fillSoftUpdateResult(context, conch, checkResult);
			}

			// checkConchInBackground passes true and ConchPullCallback passes false; this records
			// the first entry's build number through setIgnoredBuildNum.
			if (saveBuildNum && checkResult != null && checkResult.mUpdateInfoList.size() > 0 && checkResult.mUpdateInfoList.get(0) != null) {
				UpdateHelper.setIgnoredBuildNum(checkResult.mUpdateInfoList.get(0).buildNum);
			}
		}
		return checkResult;
	}

	/**
	 * 合成checkResult的descripiton
	 */
	private static CheckResult fillSoftUpdateResult(Context context, Conch conch, CheckResult checkResult) {
		SoftUpdateInfo softUpdateInfo = parseSoftUpdateInfo(conch);
		if (softUpdateInfo != null) {
			UpdateInfo updateInfo = checkResult.mUpdateInfoList.get(0);
			updateInfo.url = softUpdateInfo.url;
			updateInfo.buildNum = softUpdateInfo.newBuildno;

			// The message is text with <br> breaks: a version line, then the size or a downloaded
			// note, then the feature text.
			StringBuffer updateInfoBuf = new StringBuffer()
					.append(AppContext.get().getString(R.string.update_hint_version)).append("V");
			// The version string is pversion.cversion.hotfix, so 5, 2 and 1 give 5.2.1; a null
			// newVersion leaves updateInfo.version unset and the line ends at V.
			ProductVersion productVersion = softUpdateInfo.newVersion;
			if (productVersion != null) {
				StringBuffer p = new StringBuffer();
				p.append(productVersion.pversion);
				p.append(".");
				p.append(productVersion.cversion);
				p.append(".");
				p.append(productVersion.hotfix);

				updateInfo.version = p.toString();
				updateInfoBuf.append(p);
			}

			String apkName = UpdateHelper.getApkFileName(updateInfo);
			String zipName = UpdateHelper.getZipFileName(updateInfo);
			String downloadPath = getDownloadDir();
			File apkFile = new File((downloadPath + File.separator + apkName));
			File zipFile = new File((downloadPath + File.separator + zipName));
			// This branch runs when either the .apk or the .zip exists as a file; a .zip is first
			// renamed to the .apk name, so one MD5 check covers both.
			if (!((apkFile == null) || !apkFile.exists() || !apkFile.isFile())
					|| !((zipFile == null) || !zipFile.exists() || !zipFile.isFile())) {
				if (zipFile.exists()) {
					ApkFileUtil.renameFile(zipFile, apkFile);
				}
				String digestContent = "191240FCB048127DB9110D1B30537FDE";
				boolean match = SignatureUtils.matchApkMd5(apkFile, digestContent);
				// On a mismatch, neither the size nor the downloaded note is added, and
				// mIsValidApk stays unchanged.
				if (match) {
					updateInfoBuf.append(AppContext.get().getString(R.string.about_km_download_free));
					updateInfoBuf.append("<br>");
					// 标识这个apk是好的
					checkResult.mIsValidApk = true;
				}
			} else {
				updateInfoBuf.append("（");
				// newPkgSize is multiplied by 1024 before formatting, so 2048 becomes 2097152
				// bytes passed to Formatter.formatFileSize.
				updateInfoBuf.append(formatSize(context, (softUpdateInfo.newPkgSize * 1024L)));
				updateInfoBuf.append("）");
				updateInfoBuf.append("<br>");
			}

			updateInfoBuf.append(AppContext.get().getString(R.string.update_hint_info));
			updateInfoBuf.append("<br>");
			updateInfoBuf.append((softUpdateInfo.newFeature));
			checkResult.mMessage = updateInfoBuf.toString();
		}
		return checkResult;
	}

	private static String formatSize(Context context, long size) {
		if (size < 0L) {
			return "0";
		}
		return Formatter.formatFileSize(context, size);
	}

	static String getDownloadDir() {
		// The path depends on storage state, so a file downloaded to external storage is not found
		// once storage is unmounted.
		return Environment.getExternalStorageState().equals("mounted")
				? Environment.getExternalStorageDirectory().getPath() + File.separator + DOWNLOAD_DIR
				: DirectoryPaths.getDir("download").getAbsolutePath();
	}

	@Override
	public boolean hasPendingUpdate() {
		return UpdateHelper.isUpdateAvailable();
	}

	@Override
	public int handleCheckResult(CheckResult checkResult) {
		return handleCheckResultWithFlag(checkResult, false);
	}

	@Override
	public int handleCheckResultWithFlag(CheckResult checkResult, boolean hidden) {
		// Return codes: 1 means busy, -1 means no usable result, 0 means nothing to do or a
		// download started, and 2 means a verified APK was installed or, when hidden, is ready.
		// checkAndNotify notifies only on 2.
		if (isBusy()) {
			return 1;
		} else {
			if (checkResult != null && (checkResult.mUpdateInfoList != null) && (checkResult.mUpdateInfoList.size() > 0)) {
				UpdateInfo updateInfo = checkResult.mUpdateInfoList.get(0);
				if (updateInfo == null || updateInfo.url == null) {
					return 0;
				}

				String apkName = UpdateHelper.getApkFileName(updateInfo);
				String downloadPath = getDownloadDir();

				String zipName = UpdateHelper.getZipFileName(updateInfo);
				File zipFile = new File((downloadPath + File.separator + zipName));
				File apkFile;
				// A .zip left by a hidden download is turned back into the .apk before the
				// existence and MD5 checks.
				if (zipFile.exists() && zipFile.isFile())
					apkFile = ApkFileUtil.renameZipToApk(zipFile.getAbsolutePath());
				else
					apkFile = new File((downloadPath + File.separator + apkName));

				if (apkFile.exists() && apkFile.isFile()) {
					String digestContent = "191240FCB048127DB9110D1B30537FDE";
					boolean match = SignatureUtils.matchApkMd5(apkFile, digestContent);

					// In visible mode, 2 is returned only if installApk succeeded; a failed
					// install falls through and downloads again.
					if (match) {
						checkResult.mIsValidApk = true;
						if (hidden) {
							return 2;
						}

						boolean installResult = installApk(apkFile);
						if (installResult) {
							return 2;
						}
					}
				}

				// 清除之前的apk文件
				ShellExecutor
						.execute(new StringBuilder().append("rm ").append(downloadPath).append("/KingMasterV*.*").toString());

				startDownload(hidden, checkResult, apkName, updateInfo.url);
				if (hidden) {
					ActionStateStore.incrementActionCount(180174);
				}
				return 0;
			}

			return -1;
		}
	}

	private void startDownload(boolean hidden, CheckResult checkResult, String apkName, String url) {
		// 启动下载
		reportStatistics(6, 1, 1);
		currentTask = new DownloadTask(hidden, checkResult, apkName, url);
		downloader = new Downloader(this.context, currentTask);
		downloader.setSavePath(getDownloadDir());
		downloader.setObserver(downloadListener);
		downloader.start();
		setDownloadFlag(true);
	}

	@Override
	public boolean isBusy() {
		// Busy when this process holds a downloader or when the flag read by isDownloadFlagSet is
		// set.
		return getController().isActive() || isDownloadFlagSet();
	}

	@Override
	public CheckResult getCheckResult() {
		DownloadTask task = controller.getCurrentTask();
		// Returns an empty result, not null, when no download task exists.
		CheckResult checkResult = new CheckResult();
		if (task != null) {
			checkResult = task.checkResult;
		}
		return checkResult;
	}

	@Override
	public void setListener(com.solviren.common.network.download.DownloadListener listener) {
		// Held weakly, so callers must keep their own strong reference to the listener for events
		// to keep arriving.
		listenerRef = new WeakReference(listener);
	}

	@Override
	public DownloadController getController() {
		return controller;
	}

	@Override
	public boolean installApk(File updateFile) {
		reportStatistics(7, 1, 1);
		File apkFile = updateFile;
		// A .zip path is renamed by replacing its last four characters, so x.zip becomes x.apk.
		if (updateFile.getAbsolutePath().endsWith(".zip")) {
			String newPathFileName = updateFile.getAbsolutePath();
			String oldPathFileName = updateFile.getAbsolutePath().substring(0, (newPathFileName.length() - 4)) + ".apk";
			File oldFile = new File(newPathFileName);
			File newFile = new File(oldPathFileName);
			ApkFileUtil.renameFile(oldFile, newFile);
			apkFile = newFile;
		}

		String path = DirectoryPaths.getDir("download").getAbsolutePath();
		// Files under the internal download directory are made world-readable with chmod 0644 so
		// the installer can read them, with a retry through a root shell if the plain chmod fails.
		// If neither succeeds, no installer is started and false is returned.
		if (updateFile.getAbsolutePath().startsWith(path)) {
			ShellResult shellResult = ShellExecutor
					.execute(new StringBuilder().append("chmod 0644 ").append(apkFile.getAbsolutePath()).toString());
			if (!shellResult.isSuccess()) {
				RootShell rootShell = RootShell.getInstance();
				if (RootShell.getInstance().requestRoot(true)) {
					shellResult = rootShell.execute(new StringBuilder().append("chmod 0644 ").append(apkFile.getAbsolutePath())
							.toString());
				}

			}
			if (shellResult.isSuccess()) {
				Intent intent = createInstallIntent(apkFile);
				this.context.startActivity(intent);
				return true;
			}
			return false;
		} else {
			// Files elsewhere, such as on external storage, go to the installer without a
			// permission change.
			Intent intent = createInstallIntent(apkFile);
			this.context.startActivity(intent);
			return true;
		}
	}

	@Override
	public void notifyUpdate(UpdateInfo updateInfo, CheckResult checkResult, boolean hidden) {
		long validTime = UpdateHelper.getValidTime();

		long currentTime = System.currentTimeMillis();
		// The stored valid time, the current time and the prompt number go to TimeUtils.isExpired,
		// and the last conch task must still be active. Showing a prompt resets the valid time to
		// now.
		if (TimeUtils.isExpired(validTime, currentTime, UpdateHelper.getPromptBuildNum())
				&& ConchTaskChecker.getInstance().isTaskActive(UpdateHelper.getLastCheckTime())) {
			// 提醒时会更新提醒时间
			UpdateHelper.setValidTime(currentTime);
			// 需要提醒
			String apkName = UpdateHelper.getApkFileName(updateInfo);
			String downloadPath = getDownloadDir();

			Intent intent;
			// Only types 2 and 4 produce UI; types 0, 1, 3 and 5 pass without any action.
			switch (updateInfo.type) {
				case 2:
					// 触发提醒页面
					String s = checkResult.mMessage;
					if (s == null) {
						s = updateInfo.message;
						if (s == null) {
							s = this.context.getString(R.string.km_update_bar_content);
						}

					}

					intent = new Intent(context, UpdateDialogActivity.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intent.putExtra("Content", s);
					if (hidden) {
						// Hidden mode passes the APK path with its last four characters cut off,
						// so x.apk becomes x, together with Type 2; the visible case uses Type 1.
						intent.putExtra("ApkPath", new StringBuilder().append(downloadPath).append("/")
								.append(apkName.substring(0, (apkName.length() - 4))).toString());
						intent.putExtra("Type", 2);
					} else {
						intent.putExtra("Type", 1);
					}
					this.context.startActivity(intent);
					break;
				case 4:
					if (hidden) {
						String path = new StringBuilder().append(downloadPath).append("/").append(apkName).toString();
						UpdateNotifier.getInstance().showInstallNotification(path, updateInfo.title, updateInfo.message);
						reportStatistics(5, 1, 1);
					} else {
						UpdateNotifier.getInstance().showUpdateNotification(updateInfo.title, updateInfo.message);
						reportStatistics(4, 1, 1);
					}
					break;
				case 3:
				case 5:
			}

		}

	}

	@Override
	public void startBackgroundCheck() {
		BackgroundUpdateChecker checksHelper = new BackgroundUpdateChecker();
		checksHelper.start();
	}

	private void checkAndNotify(boolean hidden, UpdateInfo updateInfo, CheckResult checkResult) {
		// Notifies only when a verified APK is ready or installed (code 2); a download that has
		// just started is notified later by DownloadListener.
		int i = handleCheckResultWithFlag(checkResult, hidden);
		if (i == 2) {
			// 通知前台
			notifyUpdate(updateInfo, checkResult, hidden);
		}
	}

	/**
	 * 读取下载标志, 与 setDownloadFlag 写入的键不同
	 */
	private boolean isDownloadFlagSet() {
		boolean result = false;
		// Process flag 2 reads KMU01 and flag 1 reads KMU02, which are the keys the other process
		// writes, so each process sees the other's download state; any other flag reads false.
		if (KApplication.getMyProcessFlag() == 2) {
			result = prefs.getBoolean("KMU01", false);
		} else if (KApplication.getMyProcessFlag() == 1) {
			result = prefs.getBoolean("KMU02", false);
		}
		return result;
	}

	/**
	 * commit writes before returning; processes with any other flag value write nothing.
	 */
	void setDownloadFlag(boolean downloading) {
		if (KApplication.getMyProcessFlag() == 2) {
			prefsEditor.putBoolean("KMU02", downloading).commit();
		} else if (KApplication.getMyProcessFlag() == 1) {
			prefsEditor.putBoolean("KMU01", downloading).commit();
		}
	}

	// 满足网络和设置条件时静默下载, 否则只提醒
	void onCheckResult(CheckResult checkResult) {
		if (checkResult != null) {
			List updateInfoList = checkResult.mUpdateInfoList;
			if (updateInfoList != null && updateInfoList.size() > 0) {
				UpdateInfo updateInfo = (UpdateInfo) updateInfoList.get(0);
				if (updateInfo != null && updateInfo.url != null) {
					// Wi-Fi together with the isSa26 setting leads to a hidden download attempt;
					// otherwise the user is only prompted, so on mobile data a type 2 result shows
					// the dialog without an APK path.
					boolean wifi = NetworkTypeHelper.isWifi(context);
					boolean autoDownload = SettingsStore.getInstance().isSa26();
					if (wifi && autoDownload) {
						checkAndNotify(true, updateInfo, checkResult);
					} else {
						notifyUpdateWithoutDownload(updateInfo, checkResult);
					}
				}
			}
		}
	}

	void notifyUpdateWithoutDownload(UpdateInfo updateInfo, CheckResult checkResult) {
		notifyUpdate(updateInfo, checkResult, false);
	}

	/**
	 * 上报更新相关的统计结果
	 */
	public static void reportStatistics(int cmd, int result, int step) {
		// Skipped until a conch task has been recorded, because both the checked build number and
		// the last task id must be non-zero.
		if (UpdateHelper.getCheckedBuildNum() == 0 || UpdateHelper.getLastCheckTime() == 0) {
			return;
		}
		ConchResult conchResult = ConchResultFactory.buildConchResult(UpdateHelper.getLastCheckTime(),
				UpdateHelper.getLastDownloadTime(),
				result, UpdateHelper.getCheckedBuildNum(), 200, cmd, 0, step);
		CSConchResults conchResults = new CSConchResults();
		conchResults.conchResultList = new ArrayList<ConchResult>();
		conchResults.conchResultList.add(conchResult);
		// Process flag 2 reports directly through ConchManager, while flag 1 goes through
		// RemoteShark IPC, where a RemoteException drops the report.
		if (KApplication.getMyProcessFlag() == 2) {
			ConchManager.getInstance().reportResults(conchResults, null);
			return;
		}
		if (KApplication.getMyProcessFlag() == 1) {
			try {
				RemoteShark.reportConchResults(conchResults, null);
			} catch (RemoteException e) {
				// 忽略
			}
		}
	}

	static SoftUpdateInfo parseSoftUpdateInfo(Conch conch) {
		// Decodes the conch params as a JCE-serialized SoftUpdateInfo with UTF-8 strings; conch
		// must be non-null.
		JceInputStream jceInputStream = new JceInputStream(conch.params);
		jceInputStream.setServerEncoding("UTF-8");
		SoftUpdateInfo softUpdateInfo = new SoftUpdateInfo();
		softUpdateInfo.readFrom(jceInputStream);
		return softUpdateInfo;
	}
}
