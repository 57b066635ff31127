/*
 * Sets up crash reporting at startup. initReporting starts the feedback library's Java crash
 * reporting and tags it with a version string built from the package's versionName and the app
 * build number. It hands the same context and version to the daemon crash module's report
 * strategy, then starts a CrashDaemon with a private "crash" directory and the current process
 * name. startNativeReporting is separate and runs native crash setup on its own thread through
 * NativeCrashInitTask.
 */
package com.solviren.kingmaster.toolbox.crashreport;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.king.uranus.daemon.crash.CrashDaemon;
import com.king.uranus.daemon.util.ModInvoker;
import com.solviren.common.app.KApplication;
import com.solviren.common.utils.pm.LogUtil;
import com.solviren.common.utils.pm.ProxyPackageManager;
import com.tencent.feedback.eup.CrashReport;

public class CrashReporter {
    public static void initReporting(Context context, boolean z) {
        CrashReport.initCrashReport(context, z);
        String version = getAppVersion(context);
        CrashReport.setProductVersion(context, version);
        // 001_com's crash module records the uncaught exceptions and uploads them for this app.
        com.king.uranus.daemon.crash.CrashReport.initReportInfo(new CrashReportStrategy(context, version));
        Bundle bundle = new Bundle();
        // getDir creates the private directory if it is absent, so the daemon is given a path that
        // exists.
        bundle.putString(CrashDaemon.KEY_DIR, context.getDir("crash", Context.MODE_PRIVATE).getAbsolutePath());
        bundle.putString(CrashDaemon.KEY_PROCESS, context.getApplicationInfo().processName);
        ModInvoker.callOnCreate(new CrashDaemon(), bundle, null);
    }

    private static String getAppVersion(Context context) {
        String str = "";
        PackageManager packageManager = ProxyPackageManager.getInstance();
        String packageName = context.getPackageName();
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.logError(e);
        }
        if (!(packageInfo == null || TextUtils.isEmpty(packageInfo.versionName))) {
            str = packageInfo.versionName;
        }
        // Builds "versionName.build": versionName "5.1" with build 120 gives "5.1.120". A missing
        // package or an empty versionName gives ".120", so the dot and the build number are always
        // present.
        return str + "." + KApplication.getAppBuildNumer();
    }

    public static void startNativeReporting(Context context) {
        new NativeCrashInitTask(context).startThread();
    }
}
