/*
 * Decides what happens to a package after it leaves the top. decide returns 0 to keep it,
 * JUDGE_AGAIN when it is back on top, or STOPPED after kill. Unwalled packages are always kept. A
 * package is stopped only when the low 16 bits of its status equal POLICY_WALLED. kill stops its
 * background processes, adds a record and sends the kill log with the package's PSS.
 */
package app.monitor;

import android.app.ActivityManager;
import android.os.Debug;

import java.util.ArrayList;
import java.util.List;

/**
 * Judges a package some time after it left the top: a package back on top is judged again later,
 * a walled one is stopped and recorded, any other is kept.
 */
final class KillDecider {
   static final int JUDGE_AGAIN = 0x80000;
   static final int STOPPED = 0x1000000;
   private static final KillDecider instance = new KillDecider();

   static KillDecider getInstance() {
      return instance;
   }

   /** Takes the package's memory (PSS in KB) as it leaves the top, for the log of its stop. */
   static void prepare(ProcessUtils proc) {
      // Memory is taken when the package leaves the top because it may drop once the package sits
      // in the background.
      proc.pss = measurePss(proc.packageName);
   }

   int decide(ProcessUtils proc, int reason) {
      String pkg = proc.packageName;
      if (PolicyCache.isWhitelisted(pkg))
         return 0;
      if (pkg.equals(ProcessUtils.getTopPackage()))
         return JUDGE_AGAIN;
      // Only the low 16 bits hold the policy; the higher bits are ignored here.
      if ((ProcessStateManager.getInstance().getPkgStatus(pkg) & 0xFFFF) != ProcessStateManager.POLICY_WALLED)
         return 0;
      kill(proc);
      return STOPPED;
   }

   /** Stops the package's background processes, records it and tells the app. */
   void kill(ProcessUtils proc) {
      // A pss of 0 means prepare was not run or found no process, so it is measured again.
      if (proc.pss == 0)
         proc.pss = measurePss(proc.packageName);
      ProcessUtils.getActivityManager().killBackgroundProcesses(proc.packageName);
      ProcessStateManager.getInstance().addRecord(proc.packageName);
      LogSender.getInstance().sendKillLog(proc.packageName, proc.pss);
   }

   /**
    * Sums the total PSS in KB of every running process whose package list holds pkg. It is 0 when
    * none runs or the list is null.
    */
   private static int measurePss(String pkg) {
      ActivityManager am = ProcessUtils.getActivityManager();
      List<Integer> pids = new ArrayList<Integer>();
      List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
      if (processes != null) {
         for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.pkgList != null && java.util.Arrays.asList(info.pkgList).contains(pkg))
               pids.add(info.pid);
         }
      }
      int[] pidArray = new int[pids.size()];
      for (int i = 0; i < pidArray.length; i++)
         pidArray[i] = pids.get(i);
      int pss = 0;
      if (pidArray.length > 0) {
         Debug.MemoryInfo[] infos = am.getProcessMemoryInfo(pidArray);
         for (int i = 0; infos != null && i < infos.length; i++)
            pss += infos[i].getTotalPss();
      }
      return pss;
   }
}
