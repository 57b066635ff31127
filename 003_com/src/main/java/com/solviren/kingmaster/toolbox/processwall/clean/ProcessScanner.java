/*
 * Selects running app processes that may be cleaned, and offers three uses of that selection.
 * startScan runs collectPackages on a ScanCallbackTask, which passes the chosen package names to
 * the ScanCallback. measureMemory adds up the selection's PSS on the caller's thread. scanAndKill
 * builds a ProcessEntity per pid and passes the entities to killProcesses, which hands packages
 * that have an operation to the proc-wall function and kills the rest with root. The operation
 * map, whitelist and app-info map are loaded on first use and reused, while the ignore list from
 * ProcessCleanConfig is read again on every call.
 */
package com.solviren.kingmaster.toolbox.processwall.clean;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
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
import com.solviren.master.funcservice.mgr.FuncManagers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ProcessScanner {

    /**
     * Read by ScanCallbackTask when a scan ends; while it is null, scan results are dropped.
     */
    ScanCallback callback;
    private Map operationMap = null;
    private List whitelist = null;
    private Map appInfoMap = null;
    private ThreadStarter scanTask = new ScanCallbackTask(this);
    private ThreadStarter measureTask = new MeasureTask(this);

    public void setCallback(ScanCallback scanCallback) {
        this.callback = scanCallback;
    }

    public void startScan() {
        this.scanTask.startThread();
    }

    /**
     * Runs on the caller's thread and returns the summed PSS in kilobytes, or 0 when nothing
     * qualifies or the memory query returns null.
     */
    public long measureMemory() {
        return collectPackages(null, true);
    }

    /**
     * When list is non-null it receives each selected package name once. z chooses whether PSS is
     * measured; without it the method returns 0.
     */
    final long collectPackages(List list, boolean z) {
        if (this.operationMap == null) {
            this.operationMap = ProcWallManager.getInstance().getOperationMap();
        }
        if (this.whitelist == null) {
            this.whitelist = getWhitelist(KApplication.getAppContext());
        }
        // A set, so a package running in several processes is reported only once.
        HashSet<String> hashSet = new HashSet();
        if (this.appInfoMap == null) {
            this.appInfoMap = ProcWallManager.getInstance().getAppInfoMap();
        }
        // User-chosen packages from ProcessCleanConfig are left out of both the scan and the kill
        // paths.
        List ignoredPackages = ProcessCleanConfig.getPackages();
        long j = 0;
        ActivityManager activityManager = (ActivityManager) KApplication.getAppContext().getSystemService(Context.ACTIVITY_SERVICE);
        List processes = RunningProcessProvider.getRunningProcesses(KApplication.getAppContext());
        if (processes != null) {
            int excludedUid = ProcWallUtils.getExcludedUid(KApplication.getAppContext());
            ArrayList arrayList2 = new ArrayList();
            Iterator it = processes.iterator();
            while (it.hasNext()) {
                ActivityManager.RunningAppProcessInfo runningAppProcessInfo = (ActivityManager.RunningAppProcessInfo) it.next();
                if (runningAppProcessInfo.pkgList != null) {
                    for (String str : runningAppProcessInfo.pkgList) {
                        if (!TextUtils.isEmpty(str) && runningAppProcessInfo.uid != excludedUid && runningAppProcessInfo.uid != 1000 && !this.whitelist.contains(str) && !ignoredPackages.contains(str)) {
                            ProcWallAppInfo procWallAppInfo = (ProcWallAppInfo) this.appInfoMap.get(str);
                            // A package with an entry in the operation map qualifies at any
                            // importance. Other packages need importance 300 (IMPORTANCE_SERVICE)
                            // or higher, meaning service or less important.
                            if ((procWallAppInfo == null || !isProtectedState(procWallAppInfo.getState())) && (this.operationMap.containsKey(str) || runningAppProcessInfo.importance >= 300)) {
                                arrayList2.add(Integer.valueOf(runningAppProcessInfo.pid));
                                hashSet.add(str);
                            }
                        }
                    }
                }
            }
            // Names are added after the loop, so a Throwable thrown during the loop leaves the
            // caller's list empty.
            if (list != null) {
                list.addAll(hashSet);
            }
            if (z) {
                int size = arrayList2.size();
                if (size > 0) {
                    int[] iArr = new int[size];
                    for (int i = 0; i < size; i++) {
                        iArr[i] = ((Integer) arrayList2.get(i)).intValue();
                    }
                    // Each process's PSS is added up; for example, three processes at 9000, 4000
                    // and 2000 kB give 15000.
                    Debug.MemoryInfo[] processMemoryInfo = activityManager.getProcessMemoryInfo(iArr);
                    if (processMemoryInfo != null) {
                        j = 0;
                        for (int i2 = 0; i2 < processMemoryInfo.length; i2++) {
                            j += processMemoryInfo[i2].getTotalPss();
                        }
                    }
                }
            }
        }
        return j;
    }

    public void startMeasure() {
        this.measureTask.startThread(true);
    }

    @SuppressLint({"UseSparseArrays"})
    public int scanAndKill() {
        // Returns the summed PSS of the processes that killProcesses acted on, or 0 when the
        // running-process list is null.
        if (this.operationMap == null) {
            this.operationMap = ProcWallManager.getInstance().getOperationMap();
        }
        if (this.whitelist == null) {
            this.whitelist = getWhitelist(KApplication.getAppContext());
        }
        // Maps each pid to its ProcessEntity; a later qualifying package of the same pid replaces
        // the entity.
        HashMap hashMap = new HashMap();
        if (this.appInfoMap == null) {
            this.appInfoMap = ProcWallManager.getInstance().getAppInfoMap();
        }
        List ignoredPackages = ProcessCleanConfig.getPackages();
        ArrayList packageNames = new ArrayList();
        ActivityManager activityManager = (ActivityManager) KApplication.getAppContext().getSystemService(Context.ACTIVITY_SERVICE);
        ArrayList arrayList = new ArrayList();
        List processes = RunningProcessProvider.getRunningProcesses(KApplication.getAppContext());
        int i;
        if (processes == null) {
            i = 0;
        } else {
            int excludedUid = ProcWallUtils.getExcludedUid(KApplication.getAppContext());
            HashMap pidToPackage = new HashMap();
            Iterator it = processes.iterator();
            while (it.hasNext()) {
                ActivityManager.RunningAppProcessInfo runningAppProcessInfo = (ActivityManager.RunningAppProcessInfo) it.next();
                if (runningAppProcessInfo.pkgList != null) {
                    for (String str : runningAppProcessInfo.pkgList) {
                        if (!TextUtils.isEmpty(str) && runningAppProcessInfo.uid != excludedUid && runningAppProcessInfo.uid != 1000 && !this.whitelist.contains(str) && !ignoredPackages.contains(str)) {
                            ProcWallAppInfo procWallAppInfo = (ProcWallAppInfo) this.appInfoMap.get(str);
                            // A package in a protected app-info state is skipped, as in the
                            // scan. Importance is checked later in killProcesses.
                            if (procWallAppInfo == null || !isProtectedState(procWallAppInfo.getState())) {
                                pidToPackage.put(Integer.valueOf(runningAppProcessInfo.pid), str);
                                arrayList.add(Integer.valueOf(runningAppProcessInfo.pid));
                                ProcessEntity processEntity = new ProcessEntity();
                                processEntity.importance = runningAppProcessInfo.importance;
                                processEntity.uid = runningAppProcessInfo.uid;
                                processEntity.pakcageName = str;
                                processEntity.pid = runningAppProcessInfo.pid;
                                processEntity.processName = runningAppProcessInfo.processName;
                                // Values in the operation map are Integers, and the value found
                                // becomes the entity's operation; packages without an entry get 0,
                                // a plain root kill.
                                if (this.operationMap.containsKey(str)) {
                                    processEntity.operation = ((Integer) this.operationMap.get(str)).intValue();
                                } else {
                                    processEntity.operation = 0;
                                }
                                hashMap.put(Integer.valueOf(runningAppProcessInfo.pid), processEntity);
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
                // Results are paired with pids by index, as in ProcessCleaner; an entity keeps a
                // PSS of 0 when the query returns null.
                Debug.MemoryInfo[] processMemoryInfo = activityManager.getProcessMemoryInfo(iArr);
                if (processMemoryInfo != null) {
                    for (int i3 = 0; i3 < processMemoryInfo.length; i3++) {
                        int totalPss = processMemoryInfo[i3].getTotalPss();
                        ProcessEntity processEntity2 = (ProcessEntity) hashMap.get(Integer.valueOf(iArr[i3]));
                        if (processEntity2 != null) {
                            processEntity2.totalPss = totalPss;
                        }
                    }
                }
            }
            for (ProcessEntity processEntity3 : (Collection<ProcessEntity>) hashMap.values()) {
                if (!TextUtils.isEmpty(processEntity3.pakcageName)) {
                    packageNames.add(processEntity3.pakcageName);
                }
            }
            // Entities below importance 300 are still passed on here, because killProcesses keeps
            // them only if they carry an operation.
            i = killProcesses(hashMap);
        }
        return i;
    }

    // Entities with an operation are handed to the service; the rest are killed through the root shell
    private int killProcesses(Map map) {
        int i;
        RootShell rootShell = RootShell.getInstance();
        // Without root, nothing is applied, killed or logged, including the service operations,
        // and 0 is returned.
        if (rootShell.hasRoot(true)) {
            Bundle bundle = new Bundle();
            ArrayList arrayList = new ArrayList();
            HashMap hashMap = new HashMap();
            i = 0;
            for (ProcessEntity processEntity : (Collection<ProcessEntity>) map.values()) {
                // Example: A with operation 1, importance 100 and PSS 5000 goes to the bundle. B
                // with operation 0, importance 400 and PSS 3000 gets kill -9. C with operation 0
                // and importance 100 is skipped. The result is 8000.
                if (processEntity.operation != 0 || processEntity.importance >= 300) {
                    ProcWallLogEntity procWallLogEntity = (ProcWallLogEntity) hashMap.get(processEntity.pakcageName);
                    if (procWallLogEntity == null) {
                        procWallLogEntity = new ProcWallLogEntity(processEntity.pakcageName);
                    }
                    procWallLogEntity.totalPss += (long) processEntity.totalPss;
                    procWallLogEntity.time = 1;
                    if (processEntity.operation != 0) {
                        // The bundle is keyed by package, so several processes of one package
                        // leave a single entry.
                        bundle.putInt(processEntity.pakcageName, processEntity.operation);
                    } else {
                        // Only packages killed through the root shell are marked manual in the
                        // log.
                        procWallLogEntity.isManual = true;
                        arrayList.add("kill -9 " + processEntity.pid);
                    }
                    hashMap.put(processEntity.pakcageName, procWallLogEntity);
                    i += processEntity.totalPss;
                }
            }
            // Service operations are applied before the shell kills run; the bundle may be empty.
            FuncManagers.getProcWallFunc().applyOperations(bundle);
            rootShell.runCommands(arrayList);
            if (hashMap.size() > 0) {
                ProcWallLogStore.getInstance().addLogs(hashMap, true);
                // Uploads with type 5, like ProcessCleaner.killCollected, for every package acted
                // on by either path.
                ProcWallLogUploader.upload(5, new ArrayList(hashMap.keySet()));
            }
        } else {
            i = 0;
        }
        return i;
    }

    /**
     * Uses the same five states as ProcessCleaner.isProtectedState.
     */
    private boolean isProtectedState(int i) {
        return i == 1 || i == 12 || i == 13 || i == 10 || i == 11;
    }

    /**
     * Builds the same list as ProcessCleaner's getWhitelist, except that this app's own package is
     * added only when a context is available.
     */
    private List getWhitelist(Context context) {
        ArrayList arrayList = new ArrayList();
        arrayList.add("com.solviren.kinguser");
        arrayList.add("com.solviren.RushRoot");
        if (context != null) {
            arrayList.add(context.getPackageName());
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
}
