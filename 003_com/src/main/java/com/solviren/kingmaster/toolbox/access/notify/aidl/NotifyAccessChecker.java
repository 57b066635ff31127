/*
 * Answers whether this app may read notifications, and forwards notification records to the clean
 * filter. isListenerEnabled reads the system's list of enabled notification listeners.
 * isNotifyAccessEnabled and isAccessGranted build on it, and isNotifyAccessEnabled also requires
 * the notify-clean setting. Every call swallows errors, so a failure reads as not enabled or is
 * dropped without notice.
 */
package com.solviren.kingmaster.toolbox.access.notify.aidl;

import android.content.ComponentName;
import android.provider.Settings;
import android.text.TextUtils;

import com.solviren.common.app.KApplication;
import com.solviren.kingmaster.toolbox.notifyclean.remote.NotifyCleanFilterManager;
import com.solviren.masterlib.notifyclean.settings.NotifyCleanSetting;

public class NotifyAccessChecker
{  
    /**
     * Passes the string and hash code to the filter manager's setAction and discards any Throwable
     * it raises, so callers never see a failure.
     */
    public static final void recordNotification( String str, int iHashCode )
    {
        try
        {
            NotifyCleanFilterManager.getInstance().setAction( str, iHashCode );
        }
        catch (Throwable e)
        {
        }
    }
    
    public static final boolean isNotifyAccessEnabled()
    {
        // Because of the short-circuit, the notify-clean setting is read only when the listener is
        // already enabled.
        return isListenerEnabled() && ( NotifyCleanSetting.getInstance().isEnabled() );
    }

    public static boolean isListenerEnabled()
    {
        try
        {
            String strPackageName = KApplication.getAppContext().getPackageName();
            // The secure setting holds flattened component names joined by ':'. For
            // "a.b/.X:com.me/.Y" with package com.me, the second entry matches. Matching is by
            // package only, entries that do not parse are skipped, and an empty or missing value
            // returns false.
            String strFlat = Settings.Secure.getString( KApplication.getAppContext().getContentResolver(), "enabled_notification_listeners" );
            if ( !TextUtils.isEmpty(strFlat) )
            {
                final String[] names = strFlat.split(":");
                for (int i = 0; i < names.length; i++)
                {
                    final ComponentName cn = ComponentName.unflattenFromString(names[i]);
                    if ((cn != null) && TextUtils.equals(strPackageName, cn.getPackageName()))
                    {
                        return true;
                    }
                }
            }
        }
        catch (Throwable e)
        {
        }
        
        return false;
    }

    /**
     * Notification access counts as granted when the system lets this app's listener run.
     */
    public static boolean isAccessGranted()
    {
        return isListenerEnabled();
    }

}
