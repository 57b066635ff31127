/*
 * Sends a skip log for one package through LogSender on the running thread.
 */
package app.monitor;

final class ProcKillTask implements Runnable {
   private String pkgName;

   ProcKillTask(ProcJudger judger, String pkgName) {
      this.pkgName = pkgName;
   }

   @Override
   public final void run() {
      LogSender.getInstance().sendSkipLog(this.pkgName);
   }
}
