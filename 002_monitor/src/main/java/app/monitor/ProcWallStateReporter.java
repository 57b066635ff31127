/*
 * Keeps the process wall and killer states in static fields and broadcasts a snapshot of all of
 * them as ACTION_PROCWALL_STATE whenever one changes. The snapshot is delivered through
 * startService on a new thread and addressed to the foreground package when one is known.
 * reportState with state 1 also records a start time and an argument array taken from its extras.
 */
package app.monitor;

import android.content.Intent;
import android.text.TextUtils;

public final class ProcWallStateReporter {
    private static int procwallState = 0;
    private static int prockillerState = 0;
    private static boolean procwallSuccess = false;
    private static boolean prockillerSuccess = false;
    private static String[] args;
    private static long startTime;
    private static int procwallRetries = 0;
    private static int prockillerRetries = 0;

    public static void reportState(int state, Object... extras){
      procwallState = state;
      switch(state) {
         case 1:
               try {
                  // Expects extras[0] as a Long and extras[1] as a String[]. A wrong type or a
                  // missing entry is printed, leaves the not-yet-assigned fields unchanged, and
                  // the state is still sent.
                  startTime = ((Long)extras[0]).longValue();
                  args = (String[])extras[1];
               } catch (Throwable e) {
                  e.printStackTrace();
               }
            break;
         default:
            break;
      }

      sendState();
   }

    public static void markKillerStarted(int state){
      // Sets the killer state to 1, which markProckillerSuccess requires before it reports
      // anything.
      prockillerState = 1;
      sendState();
   }
   
   public static void markProcwallSuccess() {
	      // Reports success only while procwallState is 9, and sends at most twice: the first call
	      // sends and sets the counter to 1, the second sends and sets it to 2, and later calls do
	      // nothing.
	      if(procwallState == 9 && (!procwallSuccess || procwallRetries < 2)) {
	         procwallSuccess = true;
	         sendState();
	         ++procwallRetries;
	      }
	   }

	   public static void markProckillerSuccess() {
	      // Same two-send limit as markProcwallSuccess, gated on prockillerState being 1. It is
	      // called on every package switch that ProcJudger handles.
	      if(prockillerState == 1 && (!prockillerSuccess || prockillerRetries < 2)) {
	         prockillerSuccess = true;
	         sendState();
	         ++prockillerRetries;
	      }
	   }

   private static void sendState() {
      String foregroundPkg = PkgNameHolder.getForegroundPkg();
      Intent intent = new Intent("com.solviren.processwall.ACTION_PROCWALL_STATE");
      intent.putExtra("start_time", startTime);
      intent.putExtra("procwall_state", procwallState);
      intent.putExtra("prockiller_state", prockillerState);
      intent.putExtra("args", args);
      intent.putExtra("is_procwall_success", procwallSuccess);
      intent.putExtra("is_prockiller_success", prockillerSuccess);
      // With no known foreground package, the intent carries only its action and is resolved by
      // the system.
      if(!TextUtils.isEmpty(foregroundPkg)) {
         intent.setPackage(foregroundPkg);
      }

      (new Thread(new StateIntentSender(intent))).start();
   }
}
