/*
 * Runs one collect. A false result posts a ScheduleTask 120000 ms later, which leads to one
 * further collect.
 */
package com.solviren.kingmaster.network.statistic.usage;

import com.solviren.common.thread.MainThreadPoster;

class CollectTask implements Runnable
{
	final ProcessUsageCollector collector;
	
	CollectTask(ProcessUsageCollector collector)
	{
		this.collector = collector;
	}
	
	public void run()
	{
		if(!this.collector.collect())
		{
			MainThreadPoster.postDelayed(new ScheduleTask(this),120000L);
		}
	}

	
}
