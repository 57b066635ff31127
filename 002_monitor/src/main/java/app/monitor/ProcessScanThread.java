/*
 * Runs as a daemon thread, so it never keeps the process alive. It sets ProcWallReceiver.started
 * and sets the foreground package to its own app. It then sends screen changes to ProcJudger, with
 * 4 for off and 10 for on. Every second it compares the top package with the last one. On a change
 * it reports the old package as stopping, then the new one as found.
 */
package app.monitor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

/**
 * The engine's monitor: started once by ProcWallReceiver, it hands ProcJudger the packages that
 * come to the top and leave it (the top is read every second) and the screen going off or on.
 */
final class ProcessScanThread extends Thread {
   ProcessScanThread(ProcWallReceiver receiver) {
      super("procScan");
      setDaemon(true);
   }

   @Override
   public void run() {
      // The flag is set first, before any other setup can fail.
      ProcWallReceiver.started = true;
      Context context = AppContext.getContext();
      PkgNameHolder.setForegroundPkg(context.getPackageName());
      final ProcJudger judger = new ProcJudger();
      IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
      filter.addAction(Intent.ACTION_SCREEN_ON);
      context.registerReceiver(new BroadcastReceiver() {
         @Override
         public void onReceive(Context context, Intent intent) {
            judger.onScreenStateChanged(Intent.ACTION_SCREEN_OFF.equals(intent.getAction()) ? 4 : 10);
         }
      }, filter);
      // The first reading is only the starting point; no event is sent for it.
      String top = ProcessUtils.getTopPackage();
      while (true) {
         try {
            Thread.sleep(1000L);
            String now = ProcessUtils.getTopPackage();
            // An empty reading is skipped and the old top kept, so a failed read does not look
            // like a change.
            if (!TextUtils.isEmpty(now) && !now.equals(top)) {
               // Stopping goes before found, so the judger sees the old package leave before the
               // new one arrives.
               if (!TextUtils.isEmpty(top))
                  judger.onStoppingFound(top);
               judger.onActivityFound(now);
               top = now;
            }
         } catch (InterruptedException e) {
            // An interrupt is the only way out of the loop; other errors are printed and scanning
            // goes on.
            return;
         } catch (Throwable t) {
            t.printStackTrace();
         }
      }
   }
}
