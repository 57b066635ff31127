/*
 * Asks the foreground package's service to handle an app UI start for one package by sending
 * ACTION_APP_UI_START with pkg_name, addressed to the foreground package when one is known.
 * Nothing is sent for an empty name, for the foreground package itself or for an uninstalled
 * package, and any failure is only printed.
 */
package app.monitor;

import android.content.Intent;
import android.text.TextUtils;

public final class ProcUiStarter implements Runnable {
   private String pkgName;

   public ProcUiStarter(String procPkg) {
      this.pkgName = procPkg;
   }

   @Override
   public final void run() {
      try {
         String foreground = PkgNameHolder.getForegroundPkg();
         if(!TextUtils.isEmpty(this.pkgName) && !this.pkgName.equals(foreground)) {
            if(AppContext.isInstalled(this.pkgName)) {
               Intent intent = new Intent("com.solviren.processwall.ACTION_APP_UI_START");
               intent.putExtra("pkg_name", this.pkgName);
               if(!TextUtils.isEmpty(foreground)) {
                  intent.setPackage(foreground);
               }

               AppContext.getContext().startService(intent);
               return;
            }
         }
      } catch (Throwable e) {
         e.printStackTrace();
      }

   }
}
