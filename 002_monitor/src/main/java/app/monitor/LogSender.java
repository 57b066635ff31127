/*
 * Delivers the logs as broadcasts with extras log, pkg and, for kills, pss.
 */
package app.monitor;

import android.content.Intent;
import android.text.TextUtils;

/**
 * Sends the wall's logs to the app (the package PkgNameHolder names) as ACTION_LOG: log 1 a
 * package stopped with its PSS, log 2 a package that came to the top.
 */
final class LogSender {
   private static final LogSender instance = new LogSender();

   static LogSender getInstance() {
      return instance;
   }

   void sendSkipLog(String pkg) {
      send(new Intent("com.solviren.processwall.ACTION_LOG").putExtra("log", 2).putExtra("pkg", pkg));
   }

   void sendKillLog(String pkg, int pss) {
      send(new Intent("com.solviren.processwall.ACTION_LOG").putExtra("log", 1).putExtra("pkg", pkg).putExtra("pss", pss));
   }

   private static void send(Intent intent) {
      String app = PkgNameHolder.getForegroundPkg();
      // With no package known, the broadcast is not limited to one package.
      if (!TextUtils.isEmpty(app))
         intent.setPackage(app);
      // Each send runs on its own new thread, so the caller never waits on delivery.
      new Thread(new StateIntentSender(intent)).start();
   }
}
