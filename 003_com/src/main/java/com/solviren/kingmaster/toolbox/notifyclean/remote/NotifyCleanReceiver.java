/*
 * Resets notification-clean state through NotifyCenterClient when broadcasts arrive. It clears
 * everything on a matching cloud list update or a locale change, and dismisses one package when
 * that package is added or replaced.
 */
package com.solviren.kingmaster.toolbox.notifyclean.remote;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.solviren.common.framework.broadcast.BaseReceiver;
import com.solviren.kingmaster.toolbox.notifyclean.client.NotifyCenterClient;

public class NotifyCleanReceiver extends BaseReceiver
{

  @Override
  public void onReceive(Context context, Intent intent)
  {
    Uri uri = intent.getData();
    if (intent.getAction().equals("com.solviren.master.action.CLOUD_LIST_UPDATE"))
    {
      // A missing extra reads as -1, which never matches, so only list id 0x9d2b clears.
      int flag = intent.getIntExtra("cloud_list_id", -1);
      if (flag == 0x9d2b)
      {
        NotifyCenterClient.getInstance().clearAll();
      }
    } else if (intent.getAction().equals("com.solviren.master.action.LOCALE_SETTING_CHANAGE"))
    {
      NotifyCenterClient.getInstance().clearAll();
    } else if (uri != null)
    {
      // Package broadcasts carry a package: URI, so the scheme-specific part is the package name.
      String packageName = uri.getSchemeSpecificPart();
      if (!intent.getAction().equals("android.intent.action.PACKAGE_REMOVED"))
        if (intent.getAction().equals("android.intent.action.PACKAGE_ADDED") || intent.getAction().equals("android.intent.action.PACKAGE_REPLACED"))
        {
          NotifyCenterClient.getInstance().dismissPackage(packageName);
        }
    }
  }
}
