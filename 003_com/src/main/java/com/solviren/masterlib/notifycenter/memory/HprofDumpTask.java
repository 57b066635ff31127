/*
 * Runnable that calls HprofDumper.dumpHprof when DumpReceiver gets a dump request.
 */
package com.solviren.masterlib.notifycenter.memory;

/**
 * use this task to dump hprof files
 * 
 */
class HprofDumpTask implements Runnable
{
	final DumpReceiver receiver;
	
	HprofDumpTask(DumpReceiver dumpReceiver)
	{
		receiver = dumpReceiver;
	}

	@Override
	public void run()
	{
		HprofDumper.dumpHprof();
	}
}
