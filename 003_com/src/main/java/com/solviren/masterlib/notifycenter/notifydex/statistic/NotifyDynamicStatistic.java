/*
 * Records and reports outcomes of dynamic quick-setting dex operations. saveDexOperationResult
 * stores an operation record locally on a worker thread under event 180305. checkReportQuickResult
 * starts an upload thread only when four hours have passed since the last report time kept in
 * NotifyDynamicSetting; that thread sends the latest stored records and deletes them once the
 * upload succeeds. reportDexDynamicResult sends a separate event, 180304, right away from a new
 * thread without storing it.
 */
package com.solviren.masterlib.notifycenter.notifydex.statistic;

import com.solviren.common.filesystem.storage.stat.RecordStore;
import com.solviren.common.filesystem.storage.stat.RecordStoreHolder;
import com.solviren.common.filesystem.storage.stat.StatRecord;
import com.solviren.common.thread.ThreadStarter;
import com.solviren.common.thread.pool.WorkExecutor;
import com.solviren.common.utils.pm.LogUtil;
import com.solviren.masterlib.icon.ReportSender;
import com.solviren.masterlib.notifycenter.notifydex.dynamic.NotifyDynamicSetting;
import com.solviren.masterlib.time.TimeUtils;

import java.util.List;

import lanlalin.module.network.shark.report.SharkReporter;

public final class NotifyDynamicStatistic {
	private static final String                  TAG                    = "km_m_notification_center_NotifyDynamicStatisticReport";

	/**
	 * Four hours in milliseconds: 4 * 60 * 60 * 1000 = 14,400,000.
	 */
	private static final Long                    INTERVAL_TIME          = 4 * 60 * 60 * 1000L;

	private static final int                     EMID_KM_DEX_DYNAMIC_RESULT = 180304;

	private static final int                     EMID_KM_DEX_OPERATION_RESULT = 180305;

	private NotifyDynamicStatistic() { }

	/**
	 * One shared ThreadStarter; the report time is stamped before the upload, so an empty or
	 * failed upload still waits the full interval before the next attempt.
	 */
	private static ThreadStarter sReportQuickResult = new ThreadStarter() {
		@Override
		public void run() {
			NotifyDynamicSetting.getInstance().setReportTime(System.currentTimeMillis());

			RecordStore store = RecordStoreHolder.getInstance();
			List<StatRecord> records = store.queryLatest(EMID_KM_DEX_OPERATION_RESULT);
			if (null != records && !records.isEmpty()) {
				if (SharkReporter.getInstance().uploadFeaturesSync(records)) {
					LogUtil.log(TAG, "[method: run ] sReportQuickResult isSuccess");
					// Records are deleted only after a successful upload, so a failed batch stays
					// stored for the next interval.
					store.deleteByEventId(EMID_KM_DEX_OPERATION_RESULT);
				}
			}
		}
	};

	public static void checkReportQuickResult() {
		long now = System.currentTimeMillis();
		if (!TimeUtils.isExpiredSinceNow(NotifyDynamicSetting.getInstance().getLastReportTime(), now, INTERVAL_TIME)) {
			LogUtil.log(TAG, "[method: checkReportQuickResult ] Time has not yet to report");
			return;
		}

		sReportQuickResult.startThread();
	}

	public static void reportDexDynamicResult(int resultOk, String quickId, int operate) {
		// Values are built on the caller thread in the order result, quick id, operation.
		final String[] values = new String[] { Integer.toString(resultOk), quickId, Integer.toString(operate) };
		new ThreadStarter() {
			@Override
			public void run() {
				ReportSender.report(EMID_KM_DEX_DYNAMIC_RESULT, values);
			}
		}.startThread();
	}

	public static void saveDexOperationResult(String quickId, final int operate, int result, String pg) {
		LogUtil.log(TAG, "[method: saveDexOperationResult ] quickId = [" + quickId + "], operate = [" + operate + "], result = [" + result + "], detail = [" + pg + "]");
		// The current dex file name goes first in both arrays, so each record is tied to the dex
		// that was loaded when it was saved.
		final String curDexFilePath = NotifyDynamicSetting.getInstance().getCurDexFileName();
		// The keyword array is the first four entries of values; saveRecords gets it with its
		// length, and the fifth value is the constant 1.
		final String[] keyword = new String[] {
				curDexFilePath,
				quickId,
				Integer.toString(operate),
				Integer.toString(result) };
		final String[] values = new String[] {
				curDexFilePath,
				quickId,
				Integer.toString(operate),
				Integer.toString(result),
				Integer.toString(1),
				pg };
		// Saving runs on WorkExecutor, so the record may be written after this method has
		// returned.
		WorkExecutor.execute(new Runnable() {
			@Override
			public void run() {
				RecordStoreHolder.getInstance().saveRecords(EMID_KM_DEX_OPERATION_RESULT, keyword, keyword.length, 1,
						new StatRecord(EMID_KM_DEX_OPERATION_RESULT, System.currentTimeMillis(), values));
			}
		});
	}
}
