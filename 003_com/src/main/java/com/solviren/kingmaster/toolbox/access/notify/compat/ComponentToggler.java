/*
 * Toggles the enabled state of the KmAccessNotification component through the package manager
 * proxy, on API 18 and later as isSupported checks.
 */
package com.solviren.kingmaster.toolbox.access.notify.compat;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import com.solviren.common.utils.pm.ProxyPackageManager;
import com.solviren.common.utils.system.SystemUtils;
import com.solviren.kingmaster.toolbox.accessibility.extras.KmAccessNotification;

/**
 * Tricks! Kick off KmAccessNotification from disability.
 * 
 */
public class ComponentToggler
{

    public static boolean isSupported()
    {
        return SystemUtils.getSdkVersion() >= 18;
    }

    public static void toggleAccessNotification(Context context)
    {
        ProxyPackageManager pManager = ProxyPackageManager.getInstance();

        // Disable the component first if it is already enabled, then enable it again
        if (pManager.getComponentEnabledSetting(new ComponentName(context, KmAccessNotification.class)) == PackageManager.COMPONENT_ENABLED_STATE_ENABLED)
        {
            pManager.setComponentEnabledSetting(new ComponentName(context, KmAccessNotification.class), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        }
        pManager.setComponentEnabledSetting(new ComponentName(context, KmAccessNotification.class), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }

}
