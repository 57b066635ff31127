/*
 * Retry step: starts a new thread running CollectRunner, so collect does not run on the thread
 * that posted it.
 */
package com.solviren.kingmaster.network.statistic.usage;

class ScheduleTask implements Runnable
{
	final CollectTask collectTask;
	
	ScheduleTask(CollectTask collectTask)
	{
		this.collectTask = collectTask;
	}
	
	public void run()
	{
		new Thread(new CollectRunner(this)).start();
	}

}
