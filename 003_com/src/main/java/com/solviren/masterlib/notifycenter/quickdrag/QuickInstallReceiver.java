/*
 * Broadcast receiver for package installs, package removals and a cloud-list update action.
 * Package events hand the package name to PackageAddedTask or PackageRemovedTask on TaskRunner.
 * The cloud update either reloads the quick settings manager at once or marks a refresh as
 * pending, depending on isCollapsed.
 */
package com.solviren.masterlib.notifycenter.quickdrag;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.solviren.common.app.KApplication;
import com.solviren.common.framework.broadcast.BaseReceiver;
import com.solviren.common.thread.TaskRunner;
import com.solviren.common.utils.pm.LogUtil;
import com.solviren.masterlib.notifycenter.state.NotifyCenterStateHolder;

public class QuickInstallReceiver extends BaseReceiver
{
	@Override
	public void handleReceive(Context context, Intent intent)
	{
		String action = intent.getAction();
		Uri packageData = intent.getData();

		LogUtil.log("km_m_notification_center_NotifyCenterQuickInstallReceiver", "isNotifyCenterCollapse: onReceive : " + (packageData == null));

		if (Intent.ACTION_PACKAGE_ADDED.equals(action))
		{
			if (packageData != null)
			{
				// For package broadcasts the data URI's scheme-specific part is the package name;
				// intents without data are ignored.
				onPackageAdded(packageData.getSchemeSpecificPart());
			}
		}
		else if (Intent.ACTION_PACKAGE_REMOVED.equals(action))
		{
			if (packageData != null)
			{
				onPackageRemoved(packageData.getSchemeSpecificPart());
			}
		}
		else if ("com.solviren.master.action.CLOUD_LIST_UPDATE".equals(action))
		{
			int id = intent.getIntExtra("cloud_list_id", -1);
			LogUtil.log("km_m_notification_center_NotifyCenterQuickInstallReceiver", "isNotifyCenterCollapse: ACTION_CLOUD_LIST_UPDATE : " + id );

			// Cloud list updates with any other id are only logged.
			if (id == 40419)
			{
				LogUtil.log("km_m_notification_center_NotifyCenterQuickInstallReceiver", "isNotifyCenterCollapse : " + isCollapsed());

				// The reload runs only when isCollapsed returns true; otherwise the work is
				// deferred through the pending-refresh flag.
				if (isCollapsed())
				{
					QuickSettingsManager.getInstance(KApplication.getAppContext()).reload();
				}
				else
				{
					QuickSettingsManager.getInstance(KApplication.getAppContext()).setRefreshPending(true);
				}
			}
		}
	}

	private void onPackageAdded(String pkgName)
	{
		Runnable command = new PackageAddedTask(this, pkgName);
		TaskRunner.execute(command);
	}

	private void onPackageRemoved(String pkgName)
	{
		Runnable command = new PackageRemovedTask(this, pkgName);
		TaskRunner.execute(command);
	}

	/**
	 * Returns the state holder's isListenerActive value; both package tasks use this same check to
	 * decide whether to refresh.
	 */
	final boolean isCollapsed(){
		return NotifyCenterStateHolder.getInstance().isListenerActive();
	}
}
