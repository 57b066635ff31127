/*
 * Schedules MemoryCheckTask on one background thread with a fixed delay and receives its results:
 * an alarm notification carrying a dump path, and a usage record kept in RecordStoreHolder under
 * one key. startMonitor must run before any check, because it sets maxMemory, the divisor the task
 * uses. The executor and its future are static and shared by all instances. stopMonitor cancels
 * the future, interrupting any running check, and shuts the pool down.
 */
package com.solviren.masterlib.notifycenter.memory;

import android.app.NotificationManager;
import android.content.Context;
import android.support.v4.app.NotificationCompat;

import com.solviren.common.app.KApplication;
import com.solviren.common.filesystem.storage.stat.RecordStoreHolder;
import com.solviren.common.filesystem.storage.stat.StatRecord;
import com.solviren.common.thread.KDefaultThreadFactory;
import com.solviren.common.utils.pm.LogUtil;
import com.solviren.masterlib.DrawableIds;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

class MemoryWatcher
{
	/* running with 15 minutes gap, 60 seconds in debug builds */
	private static ScheduledExecutorService executor;
	private static ScheduledFuture checkFuture;
	/**
	 * The first check also waits one full interval, and each delay counts from the end of one run
	 * to the start of the next.
	 */
	private final static long checkIntervalSeconds = (KApplication.isDebug() ? 60 : 15 * 60);
	
	static long maxMemory = -1;
	
	private final Runnable checkTask = new MemoryCheckTask(this);
	
	public void startMonitor()
	{
		maxMemory = Runtime.getRuntime().maxMemory();
		
		if (maxMemory > 0)
		{
			// A non-null executor means monitoring is already scheduled, so a repeated call adds
			// no second schedule.
			if (null == executor)
			{
				executor = Executors.newScheduledThreadPool(1,new KDefaultThreadFactory("MemoryDiagnose"));
				checkFuture = executor.scheduleWithFixedDelay(checkTask, checkIntervalSeconds, checkIntervalSeconds, TimeUnit.SECONDS);
			}
			
			LogUtil.log("alpha_process_MemoryDiagnose", "[method: startMemoryDiagnose ] sMaxMemory: " + maxMemory);
		}
	}

	public void stopMonitor()
	{
		if (null != checkFuture)
		{
			checkFuture.cancel(true);
			checkFuture = null;
		}
		if (null != executor)
		{
			if (!executor.isShutdown())
				executor.shutdownNow();
			executor = null;
		}
		
		LogUtil.log("alpha_process_MemoryDiagnose", "[method: closeMemoryDiagnose ] ");
	}
	
	final void showAlarmNotification(long percentage, String dumpFilePath)
	{
		NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(KApplication.getAppContext());
		StringBuilder contentTitle = new StringBuilder();
		contentTitle.append("Memory Alarm: ").append(percentage).append("%");
		notificationBuilder.setContentTitle(contentTitle.toString())
				.setContentText("Memory dump file: " + dumpFilePath).setTicker("Memory Alarm!!!")
				.setWhen(System.currentTimeMillis()).setSmallIcon(DrawableIds.ic_launcher);

		NotificationManager notificationManager = (NotificationManager) KApplication.getAppContext()
				.getSystemService(Context.NOTIFICATION_SERVICE);
		// Because the id is fixed, each new alarm replaces the previous notification instead of
		// stacking.
		notificationManager.notify(17, notificationBuilder.build());
	}

	/* records the max heap and the highest, lowest and running average of used memory */
	final void recordMemoryUsage(long systemFreeMemory)
	{
		try
		{
			// The first sample fills highest, lowest and average with the same value; later
			// samples update the stored row in place.
			List list = RecordStoreHolder.getInstance().query(180306);
			if ((null == list) || (list.isEmpty()))
			{
				String[] params = new String[4];
				params[0] = String.valueOf(maxMemory); /* max heap memory */
				params[1] = String.valueOf(systemFreeMemory);
				params[2] = params[1];
				params[3] = params[1];
				RecordStoreHolder.getInstance().insert(new StatRecord(180306, System .currentTimeMillis(), params));
			}
			else 
			{
				StatRecord statRecord = (StatRecord) list.get(0);

				if (systemFreeMemory > Long.valueOf(statRecord.params[1]))
					statRecord.params[1] = String.valueOf(systemFreeMemory);
				if (systemFreeMemory < Long.valueOf(statRecord.params[2]))
					statRecord.params[2] = String.valueOf(systemFreeMemory);
				// Each sample is averaged with the stored value, so recent samples weigh most: a
				// stored 100 and a new 200 give 150, and a following 100 gives 125.
				long average = (Long.valueOf(statRecord.params[3]) + systemFreeMemory) / 2;
				statRecord.params[3] = String.valueOf(average);

				RecordStoreHolder.getInstance().update(180306, new String[0], statRecord);
			}
		}
		catch (Throwable x)
		{
			// Any failure, such as an unparsable stored number, deletes the row, so the next
			// sample starts it afresh.
			RecordStoreHolder.getInstance().delete(180306);
			LogUtil.logException("alpha_process_MemoryDiagnose", x);
		}
	}
	
}
