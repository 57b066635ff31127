/*
 * Runs on its own thread and asks KillDecider for a verdict on one process with argument 1. It
 * then reacts to bit flags in the result: one bit sends the package back through queueJudge for
 * another round, and another bit sends message 11 so ProcJudger drops it from recentPkgs. Only the
 * first matching bit is acted on.
 */
package app.monitor;

import android.os.Message;

final class ProcJudgeTask implements Runnable {
   private ProcJudger judger;
   private ProcessUtils procInfo;

   ProcJudgeTask(ProcJudger judger, ProcessUtils procInfo) {
      this.judger = judger;
      this.procInfo = procInfo;
   }

   @Override
   public final void run() {
      try {
         int s = KillDecider.getInstance().decide(this.procInfo, 1);
         if((s & 524288) != 0) {
            this.judger.queueJudge(this.procInfo.packageName);
         } else if((s & 16777216) != 0) {
            Message m = this.judger.mHandler.obtainMessage();
            m.obj = this.procInfo.packageName;
            m.what = 11;
            this.judger.mHandler.sendMessage(m);
         }
      } catch (Throwable t) {
         t.printStackTrace();
      }

   }
}
