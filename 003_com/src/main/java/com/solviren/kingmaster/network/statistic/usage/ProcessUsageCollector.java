/*
 * Detects a restart of the zygote process by reading its start time from /proc and stores usage
 * records when it changes. collect compares that time with two values in SettingsStore, Sa59 and
 * Sa60, to build a package list from the app's own package and a whitelist. reportPackages pairs
 * each package with the earliest start time of its processes and writes one UsageRecord per
 * package to the RecordStore. start2 runs the first attempt on a new thread, and a false result
 * from collect schedules one retry through CollectTask.
 */
package com.solviren.kingmaster.network.statistic.usage;

import android.content.pm.PackageInfo;
import android.os.SystemClock;
import android.text.TextUtils;

import com.solviren.common.filesystem.storage.StorageUtil;
import com.solviren.common.filesystem.storage.stat.RecordStore;
import com.solviren.common.utils.pm.AppContext;
import com.solviren.common.utils.pm.ProxyPackageManager;
import com.solviren.common.utils.system.CloseUtils;
import com.solviren.common.utils.system.ProcessUtils;
import com.solviren.common.utils.system.ProcessUtils.ProcessInfo;
import com.solviren.kingmaster.root.wizard.RootWizardManager;
import com.solviren.masterlib.setting.SettingsStore;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ProcessUsageCollector {
	
	private static volatile ProcessUsageCollector instance = null;
	private RecordStore storage = null;
	
	private ProcessUsageCollector()
	{
		this.storage = StorageUtil.getRecordStore();
	}
	
	/**
	 * Double-checked locking: the volatile field lets the unlocked first read see a fully built
	 * instance, and the lock ensures only one instance is created.
	 */
	public static ProcessUsageCollector getInstance()
	{
		if(instance == null)
		{
			synchronized(ProcessUsageCollector.class)
			{
				if(instance == null)
				{
					instance = new ProcessUsageCollector();
				}
			}
		}
		return instance;
	}
	
	/**
	 * Returns false without touching Sa60 while no more than 120000 ms of
	 * SystemClock.uptimeMillis() have passed since the timestamp. After that, the first call
	 * stores the value and returns false, the same value again returns false, and a different
	 * value is stored and returns true. For example, stored 5000 and new 7000 at uptime 200000
	 * give true and store 7000.
	 */
	private boolean checkBootTimeStale(long timestamp)
	{
		boolean flag = false;
		SettingsStore setting = SettingsStore.getInstance();
		if(SystemClock.uptimeMillis() - timestamp <= 120000L)
		{
			return flag;
		}
		
		long savedBootTime = setting.getSa60();
		if(savedBootTime == 0L)
		{
			setting.setSa60(timestamp);
			flag = false;
		}
		else if(savedBootTime == timestamp)
		{
			flag = false;
		}
		else
		{
			setting.setSa60(timestamp);
			flag = true;
		}
		return flag;
		
	}
	
	/**
	 * Applies the same change test against Sa59 but with no uptime guard, so the first value seen
	 * is stored silently.
	 */
	private boolean checkZygoteStart(long zygoteStartTime)
	{
		boolean flag = false;
		SettingsStore setting = SettingsStore.getInstance();
		
		long i = setting.getSa59();
		if(i == 0L)
		{
			setting.setSa59(zygoteStartTime);
			flag = false;
		}
		else if(i == zygoteStartTime)
		{
			flag = false;
		}
		else
		{
			setting.setSa59(zygoteStartTime);
			flag = true;
		}
		return flag;
	}
	
	/**
	 * Writes one record per non-empty package name, with a count of 1, no exits, not running, and
	 * the root flag read once for all records.
	 */
	private void reportPackages(List packageList)
	{
		if((packageList == null) || (packageList.size() < 1))
		{
			return;
		}
		
		List processList = ProcessUtils.findProcesses(null);
		if(processList == null)
		{
			return;
		}
		
		boolean isRoot = RootWizardManager.isScriptAutoStartSwitchOn();
		
		Iterator iterator = packageList.iterator();
		while(iterator.hasNext())
		{
			String packageName = (String)iterator.next();
			
			if(TextUtils.isEmpty(packageName))
			{
				continue;
			}
			
			// A Throwable from the package lookup, record building or storage skips only this
			// package.
			try
			{
				PackageInfo packageInfo = ProxyPackageManager.getInstance().getPackageInfo(packageName, 0);

	          UsageRecord usageRecord = new UsageRecord();
	          usageRecord.isRoot = isRoot;
	          usageRecord.hasRunning = false;
	          usageRecord.exitCount = 0;
	          // Stays 0 when no running process name contains the package name.
	          usageRecord.memory = findStartTime(processList, packageName);
	          usageRecord.count = 1;
	          usageRecord.packageName = packageName;
	          usageRecord.versionName = packageInfo.versionName;
	          
	          storage.addRecord(usageRecord.toRecord());
			}
			catch(Throwable e)
			{
				e.printStackTrace();
			}	
		}
	}
	
	/**
	 * Returns false when zygote's pid or start time cannot be read, and also when
	 * checkBootTimeStale sees no change, which is what makes CollectTask retry. The app's own
	 * package is still reported whenever checkZygoteStart sees a new value, even on a false
	 * result.
	 */
	final boolean collect()
	{
		boolean flag = false;
		
		int zygotePid = ProcessUtils.getPidByName("zygote");
		if(zygotePid < 0)
		{
			return flag;
		}
		
		long zygoteStartTime = readStartTime(zygotePid);
		if(zygoteStartTime < 0L)
		{
			return flag;
		}
		
		flag = true;
		ArrayList reportList = new ArrayList();
		if(checkZygoteStart(zygoteStartTime))
		{
			String packageName = AppContext.getPackageName();
			if(!TextUtils.isEmpty(packageName))
			{
				reportList.add(packageName);
			}
		}
		
		// The uptime guard leaves Sa60 untouched soon after a zygote start, so the retry two
		// minutes later can still detect the change and add the whitelist.
		if(checkBootTimeStale(zygoteStartTime))
		{
			List whitelist = WhitelistLoader.loadWhitelist();
			if(whitelist != null)
			{
				reportList.addAll(whitelist);
			}
		}
		else
		{
			flag = false;
		}
		
		reportPackages(reportList);
		return flag;
	}
	
	/**
	 * Runs the first attempt on a new thread; any retry goes through CollectTask's delayed post.
	 */
	public void start2()
	{
		new Thread(new CollectTask(this)).start();
	}

	/**
	 * Returns the smallest positive start time among processes whose name contains processName, or
	 * 0 if there are none. Matching uses contains, so "com.x" and "com.x:push" starting at 5000
	 * and 4000 give 4000.
	 */
	private long findStartTime(List psList, String processName)
	{
		long timestamp = 0L;
		Iterator iterator = psList.iterator();
		while(iterator.hasNext())
		{
			ProcessInfo info = (ProcessInfo)iterator.next();
			if((info == null) || (TextUtils.isEmpty(info.name)))
			{
				continue;
			}
			
			if (info.name.contains(processName))
			{
				if(info.pid < 0)
				{
					continue;
				}
				
				long readStart = readStartTime(info.pid);
				if(readStart <= 0L)
				{
					continue;
				}
				
				if ((timestamp != 0L) && (readStart >= timestamp))
				{
					continue;
				}
				
				timestamp = readStart;
			}
		}
		return timestamp;
	}
	
	/**
	 * Takes the field at index 21 of the first line of /proc/<pid>/stat, a start time in clock
	 * ticks. It converts ticks to milliseconds at 100 per second, so 12345 ticks give 123450. Any
	 * failure leaves 0.
	 */
	private long readStartTime(int pid)
	{
		FileInputStream fis = null;
		InputStreamReader isr = null;
		BufferedReader br = null;
		String line = null;
		long startTime = 0L;
		
		try
		{
			fis = new FileInputStream("/proc/" + pid + "/stat");
			isr = new InputStreamReader(fis);
			br = new BufferedReader(isr, 1024);
			line = br.readLine();
			br.close();
			isr.close();
			fis.close();
			
			if (line != null)
			{
				// 第22个字段为进程启动时间（时钟节拍）
				startTime = Long.parseLong(line.split((" "))[21]);
			}
		}
		catch (Exception e)
		{
		}
		finally 
		{
			CloseUtils.closeQuietly(br);
			CloseUtils.closeQuietly(isr);
			CloseUtils.closeQuietly(fis);
		}
		
		return 1000L * startTime / 100L;
	}

}
