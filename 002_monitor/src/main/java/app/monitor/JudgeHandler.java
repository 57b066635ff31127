/*
 * Handler bound to the given looper that forwards every message to ProcJudger.dispatch. It catches
 * any throwable so that one failing message cannot stop the looper thread.
 */
package app.monitor;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class JudgeHandler extends Handler {
   private ProcJudger judger;

   public JudgeHandler(ProcJudger judger, Looper looper) {
      super(looper);
      this.judger = judger;
   }

   @Override
   public final void handleMessage(Message msg) {
      try {
         this.judger.dispatch(msg);
      } catch (Throwable e) {
         e.printStackTrace();
      }

   }
}
