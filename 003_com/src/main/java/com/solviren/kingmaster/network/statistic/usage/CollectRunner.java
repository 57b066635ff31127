/*
 * Performs the delayed retry: calls the collector's collect once more and ignores its result.
 */
package com.solviren.kingmaster.network.statistic.usage;

class CollectRunner implements Runnable 
{
	final ScheduleTask scheduleTask;
	
	CollectRunner(ScheduleTask scheduleTask)
	{
		this.scheduleTask = scheduleTask;
	}

	public void run() {
		this.scheduleTask.collectTask.collector.collect();
	}

}
