/*
 * Finds background processes that may be killed and later kills them with root. start runs
 * collectProcesses on a CleanTask thread, which rebuilds processMap with one ProcessEntity per
 * qualifying pid and fills in each entity's PSS. waitAndKill polls that thread, and once it has
 * stopped, killCollected sends kill -9 for each pid through the root shell, stores per-package log
 * entries and uploads them. The operation map, whitelist and app-info map are loaded on first use
 * and kept for the life of the object. Without a prior start, processMap stays null and
 * waitAndKill kills nothing.
 */
package com.solviren.kingmaster.toolbox.processwall.clean;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Debug;
import android.text.TextUtils;

import com.solviren.common.app.KApplication;
import com.solviren.common.thread.ThreadStarter;
import com.solviren.common.utils.system.RootShell;
import com.solviren.kingmaster.toolbox.processwall.ProcWallManager;
import com.solviren.kingmaster.toolbox.processwall.ProcWallUtils;
import com.solviren.kingmaster.toolbox.processwall.RunningProcessProvider;
import com.solviren.kingmaster.toolbox.processwall.model.ProcWallAppInfo;
import com.solviren.kingmaster.toolbox.processwall.log.ProcWallLogEntity;
import com.solviren.kingmaster.toolbox.processwall.log.ProcWallLogStore;
import com.solviren.kingmaster.toolbox.processwall.log.ProcWallLogUploader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ProcessCleaner {

    /**
     * A package with an entry in this map is never collected here, whereas ProcessScanner includes
     * such packages.
     */
    private Map operationMap = null;

    private List whitelist = null;
    private Map appInfoMap = null;
    /**
     * Rebuilt by each collectProcesses call and read by killCollected; it stays null until the
     * first collection.
     */
    private Map processMap = null;
    private ThreadStarter collectTask = new CleanTask(this);

    /**
     * Returns true for five fixed app-info states; a package whose ProcWallAppInfo is in one of
     * them is never collected.
     */
    private boolean isProtectedState(int i) {
        return i == 1 || i == 12 || i == 13 || i == 10 || i == 11;
    }

    /**
     * Lists packages that are never collected: this app itself, two fixed package names, the
     * protected package if there is one, and the launcher. When the default home package is empty
     * or "android", every home package is added instead of a single default.
     */
    private List getWhitelist(Context context) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(context == null ? "" : context.getPackageName());
        arrayList.add("com.solviren.kinguser");
        arrayList.add("com.solviren.RushRoot");
        if (context != null) {
            String protectedPackage = ProcWallUtils.getProtectedPackage(context);
            if (!TextUtils.isEmpty(protectedPackage)) {
                arrayList.add(protectedPackage);
            }
            String homePackage = ProcWallUtils.getDefaultHomePackage(context);
            if (TextUtils.isEmpty(homePackage) || TextUtils.equals(homePackage, "android")) {
                arrayList.addAll(ProcWallUtils.getHomePackages(context));
            } else {
                arrayList.add(homePackage);
            }
        }
        return arrayList;
    }

    @SuppressLint({"UseSparseArrays"})
    final int collectProcesses() {
        if (this.operationMap == null) {
            this.operationMap = ProcWallManager.getInstance().getOperationMap();
        }
        if (this.whitelist == null) {
            this.whitelist = getWhitelist(KApplication.getAppContext());
        }
        // A fresh map on every call, so killCollected acts only on processes found in the latest
        // collection.
        this.processMap = new HashMap();
        if (this.appInfoMap == null) {
            this.appInfoMap = ProcWallManager.getInstance().getAppInfoMap();
        }
        // Running sum of PSS, in kilobytes, over the collected processes; this sum is the return
        // value.
        int i = 0;
        ActivityManager activityManager = (ActivityManager) KApplication.getAppContext().getSystemService(Context.ACTIVITY_SERVICE);
        ArrayList arrayList = new ArrayList();
        List processes = RunningProcessProvider.getRunningProcesses(KApplication.getAppContext());
        if (processes != null) {
            int excludedUid = ProcWallUtils.getExcludedUid(KApplication.getAppContext());
            Iterator it = processes.iterator();
            while (it.hasNext()) {
                ActivityManager.RunningAppProcessInfo runningAppProcessInfo = (ActivityManager.RunningAppProcessInfo) it.next();
                if (runningAppProcessInfo.pkgList != null) {
                    String[] strArr = runningAppProcessInfo.pkgList;
                    for (String str : strArr) {
                        // uid 1000 is the Android system uid, so system processes are skipped
                        // along with the excluded uid and whitelisted packages.
                        if (!TextUtils.isEmpty(str) && runningAppProcessInfo.uid != excludedUid && runningAppProcessInfo.uid != 1000 && !this.whitelist.contains(str)) {
                            ProcWallAppInfo procWallAppInfo = (ProcWallAppInfo) this.appInfoMap.get(str);
                            // Importance values of 300 (IMPORTANCE_SERVICE) or higher mean service
                            // or less important processes. Only those qualify, so visible and
                            // foreground processes are never collected here.
                            if ((procWallAppInfo == null || !isProtectedState(procWallAppInfo.getState())) && !this.operationMap.containsKey(str) && runningAppProcessInfo.importance >= 300) {
                                arrayList.add(Integer.valueOf(runningAppProcessInfo.pid));
                                ProcessEntity processEntity = new ProcessEntity();
                                processEntity.importance = runningAppProcessInfo.importance;
                                processEntity.uid = runningAppProcessInfo.uid;
                                processEntity.pakcageName = str;
                                processEntity.pid = runningAppProcessInfo.pid;
                                processEntity.processName = runningAppProcessInfo.processName;
                                processEntity.operation = 0;
                                // The map is keyed by pid, so when one process hosts several
                                // qualifying packages, the later package replaces the earlier
                                // entity.
                                this.processMap.put(Integer.valueOf(runningAppProcessInfo.pid), processEntity);
                            }
                        }
                    }
                }
            }
            int size = arrayList.size();
            if (size > 0) {
                int[] iArr = new int[size];
                for (int i2 = 0; i2 < size; i2++) {
                    iArr[i2] = ((Integer) arrayList.get(i2)).intValue();
                }
                // getProcessMemoryInfo returns results in the order of the requested pids, so
                // index i3 pairs each result with iArr[i3]. Example: pids 812 and 940 at 15000 and
                // 6000 kB give the entities those PSS values and a return of 21000.
                Debug.MemoryInfo[] processMemoryInfo = activityManager.getProcessMemoryInfo(iArr);
                if (processMemoryInfo != null) {
                    for (int i3 = 0; i3 < processMemoryInfo.length; i3++) {
                        int totalPss = processMemoryInfo[i3].getTotalPss();
                        ProcessEntity processEntity2 = (ProcessEntity) this.processMap.get(Integer.valueOf(iArr[i3]));
                        if (processEntity2 != null) {
                            processEntity2.totalPss = totalPss;
                            i += totalPss;
                        }
                    }
                }
            }
        }
        return i;
    }

    public void start() {
        this.collectTask.startThread(true);
    }

    private void killCollected() {
        RootShell rootShell = RootShell.getInstance();
        // Without root, or before any collection has run, nothing is killed, logged or uploaded.
        if (!rootShell.hasRoot(true) || this.processMap == null) {
            return;
        }
        ArrayList arrayList = new ArrayList();
        HashMap hashMap = new HashMap();
        for (ProcessEntity processEntity : (Collection<ProcessEntity>) this.processMap.values()) {
            // One log entry per package, summing the PSS of all its processes; two processes of
            // one package at 4000 and 2500 kB give 6500.
            ProcWallLogEntity procWallLogEntity = (ProcWallLogEntity) hashMap.get(processEntity.pakcageName);
            if (procWallLogEntity == null) {
                procWallLogEntity = new ProcWallLogEntity(processEntity.pakcageName);
            }
            procWallLogEntity.totalPss += (long) processEntity.totalPss;
            procWallLogEntity.time = 1;
            procWallLogEntity.isManual = true;
            arrayList.add("kill -9 " + processEntity.pid);
            hashMap.put(processEntity.pakcageName, procWallLogEntity);
        }
        rootShell.runCommands(arrayList);
        // Logs are stored and uploaded with type 5 only when at least one process was collected.
        if (hashMap.size() > 0) {
            ProcWallLogStore.getInstance().addLogs(hashMap, true);
            ProcWallLogUploader.upload(5, new ArrayList(hashMap.keySet()));
        }
    }

    // Waits up to 500 * 100 ms for the collect task; kills only once it has finished
    public void waitAndKill() {
        // i counts 100 ms sleeps. An interruption or any other Throwable ends the wait silently
        // without killing, as does running out of sleeps while the task is still running.
        int i = 0;
        try {
            do {
                if (!this.collectTask.isRunning()) {
                    killCollected();
                    return;
                }
                Thread.sleep(100L);
                i++;
            } while (i < 500);
        } catch (Throwable th) {
        }
    }
}
