/*
 * launch starts the service from the app context. onStartCommand kills every other process running
 * under this app's uid, then stops itself and kills its own process.
 */
package com.solviren.master.app.service;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Process;

import com.solviren.common.app.KApplication;

/**
 * Ends the app when the user exits from the settings: every other process of the app is killed,
 * then this one.
 */
public class ProcessExitService extends Service {

	public static void launch() {
		Context context = KApplication.getAppContext();
		context.startService(new Intent(context, ProcessExitService.class));
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
		for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
			// Matching on uid picks out all of the app's processes; skipping myPid keeps this one
			// alive until the others are gone.
			if (info.uid == Process.myUid() && info.pid != Process.myPid()) {
				Process.killProcess(info.pid);
			}
		}
		stopSelf();
		// Its own process goes last, after stopSelf, so the loop above always finishes first.
		Process.killProcess(Process.myPid());
		return START_NOT_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
