/*
 * Receives the pulled conch list over IPC and records each task's ids and prompt interval through
 * UpdateHelper. Valid conchs become CheckResult entries in the shared results list, and the first
 * entry, or an empty result, goes to the caller's UpdateCallback. pullConchs creates a fresh list
 * for each pull, so results only holds entries from this pull.
 */
package com.solviren.kingmaster.network.updata;

import MConch.Conch;
import MConch.ConchTask;
import MConch.SCPullConchs;
import MConch.SoftUpdateInfo;

import android.content.Context;
import android.os.Bundle;

import com.lanlalin.module.network.shark.ipc.api.BundleCallback;
import com.solviren.common.app.KApplication;
import lanlalin.module.network.shark.client.ConchTaskChecker;

import java.util.List;

final class ConchPullCallback extends BundleCallback {
	final UpdateCallback callback;
	/**
	 * Filled by onResult; only index 0 is ever passed on, and any later entries are kept but never
	 * read.
	 */
	final List results;
	final boolean checkFlag;
	final boolean forceFlag;

	ConchPullCallback(final UpdateCallback callback, final List results, final boolean checkFlag, final boolean forceFlag) {
		this.callback = callback;
		this.results = results;
		this.checkFlag = checkFlag;
		this.forceFlag = forceFlag;
	}

	/**
	 * 处理Conch的回调
	 */
	@Override
	public void onResult(Bundle b) {
		CheckResult checkResult = null;
		try {
			SCPullConchs sCPullConchs = (SCPullConchs) b
					.getSerializable("key_softupdate_conch");

			if (sCPullConchs == null) {
				// A missing payload ends the pull with code -2, and onCheckFinished is not called.
				callback.onCheckFailed(-2);
			} else {
				if (sCPullConchs.conchTaskList.size() > 0) {
					for (ConchTask task : sCPullConchs.conchTaskList) {

						// Stored ids are rewritten only when the task id changes, so repeated
						// pulls of the same task keep the build number recorded first; conchList
						// must hold at least one entry.
						if (task.taskId != UpdateHelper.getLastCheckTime()) {

							UpdateHelper.setLastCheckTime(task.taskId);
							UpdateHelper.setLastDownloadTime(task.taskSeqno);

							UpdateHelper.setCheckedBuildNum(task.conchList.get(0).conchSeqno);

						}

						Conch conch = task.conchList.get(0);

						// 修改忽略次数设置
						{
							SoftUpdateInfo softUpdateInfo = UpdateManager
									.parseSoftUpdateInfo(conch);
							if (softUpdateInfo.noticeInterval != UpdateHelper
									.getPromptBuildNum()) {
								UpdateHelper
										.setPromptBuildNum(softUpdateInfo.noticeInterval);
							}
						}

						// 检查conch是否有效
						if ((conch != null)
								&& UpdateHelper.isConchValid(conch)
								&& ConchTaskChecker.getInstance()
										.isTaskActive(task.taskId)) {
							// 获取当前context

							Context context = KApplication
									.getAppContext();
							// The false argument keeps buildCheckResult from saving the ignored
							// build number on this path, unlike the ConchThread path.
							checkResult = UpdateManager.buildCheckResult(
									context, false, checkFlag, forceFlag, conch);
							//缓存原始数据
							results.add(checkResult);
							if (results.size() > 0 && results.get(0) != null) {
								UpdateHelper.processCheckResult((CheckResult) results.get(0));
							}
						} else {
							UpdateHelper
									.processCheckResult((CheckResult) null);
						}
					}
				} else {
					UpdateHelper.processCheckResult((CheckResult) null);
				}
				if (results.size() > 0) {
					checkResult = (CheckResult) results.get(0);
					callback.onCheckFinished(checkResult);
				} else {
					// When no conch was valid, callers still get onCheckFinished, with err 0 and
					// no update list, and the cached result is cleared.
					checkResult = new CheckResult();
					checkResult.mCheckTime = System.currentTimeMillis();
					checkResult.mMessage = null;
					checkResult.err = 0;
					checkResult.mUpdateInfoList = null;
					UpdateHelper.processCheckResult((CheckResult) null);
					callback.onCheckFinished(checkResult);
				}
			}
		} catch (Exception e) {
		}

	}
}
