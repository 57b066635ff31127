/*
 * Entry point for memory diagnostics. start() registers DumpReceiver, then brings the periodic
 * MemoryWatcher and the OutOfMemoryKiller handler in line with the current settings. Each
 * component is on in debug builds, or otherwise when its AlphaSettings flag is set, and
 * DumpReceiver calls the update methods again whenever a flag changes. Each static field holds the
 * single live instance of its component, and null means that component is off.
 */
package com.solviren.masterlib.notifycenter.memory;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import com.solviren.common.app.KApplication;
import com.solviren.common.framework.broadcast.BroadcastDispatcher;
import com.solviren.common.utils.pm.LogUtil;
import com.solviren.masterlib.notifycenter.alpha.AlphaSettings;

/**
 * Memory diagnose: periodic memory watching and heap dumps on OutOfMemoryError,
 * switched on in debug builds or by cloud switches.
 */
public final class MemoryDiagnoser
{
	/* Periodic heap usage monitor */
	private static MemoryWatcher memoryWatcher;
	/* Dumps the heap into a file when an OutOfMemoryError reaches the default handler */
	private static OutOfMemoryKiller outOfMemoryKiller;
	/* Receives hprof dump requests and cloud switch changes */
	private static BroadcastReceiver dumpReceiver = new DumpReceiver(); 
	
	/** 
	 * Starts or stops the memory watcher according to the debug flag and its cloud switch.
	 */
	synchronized static void updateMemoryWatcher()
	{
		// The update methods are synchronized on the class, so a switch broadcast and start()
		// cannot both see null and create two instances.
		if(KApplication.isDebug() || AlphaSettings.isFirstFlag())
		{
			if (null == memoryWatcher)
			{
				memoryWatcher = new MemoryWatcher();
				memoryWatcher.startMonitor();
			}
		}
		else
		{
			if (null != memoryWatcher)
			{
				memoryWatcher.stopMonitor();
				memoryWatcher = null;
			}
		}
	}
	

	/**
	 * Follows the same on/off rule as updateMemoryWatcher but is driven by the second flag;
	 * uninstall restores the handler that was the default before install.
	 */
	synchronized static void updateMemoryOutKiller()
	{
		if(KApplication.isDebug() || AlphaSettings.isSecondFlag())
		{
			if (null == outOfMemoryKiller)
			{
				outOfMemoryKiller = new OutOfMemoryKiller();
				outOfMemoryKiller.install();
			}
		}
		else 
		{
			if (null != outOfMemoryKiller)
			{
				outOfMemoryKiller.uninstall();
				outOfMemoryKiller = null;
			}
		}
	}
	
	public synchronized static void start()
	{
		registerDumpReceiver();
		
		updateMemoryWatcher();
		
		updateMemoryOutKiller();
	}
	
	private static void registerDumpReceiver()
	{
		Context applicationContext = KApplication.getAppContext();
		IntentFilter intentFilter = new IntentFilter("com.solviren.master.ACTION_DUMP_HPROF");
		intentFilter.addAction("com.solviren.master.action.CLOUD_SWITCH_CHANGE");
		BroadcastDispatcher.register(applicationContext, dumpReceiver, intentFilter);
		
		LogUtil.log("alpha_process_MemoryDiagnose", "[method: registerDumpReceiver ] ");
	}
}
