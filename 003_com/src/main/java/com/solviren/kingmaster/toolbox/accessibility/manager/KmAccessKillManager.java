/*
 * Finds killable packages with findTargets, which also serves the counts and the clean list
 * screen. finishKill runs kill on a TaskRunner thread. For each package, kill sums its processes'
 * PSS before calling killBackgroundProcesses, and stops between packages once stopKill is called.
 * The running and cancelled flags are shared between callers and the worker thread. Every report
 * is posted to the main thread.
 */
package com.solviren.kingmaster.toolbox.accessibility.manager;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Debug;
import android.os.Handler;
import android.os.Looper;

import com.solviren.common.app.KApplication;
import com.solviren.common.thread.TaskRunner;
import com.solviren.common.utils.pm.LogUtil;
import com.solviren.kingmaster.toolbox.accessibility.data.CleanStats;
import com.solviren.kingmaster.toolbox.accessibility.util.AccessSettings;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Kills the running apps that are neither system apps, this app nor on the background clean list,
 * one package at a time through ActivityManager.killBackgroundProcesses, and adds the memory their
 * processes held (PSS) to CleanStats. Progress goes to the callback on the main thread.
 */
public class KmAccessKillManager {

    private static final String TAG = "km_access_kill";

    public enum KillType {
        KILL_MANUAL
    }

    private final KillType killType;
    /**
     * Bound to the main looper, so all callback calls arrive on the main thread whatever thread
     * kill runs on.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private KillProgressCallback callback;
    /**
     * Set in finishKill and cleared by the worker before its final report. Volatile so the clear
     * is seen across threads.
     */
    private volatile boolean running;
    /**
     * Polled by the worker between packages; finishKill resets it for each new run.
     */
    private volatile boolean cancelled;

    public KmAccessKillManager(KillType killType) {
        this.killType = killType;
    }

    public void setCallback(KillProgressCallback callback) {
        this.callback = callback;
    }

    /** The number of apps a kill would take now. */
    public static int getKillCount() {
        return findTargets(KApplication.getAppContext(), false).size();
    }

    /** The number of those apps whose processes are all in the background already. */
    public static int getAutoKillCount() {
        return findTargets(KApplication.getAppContext(), true).size();
    }

    /**
     * Running packages, each with the pids of its processes; system apps, this app and the apps of
     * the background clean list (the apps it spares) are left out, and with backgroundOnly so is
     * any package with a process above the cached level.
     */
    public static Map<String, List<Integer>> findTargets(Context context, boolean backgroundOnly) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        PackageManager pm = context.getPackageManager();
        Map<String, List<Integer>> targets = new LinkedHashMap<String, List<Integer>>();
        List<String> foreground = new ArrayList<String>();
        // Packages in this set are never chosen.
        Set<String> spared = AccessSettings.getScreenOffApps(context);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) {
            return targets;
        }
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            // When a process lists no packages, its process name is used as the package name. If
            // that name is not an installed package, the lookup below skips it.
            String[] packages = info.pkgList != null ? info.pkgList : new String[]{info.processName};
            for (String pkg : packages) {
                // Skips a missing name, this app itself and spared packages before any package
                // lookup.
                if (pkg == null || pkg.equals(context.getPackageName()) || spared.contains(pkg)) {
                    continue;
                }
                try {
                    ApplicationInfo app = pm.getApplicationInfo(pkg, 0);
                    // System apps are skipped, and so is any name the package manager cannot find.
                    if ((app.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                        continue;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    continue;
                }
                // A lower importance means more important. Example: a package with one process at
                // IMPORTANCE_FOREGROUND (100) and another at IMPORTANCE_CACHED (400) lands in
                // foreground, because at least one of its processes is below 400.
                if (info.importance < ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED) {
                    foreground.add(pkg);
                }
                // One entry per package with all its pids. The LinkedHashMap keeps the order in
                // which packages first appear, so kills follow the process list order.
                List<Integer> pids = targets.get(pkg);
                if (pids == null) {
                    pids = new ArrayList<Integer>();
                    targets.put(pkg, pids);
                }
                pids.add(info.pid);
            }
        }
        // Foreground packages are removed only after the loop, so a package counts as foreground
        // if any of its processes was.
        if (backgroundOnly) {
            targets.keySet().removeAll(foreground);
        }
        return targets;
    }

    /**
     * Starts the kill (the ball's button ends with it) unless one is running. The apps are found
     * and killed off the main thread.
     */
    public synchronized void finishKill() {
        // The method is synchronized with this check, so two calls cannot both start a run.
        if (running) {
            return;
        }
        running = true;
        cancelled = false;
        // kill finds the targets itself on the worker thread. The count it reports may therefore
        // differ from an earlier getKillCount.
        TaskRunner.execute(new Runnable() {
            @Override
            public void run() {
                kill(KApplication.getAppContext());
            }
        });
    }

    void kill(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        Map<String, List<Integer>> targets = findTargets(context, false);
        // Reports the target count first, before any kill, so the UI can size its progress.
        report(0, targets.size());
        long releasedKb = 0L;
        int killed = 0;
        for (Map.Entry<String, List<Integer>> target : targets.entrySet()) {
            // Checked only between packages, so a package already in hand is still measured and
            // killed.
            if (cancelled) {
                break;
            }
            int[] pids = new int[target.getValue().size()];
            for (int i = 0; i < pids.length; i++) {
                pids[i] = target.getValue().get(i);
            }
            // Memory is read before the kill, while the processes still exist. getTotalPss gives
            // kilobytes.
            Debug.MemoryInfo[] memory = am.getProcessMemoryInfo(pids);
            for (int i = 0; memory != null && i < memory.length; i++) {
                releasedKb += memory[i].getTotalPss();
            }
            // Kills by package name, so all that package's background processes are affected, not
            // only the listed pids.
            am.killBackgroundProcesses(target.getKey());
            killed++;
            LogUtil.info(TAG, killType + " kill " + target.getKey() + " pids " + target.getValue());
            report(1, killed);
        }
        // Converts kilobytes to bytes. Example: three processes at 20,000 KB each give 60,000 KB,
        // and 61,440,000 bytes are added to the stats.
        CleanStats.addReleasedMemory(context, releasedKb * 1024L);
        LogUtil.info(TAG, "killed " + killed + "/" + targets.size() + ", released " + releasedKb + " KB");
        // Cleared before the final report is posted, so a finishKill called from onFinishKill can
        // start a new run.
        running = false;
        report(2, cancelled ? 1 : 0);
    }

    /**
     * Codes: 0 is the start with the target count, 1 is progress with the number killed so far,
     * and any other value is the finish with its result.
     */
    private void report(final int what, final int value) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The callback is read when the report runs, not when it was posted. Setting it to
                // null first drops any reports still queued.
                KillProgressCallback cb = callback;
                if (cb == null) {
                    return;
                }
                if (what == 0) {
                    cb.onPreAppsKill(value);
                } else if (what == 1) {
                    cb.onKillProgress(value);
                } else {
                    cb.onFinishKill(value);
                }
            }
        });
    }

    /** Stops a running kill after the package in hand; it then finishes with result 1. */
    public void stopKill() {
        cancelled = true;
    }

    /**
     * The same as stopKill.
     */
    public void stop() {
        stopKill();
    }
}
