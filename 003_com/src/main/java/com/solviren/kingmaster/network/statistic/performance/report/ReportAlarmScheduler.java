package com.solviren.kingmaster.network.statistic.performance.report;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.solviren.common.utils.pm.AppContext;
import com.solviren.kingmaster.network.statistic.performance.report.mgr.AlarmBroadcast;
import com.solviren.masterlib.network.procstat.ProcStatisticPreference;

public class ReportAlarmScheduler
{
	public static void scheduleAlarm(boolean isStartup, long offset)
	{
		// Schedules only when isStartup is true and the cloud switch is also on. Every other
		// combination does nothing.
		if((ProcStatisticPreference.getProcStatisCloudSwitch()==isStartup) && (isStartup))
		{
			try 
			{
				Intent intent = new Intent(AppContext.getContext(),AlarmBroadcast.class);
				PendingIntent pendingIntent = PendingIntent.getBroadcast(AppContext.getContext(), 0, intent, 0);
				AlarmManager alarmManager = (AlarmManager)AppContext.getContext().getSystemService(Context.ALARM_SERVICE);
				// First fire at REPORT_INTERVAL + offset (the start passes the current time as the
				// offset), then every REPORT_INTERVAL. The same intent with request code 0 makes a
				// new call replace the earlier alarm. Failures are swallowed.
				alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, AlarmBroadcast.REPORT_INTERVAL+ offset, AlarmBroadcast.REPORT_INTERVAL, pendingIntent);
			} 
			catch (Throwable e) 
			{
				
			}
		}
	      
	  }

}
