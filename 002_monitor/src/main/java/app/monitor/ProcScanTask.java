/*
 * Gathers candidate packages from ProcessUtils.getNotificationPackages(2) and from the pkgList of
 * every running app process into one set, which removes duplicates. It then posts message 12 to
 * the judger for each non-empty package that is neither whitelisted nor already in recentPkgs.
 */
package app.monitor;

import android.app.ActivityManager;
import android.os.Message;
import android.text.TextUtils;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

final class ProcScanTask implements Runnable {
   private ProcJudger judger;

   ProcScanTask(ProcJudger judger) {
      this.judger = judger;
   }

   @Override
   public final void run() {
      List notis = ProcessUtils.getNotificationPackages(2);
      Set set = new HashSet(notis);
      Iterator iter = ProcessUtils.getActivityManager().getRunningAppProcesses().iterator();

      while(iter.hasNext()) {
         ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo)iter.next();
         // Processes without a pkgList add nothing to the set.
         if(info.pkgList != null) {
            String[] pkgs = info.pkgList;
            int count = pkgs.length;

            for(int i = 0; i < count; ++i) {
               String pkg = pkgs[i];
               set.add(pkg);
            }
         }
      }

      iter = set.iterator();

      String pkg;
      while(iter.hasNext()) {
         pkg = (String)iter.next();
         if(!TextUtils.isEmpty(pkg)) {
            PolicyCache.getInstance();
            // recentPkgs is read here off the judger's looper. ProcJudger case 12 checks the list
            // again before queueing.
            if(!PolicyCache.isWhitelisted(pkg) && !this.judger.recentPkgs.contains(pkg)) {
               Message msg = this.judger.mHandler.obtainMessage();
               msg.obj = pkg;
               msg.what = 12;
               this.judger.mHandler.sendMessage(msg);

               try {
                  // Pauses three seconds after each posted package, so a scan with n candidates
                  // spreads message 12 over about 3n seconds. That is why the scan runs on its own
                  // thread rather than on the handler looper.
                  Thread.sleep(3000L);
               } catch (Throwable t) {
                  t.printStackTrace();
               }
            }
         }
      }

   }
}
