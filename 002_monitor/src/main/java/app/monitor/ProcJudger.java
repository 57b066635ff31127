/*
 * Decides when background packages get judged by KillDecider, driving the work through messages on
 * one HandlerThread named procJudger, so recentPkgs and processCache change mainly on that thread.
 * Activity events become message 7, which sends message 3 for the new top package and message 8 to
 * push it onto a small most-recently-used list. Packages pushed out of that list, or swept after
 * screen state 4, go through queueJudge to message 2. Message 2 prepares a ProcessUtils entry and
 * schedules message 1 three minutes later, which runs ProcJudgeTask on a fresh thread.
 */
package app.monitor;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ProcJudger implements PackageListener, ScreenStateListener {
   /**
    * Maps each package name to its ProcessUtils. The same object is reused across judgments so
    * that removeMessages can match a pending message 1 by identity. Entries are added in case 2
    * and are not removed in this class.
    */
   private static Map processCache = new HashMap();
   /**
    * Stays true until the first switch to a non-empty new top package. That first switch also
    * queues the previous package, so that package enters the recent list too.
    */
   private static boolean firstRun = true;
   /**
    * Ordered oldest first: new entries go to the end and trimRecent removes from the front.
    * ProcScanTask also reads this list from its own thread.
    */
   ArrayList recentPkgs = new ArrayList();
   /**
    * Package from the last onStoppingFound, paired with the next onActivityFound as the previous
    * package.
    */
   private String lastPkg;
   Handler mHandler;
   private Runnable scanTask = new ProcScanTask(this);

   public ProcJudger() {
      HandlerThread thread = new HandlerThread("procJudger");
      thread.start();
      this.mHandler = new JudgeHandler(this, thread.getLooper());
   }

   /**
    * Skips whitelisted packages; otherwise posts message 2 carrying the name.
    */
   final void queueJudge(String pkg) {
      PolicyCache.getInstance();
      if(!PolicyCache.isWhitelisted(pkg)) {
         Message msg = this.mHandler.obtainMessage();
         msg.obj = pkg;
         msg.what = 2;
         this.mHandler.sendMessage(msg);
      }
   }

   public final void dispatch(Message msg) {
      switch(msg.what) {
      // Runs the delayed judgment only while the manager reports itself enabled. The decision runs
      // on a new thread, so KillDecider does not hold up this looper.
      case 1:
         if(ProcessStateManager.getProcWallManager().isEnabled()) {
            ProcessUtils judgeProc = (ProcessUtils)msg.obj;
            (new Thread(new ProcJudgeTask(this, judgeProc))).start();
            return;
         }
         break;
      case 2:
         String judgePkg = msg.obj.toString();
         ProcessUtils cached = (ProcessUtils)processCache.get(judgePkg);
         ProcessUtils proc = cached;
         if(cached == null) {
            proc = new ProcessUtils(judgePkg);
         }

         // removeMessages matches obj by identity, so reusing the cached ProcessUtils cancels a
         // pending judgment for the same package. Repeated requests therefore restart the
         // three-minute timer instead of stacking up.
         this.mHandler.removeMessages(1, proc);
         KillDecider.getInstance();
         KillDecider.prepare(proc);
         processCache.put(judgePkg, proc);
         // judge the process again after three minutes
         Message judgeMsg = this.mHandler.obtainMessage();
         judgeMsg.obj = proc;
         judgeMsg.what = 1;
         this.mHandler.sendMessageDelayed(judgeMsg, 180000L);
         break;
      case 3:
         // Sent for the new top package. Its pending judgment is cancelled, and unless the package
         // is whitelisted a ProcKillTask thread starts, which only sends a skip log.
         String killPkg = msg.obj.toString();
         ProcessUtils killProc = (ProcessUtils)processCache.get(killPkg);
         if(killProc != null) {
            this.mHandler.removeMessages(1, killProc);
         }

         PolicyCache.getInstance();
         if(!PolicyCache.isWhitelisted(killPkg)) {
            try {
               (new Thread(new ProcKillTask(this, killPkg))).start();
               return;
            } catch (Throwable e) {
               e.printStackTrace();
               return;
            }
         }
         break;
      case 4:
         (new Thread(this.scanTask)).start();
         break;
      case 5:
         msg.obj.toString();
         ProcessUtils.getTopPackage();
         break;
      case 6:
         msg.obj.toString();
         break;
      case 7:
         ProcWallStateReporter.markProckillerSuccess();
         String topPkg = "";
         String prevPkg = "";
         // With arg1 1, obj holds "new;previous" from onActivityFound. With arg1 2, obj holds the
         // stopping package and the top package is read from ProcessUtils instead. For example,
         // "a.b;c.d" gives top a.b and previous c.d, while "a.b;" splits into one part, so
         // previous stays empty.
         if(msg.arg1 == 1) {
            // obj is "<new package>;<previous package>"
            try {
               String[] parts = msg.obj.toString().split(";");
               if(parts.length > 1) {
                  topPkg = parts[0];
                  prevPkg = parts[1];
               } else if(parts.length > 0) {
                  topPkg = parts[0];
               }
            } catch (Throwable e) {
               e.printStackTrace();
            }
         } else {
            String current = ProcessUtils.getTopPackage();
            prevPkg = msg.obj.toString();
            topPkg = current;
         }

         // Nothing happens when the top package is empty or unchanged, so repeated events for the
         // same app do not reshuffle the list.
         if(!TextUtils.isEmpty(topPkg) && !TextUtils.equals(prevPkg, topPkg)) {
            Message topMsg = this.mHandler.obtainMessage();
            topMsg.obj = topPkg;
            topMsg.what = 3;
            this.mHandler.sendMessage(topMsg);
            if(firstRun) {
               this.queueRecent(prevPkg);
               firstRun = false;
            }

            this.queueRecent(topPkg);
            return;
         }
         break;
      case 8:
         // A new package goes to the end of the list, unless it is systemui or android, and the
         // list is then trimmed; an existing package is moved to the end. For example, with limit
         // 3 and list [a,b,c], adding d makes four entries, so a, the oldest entry that is not the
         // foreground package, is judged and removed.
         String recentPkg = msg.obj.toString();
         if(!this.recentPkgs.contains(recentPkg)) {
            boolean accepted;
            if(!TextUtils.equals(recentPkg, "com.android.systemui") && !TextUtils.equals(recentPkg, "android")) {
               accepted = true;
            } else {
               accepted = false;
            }

            if(accepted) {
               this.recentPkgs.add(recentPkg);
               this.trimRecent();
            }
         } else {
            // move to the end as most recently used
            this.recentPkgs.remove(recentPkg);
            this.recentPkgs.add(recentPkg);
         }
         break;
      case 9:
         // Judges recent packages from oldest to newest, skipping empty entries, and stops at the
         // first one equal to the foreground package. That entry and every entry after it are left
         // alone.
         Iterator iter = this.recentPkgs.iterator();

         while(iter.hasNext()) {
            String entry = (String)iter.next();
            if(!TextUtils.isEmpty(entry)) {
               if(!TextUtils.equals(entry, getForegroundPkg())) {
                  this.queueJudge(entry);
                  continue;
               }
               break;
            }
         }
         break;
      case 11:
         String removedPkg = msg.obj.toString();
         if(!TextUtils.isEmpty(removedPkg) && this.recentPkgs.contains(removedPkg)) {
            this.recentPkgs.remove(removedPkg);
         }
         break;
      case 12:
         // Sent by ProcScanTask. Nothing is queued if the package entered recentPkgs in the
         // meantime or while judgePaused is set. The whitelist is not checked again here because
         // ProcScanTask filtered on it before posting.
         String scannedPkg = msg.obj.toString();
         if(!this.recentPkgs.contains(scannedPkg) && !ProcWallFlags.judgePaused) {
            Message scanMsg = this.mHandler.obtainMessage();
            scanMsg.what = 2;
            scanMsg.obj = scannedPkg;
            this.mHandler.sendMessage(scanMsg);
            return;
         }
         break;
      default:
         return;
      }

   }

   @Override
   public final void onScreenStateChanged(int state) {
      // State 4 replaces any pending sweep and scan: message 9 fires after ten minutes, and the
      // state value itself, 4, is posted as the scan message after 30 seconds. State 10 cancels
      // both. Other states, a null handler or a disabled manager do nothing.
      if(this.mHandler != null && ProcessStateManager.getProcWallManager().isEnabled()) {
         switch(state) {
         case 4:
            this.mHandler.removeMessages(9);
            this.mHandler.removeMessages(4);
            this.mHandler.sendEmptyMessageDelayed(9, 600000L);
            this.mHandler.sendEmptyMessageDelayed(state, 30000L);
            return;
         case 10:
            this.mHandler.removeMessages(9);
            this.mHandler.removeMessages(4);
            return;
         default:
            return;
         }
      }
   }

   /**
    * Keeps at most three entries, or four when the foreground package is among them, so the
    * foreground package does not use up a slot. When the list is over the limit, each call judges
    * and removes only the oldest entry that is not the foreground package.
    */
   private void trimRecent() {
      String foreground = getForegroundPkg();
      byte limit = 3;
      if(this.recentPkgs.contains(foreground)) {
         limit = 4;
      }

      if(this.recentPkgs.size() > limit) {
         for(int i = 0; i < this.recentPkgs.size(); ++i) {
            String pkg = (String)this.recentPkgs.get(i);
            if(!TextUtils.equals(foreground, pkg)) {
               this.queueJudge(pkg);
               this.recentPkgs.remove(i);
               return;
            }
         }
      }

   }

   /**
    * Uses the launcher package unless it is empty or "android", and otherwise falls back to
    * AppContext.getDefaultPackage.
    */
   private static String getForegroundPkg() {
      String pkg = ProcessUtils.getLauncherPackage();
      if(!TextUtils.isEmpty(pkg) && !TextUtils.equals(pkg, "android")) {
         return pkg;
      } else {
         pkg = AppContext.getDefaultPackage();
         return pkg;
      }
   }

   @Override
   public final void onActivityFound(String pkg) {
      // Removing every pending message 7, including the delayed fallback from onStoppingFound,
      // means a stop followed within 1.2 seconds by an activity is handled once, with both names.
      this.mHandler.removeMessages(7);
      Message msg = this.mHandler.obtainMessage();
      StringBuilder builder = (new StringBuilder()).append(pkg).append(";");
      pkg = this.lastPkg;
      msg.obj = builder.append(pkg).toString();
      msg.what = 7;
      msg.arg1 = 1;
      this.mHandler.sendMessage(msg);
   }

   @Override
   public final void onStoppingFound(String pkg) {
      // Records the stopping package for the next onActivityFound. It also posts a fallback
      // message 7 after 1.2 seconds, which is handled only if no activity event cancels it first.
      this.lastPkg = pkg;
      Message msg = this.mHandler.obtainMessage();
      msg.obj = pkg;
      msg.what = 7;
      msg.arg1 = 2;
      this.mHandler.sendMessageDelayed(msg, 1200L);
   }

   /**
    * Empty names are dropped before message 8 is posted.
    */
   private void queueRecent(String pkg) {
      if(!TextUtils.isEmpty(pkg)) {
         Message msg = this.mHandler.obtainMessage();
         msg.obj = pkg;
         msg.what = 8;
         this.mHandler.sendMessage(msg);
      }
   }
}
