/*
 * Starts the service for one prepared intent through AppContext on the running thread and discards
 * any exception the call throws.
 */
package app.monitor;

import android.content.Intent;

final class StateIntentSender implements Runnable {
   private Intent intent;

   StateIntentSender(Intent intent) {
      this.intent = intent;
   }

   @Override
   public final void run() {
      try {
         AppContext.getContext().startService(intent);
      } catch (Throwable ignored) {
         ;
      }

   }
}
