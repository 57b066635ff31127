/*
 * Stores awake entities as stat records and uploads them at most about every four hours.
 * saveEntity adds one record. checkReportTime uses the time kept in SettingsStore to decide
 * whether to start AwakeReportTask, which calls reportEntityList on its own thread.
 * reportEntityList uploads the records not yet flagged as reported. After a successful upload it
 * flags them, or clears the whole event when more than 500 records were loaded.
 */
package com.solviren.kingmaster.awake.manager;

import android.text.TextUtils;

import com.solviren.common.filesystem.storage.StorageUtil;
import com.solviren.common.filesystem.storage.stat.RecordStore;
import com.solviren.common.filesystem.storage.stat.StatRecord;
import com.solviren.common.thread.ThreadStarter;
import com.solviren.common.utils.pm.LogUtil;
import com.solviren.kingmaster.awake.mode.AwakeEntity;
import com.solviren.masterlib.setting.SettingsStore;
import lanlalin.module.network.shark.report.SharkReporter;

import java.util.ArrayList;
import java.util.List;

/**
 * 唤醒上报管理
 */
public class AwakeReportManager {
	private static ThreadStarter reportThread = new AwakeReportTask();

	/**
	 * Save AwakeEntity
	 */
	public static final void saveEntity(AwakeEntity entity){
		if(entity==null)
		{
			return;
		}
		
		try{
			RecordStore RS = StorageUtil.getRecordStore();
			RS.addRecord(entity.toReport());
		}catch(Throwable e){
		}
	}
	
	public static void checkReportTime()
	{
		LogUtil.debug("AwakeReportMgr","checkReport");
		
		long current = System.currentTimeMillis();
		long last = SettingsStore.getInstance().getLastAwakeReportTime();
		// With no stored time, the time is set to now minus 4 hours (14,400,000 ms) without
		// reporting, so the next call reaches the threshold and starts the upload. Math.abs also
		// triggers an upload after the clock moves back by 4 hours or more.
		if(last <= 0L)
		{
			SettingsStore.getInstance().setLastAwakeReportTime(current - 14400000L);
		}else if(Math.abs(current - last) >= 14400000L){
			SettingsStore.getInstance().setLastAwakeReportTime(current);
			reportThread.startThread();
		}
	}

	static void reportEntityList(int eventID) {
		RecordStore RS = StorageUtil.getRecordStore();
		List<StatRecord> entityList =RS.loadByEventId(eventID);
		if ((entityList == null) || (entityList.size() < 1)) {
			LogUtil.debug("AwakeReportMgr","Nothing to report!");
			return ; //no new data
		}

		LogUtil.debug("AwakeReportMgr","before deal: entityList.size = " + entityList.size());

		List<StatRecord> staEntitys = new ArrayList();
		List staEntitysBinder = new ArrayList();

		/*filter reported data*/
		for (StatRecord record : entityList) {
			if (record != null) {
				// Records whose params[9] is "1" were uploaded in an earlier run and are left out
				// of this batch.
				if (TextUtils.equals(record.params[9], "1")) {
					LogUtil.debug("AwakeReportMgr","is reported, datas = " + record.params.toString());
				} else {
					staEntitys.add(record);
					staEntitysBinder.add(record.toSui());
				}
			}
		}
		
		LogUtil.debug("AwakeReportMgr","after deal: staEntitys.size = " + staEntitys.size());

		//上传数据并记录是否成功
		boolean bUploadOK = false;
		// A failed upload changes nothing in the store, so the same records are sent again on the
		// next run.
		bUploadOK =SharkReporter.getInstance().uploadFeaturesSync(staEntitysBinder);
		
		int saveCount = -1;
		if (bUploadOK) {
			saveCount = 0;
		}//上报失败，记录ret值为-6000, 成功上报时，ret = 0
		else{
			saveCount = -6000;
		}

		/*report*/
		LogUtil.debug("AwakeReportMgr","【reportCaEntityAndRecord】 report result = " + saveCount);

		if (saveCount != 0) {
			LogUtil.debug("AwakeReportMgr","艾玛，上报出错了！");
		} else {
			final int MAX_SAVE_COUNT = 500;

			/*if the total of report over 500, then clear DB*/
			if (entityList.size() > MAX_SAVE_COUNT) {
				RS.deleteByEventId(eventID);
			} else {
				String[] whereArgs = new String[10];
				for (StatRecord item : staEntitys) {
					try {
						/*[0]&[2] is key, [9] is the reported flag*/
						item.params[9] = "1";
						whereArgs[0] = item.params[0];
						whereArgs[2] = item.params[2];
						RS.saveRecord(eventID, whereArgs, item);
						LogUtil.debug("AwakeReportMgr","> finish record: " + item.params.toString());
					} catch (Throwable err) {
					}
				}
			}
		}
	}
}
