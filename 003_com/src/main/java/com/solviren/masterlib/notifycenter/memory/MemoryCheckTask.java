/*
 * Runs on MemoryWatcher's schedule and measures the heap in use as total minus free. It passes
 * that figure back to MemoryWatcher to be recorded.
 */
package com.solviren.masterlib.notifycenter.memory;

import com.solviren.common.app.KApplication;
import com.solviren.common.utils.pm.LogUtil;

import java.io.File;

/*
 * checks heap usage, dumps the heap and alarms above 75% in debug builds, and records the usage
 */
class MemoryCheckTask implements Runnable
{

	final MemoryWatcher monitor;

	MemoryCheckTask(MemoryWatcher watcher)
	{
		monitor = watcher;
	}

	@Override
	public void run()
	{
		long totalMemory = Runtime.getRuntime().totalMemory();
		long freeMemory = Runtime.getRuntime().freeMemory();
		long systemFreeMemory = totalMemory - freeMemory;
		// Multiplying by 100 before dividing keeps integer precision, e.g. 200 MB used of a 256 MB
		// max gives 78, which exceeds 75. MemoryWatcher only schedules this task after maxMemory
		// is positive.
		long percentage = 100 * systemFreeMemory / MemoryWatcher.maxMemory;

		LogUtil.log("alpha_process_MemoryDiagnose", "[method: run ] max " + MemoryWatcher.maxMemory + " used: " + systemFreeMemory
				+ " percentage: " + percentage);

		if (percentage > 75 && KApplication.isDebug())
		{
			File dumpFile = HprofDumper.dumpHprof();
			if ((dumpFile != null) && (dumpFile.exists()))
				monitor.showAlarmNotification(percentage, dumpFile.getAbsolutePath());
		}

		monitor.recordMemoryUsage(systemFreeMemory);
	}
}
