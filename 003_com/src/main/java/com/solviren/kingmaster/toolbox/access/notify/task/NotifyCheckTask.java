/*
 * Shows the notify-clean notification through NotifyCleanNotifier only when this app's
 * notification listener is enabled. Unlike NotifyCardTask, it checks neither the notify-clean
 * setting nor the listener connection. stopCleaner is the matching static call that removes the
 * notification, and the task itself does not use it.
 */
package com.solviren.kingmaster.toolbox.access.notify.task;

import android.content.Context;
import android.os.Bundle;

import com.solviren.common.framework.task.BundleTask;
import com.solviren.kingmaster.toolbox.access.notify.aidl.NotifyAccessChecker;
import com.solviren.kingmaster.toolbox.notifyclean.remote.NotifyCleanNotifier;

/**
 * 判断是否继续通知
 * 
 * 
 */
public class NotifyCheckTask extends BundleTask
{

	@Override
	protected Object doInBackground( Object param )
	{
		return runInBackground( (Bundle) param );
	}

	@Override
	protected Bundle runInBackground( Bundle params )
	{
		boolean isEnabled = NotifyAccessChecker.isListenerEnabled();
		if ( isEnabled )
		{
			startCleaner( getContext() );
		}
		return null;
	}

	private static void startCleaner( Context context )
	{
		NotifyCleanNotifier.showNotification( context );
	}

	public static void stopCleaner( Context context )
	{
		NotifyCleanNotifier.cancelNotification( context );
	}

}
