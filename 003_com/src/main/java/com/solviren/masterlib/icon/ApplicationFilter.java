/*
 * Classifies an app as third-party: true only for non-null info that has neither the system flag
 * nor the updated-system flag.
 */
package com.solviren.masterlib.icon;

import android.content.pm.ApplicationInfo;

/**
 * 判断是否为第三方应用
 * 
 */
public class ApplicationFilter
{

	public static boolean isThirdPartyApp(ApplicationInfo info)
	{
		boolean third_party = info != null && (info.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 0 && (info.flags & ApplicationInfo.FLAG_SYSTEM) == 0;

		return third_party;
	}
}
