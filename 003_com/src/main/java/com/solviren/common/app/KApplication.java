/*
 * Application class that sets up shared services at startup and gives the rest of the code static
 * access to the context, build data and process role. attachBaseContext stores the context before
 * onCreate, so every static helper here works from the first callback on. onCreate then branches
 * on getMyProcessFlag. Common setup runs in every process, usage collection, report scheduling and
 * update checks run only in the service process, and the broadcast registration runs only in the
 * main one. The process flag is looked up once and then cached for the life of the process.
 */
package com.solviren.common.app;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.os.Process;

import com.solviren.common.framework.broadcast.BroadcastDispatcher;
import com.solviren.common.utils.intent.IntentActions;
import com.solviren.common.utils.pm.CustomPackageManager;
import com.solviren.kingmaster.network.statistic.performance.report.ReportAlarmScheduler;
import com.solviren.kingmaster.network.statistic.usage.ProcessUsageCollector;
import com.solviren.kingmaster.network.updata.UpdateManager;
import com.solviren.kingmaster.toolbox.crashreport.CrashReporter;
import com.solviren.kingmaster.toolbox.dropbox.DropboxManager;
import com.solviren.master.app.service.KmCheckReceiver;
import com.tencent.feedback.eup.CrashReport;

import java.util.List;

import lanlalin.module.network.shark.api.SharkManager;
import lanlalin.module.network.shark.client.AppSharkConfig;
import lanlalin.module.network.shark.client.PrefsKeyValueStore;

/**
 * The application. Holds the app context for the static helpers and tells which of the app's
 * processes is running: 1 MAIN (the package name), 2 SERVICE (":service"), 3 TASK (":task").
 */
public class KApplication extends Application {

    /** Product id, channel and licence code of this build, as sent in reports. */
    private static final int PRODUCT = 37;
    private static final String CHANNEL = "0";
    private static final String LC = "";

    private static Context appContext;
    private static int processFlag = -1;
    private static CustomPackageManager customPkgManager;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Set here, before onCreate, because helpers called during startup read appContext.
        appContext = this;
    }

    /**
     * Opens the shark channel to the cloud server (ServerSetting) for this process, sets up the
     * crash reporter and starts the dropbox schedule. The service process, which keeps the
     * statistics (RecordStoreHolder), collects the usage records of a new boot and schedules the
     * daily statistics report, its first one a period from now. The main process starts the checks
     * on screen, unlock and network changes (KmCheckReceiver).
     * The service process also starts the background update check.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // Runs in every process, so each process opens its own channel; only the service process
        // passes true for the flag argument.
        SharkManager.getInstance().init(this, new AppSharkConfig(this), new PrefsKeyValueStore(this), isDebug(),
                getMyProcessFlag() == 2, isDebug());
        CrashReporter.initReporting(this, isDebug());
        DropboxManager.getInstance().start();
        if (getMyProcessFlag() == 2) {
            ProcessUsageCollector.getInstance().start2();
            ReportAlarmScheduler.scheduleAlarm(true, System.currentTimeMillis());
            UpdateManager.getInstance().startBackgroundCheck();
        }
        // SCREEN_ON and SCREEN_OFF reach only a receiver registered at run time.
        if (getMyProcessFlag() == 1) {
            BroadcastDispatcher.register(0, KmCheckReceiver.class, Intent.ACTION_SCREEN_ON, Intent.ACTION_SCREEN_OFF,
                    Intent.ACTION_USER_PRESENT, ConnectivityManager.CONNECTIVITY_ACTION, IntentActions.CUSTOM_ACTION);
        }
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static boolean isDebug() {
        // False until attachBaseContext has run, because there is no context to read yet.
        return appContext != null && (appContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static synchronized int getMyProcessFlag() {
        // The first call finds this process's name by matching its pid in the running-process list
        // and caches the result; later calls only return the cached value.
        if (processFlag == -1) {
            String name = null;
            ActivityManager am = (ActivityManager) appContext.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> infos = am.getRunningAppProcesses();
            for (int i = 0; infos != null && i < infos.size(); i++) {
                if (infos.get(i).pid == Process.myPid()) {
                    name = infos.get(i).processName;
                }
            }
            String pkg = appContext.getPackageName();
            // A name that is not found counts as the main process, and unknown suffixes give 0.
            // With package p.q, p.q:service maps to 2 and p.q:other maps to 0.
            processFlag = (name == null || name.equals(pkg)) ? 1
                    : name.equals(pkg + ":service") ? 2 : name.equals(pkg + ":task") ? 3 : 0;
        }
        return processFlag;
    }

    public static int getProduct() {
        return PRODUCT;
    }

    public static String getAppChannel() {
        return CHANNEL;
    }

    public static String getAppLc() {
        return LC;
    }

    public static String getVersionName() {
        PackageInfo info = getPackageInfo();
        return info == null ? "" : info.versionName;
    }

    public static int getAppBuildNumer() {
        PackageInfo info = getPackageInfo();
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo getPackageInfo() {
        try {
            // Any failure, not only a missing package, yields null, so getVersionName then returns
            // an empty string and getAppBuildNumer returns 0.
            return appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    /** Fallback for listing installed packages when the system call fails. */
    public static synchronized CustomPackageManager getCustomPkgManager() {
        // Created on the first request and kept; synchronized so two threads cannot create two
        // instances.
        if (customPkgManager == null) {
            customPkgManager = new CustomPackageManager(appContext);
        }
        return customPkgManager;
    }

    /** Reports an exception that was caught and handled, with a message and optional extra data. */
    public static void handleCatchException(Throwable throwable, String message, byte[] extra) {
        // Reports against the calling thread, so call it on the thread that caught the throwable.
        CrashReport.handleCatchException(Thread.currentThread(), throwable, message, extra);
    }
}
