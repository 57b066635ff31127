/*
 * Gives the engine its application context from KApplication and answers package questions through
 * its PackageManager.
 */
package app.monitor;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.solviren.common.app.KApplication;

import java.util.List;

/** The context the engine runs in. */
final class AppContext {

   static Context getContext() {
      return KApplication.getAppContext();
   }

   static boolean isInstalled(String pkg) {
      try {
         // Flags 0 request no extra detail; only whether the lookup throws matters.
         getContext().getPackageManager().getPackageInfo(pkg, 0);
         return true;
      } catch (PackageManager.NameNotFoundException e) {
         return false;
      }
   }

   /** The first installed launcher, "" when none. */
   static String getDefaultPackage() {
      Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
      List<ResolveInfo> infos = getContext().getPackageManager().queryIntentActivities(home, 0);
      // Takes the first match in the order PackageManager returns, so with several home apps it
      // need not be the one the user set as default.
      return infos.isEmpty() ? "" : infos.get(0).activityInfo.packageName;
   }
}
