/*
 * Wraps one package name for the kill path and offers static readers of system state through the
 * shared context: the foreground package, the home launcher and the packages behind current
 * notifications. Each reader queries the system again on every call.
 */
package app.monitor;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.service.notification.StatusBarNotification;

import java.util.ArrayList;
import java.util.List;

/** One package the wall judges, and what the engine reads of the system. */
public final class ProcessUtils {
   public final String packageName;
   int pss;

   public ProcessUtils(String packageName) {
      this.packageName = packageName;
   }

   public static ActivityManager getActivityManager() {
      return (ActivityManager) AppContext.getContext().getSystemService(Context.ACTIVITY_SERVICE);
   }

   /** The package of the foreground process, "" when none. */
   public static String getTopPackage() {
      List<ActivityManager.RunningAppProcessInfo> processes = getActivityManager().getRunningAppProcesses();
      if (processes != null) {
         for (ActivityManager.RunningAppProcessInfo info : processes) {
            // The first foreground process in the list wins, and only the first package of that
            // process is returned.
            if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && info.pkgList != null && info.pkgList.length > 0)
               return info.pkgList[0];
         }
      }
      return "";
   }

   /** The default launcher's package: "android" while the user has chosen none, "" when none. */
   public static String getLauncherPackage() {
      Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
      // Resolves the home intent the way a launch would, limited to activities that carry the
      // default category.
      ResolveInfo info = AppContext.getContext().getPackageManager().resolveActivity(home, PackageManager.MATCH_DEFAULT_ONLY);
      return info == null || info.activityInfo == null ? "" : info.activityInfo.packageName;
   }

   /** The packages of the shown notifications with any of the given flags. */
   public static List getNotificationPackages(int flags) {
      List<String> packages = new ArrayList<String>();
      NotificationManager manager = (NotificationManager) AppContext.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
      for (StatusBarNotification sbn : manager.getActiveNotifications()) {
         // A notification counts when its flags share any bit with flags; for example,
         // FLAG_ONGOING_EVENT | FLAG_NO_CLEAR accepts either kind. Each package appears once, in
         // the order it is first seen.
         if ((sbn.getNotification().flags & flags) != 0 && !packages.contains(sbn.getPackageName()))
            packages.add(sbn.getPackageName());
      }
      return packages;
   }
}
