/*
 * Starts a ProcessScanThread on any broadcast while the package-visible started flag is false;
 * this class only reads that flag.
 */
package app.monitor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ProcWallReceiver extends BroadcastReceiver {
   static boolean started = false;

   @Override
   public void onReceive(Context context, Intent intent) {
      intent.getAction();
      if(!started) {
         (new ProcessScanThread(this)).start();
      }
   }
}
