/*
 * Sets up native crash reporting on its own thread. run picks a library name by CPU ABI and
 * registers libNativeRQD.so from the app's root library directory under that name. It then passes
 * the context, a private "tomb" directory, upload on and the three library files to the feedback
 * library's native crash setup, and also passes libNativeRQD.so as a separate argument.
 */
package com.solviren.kingmaster.toolbox.crashreport;

import android.content.Context;
import android.os.Build;

import com.solviren.common.app.KApplication;
import com.solviren.common.thread.ThreadStarter;
import com.solviren.common.utils.nativelib.DirectoryPaths;
import com.solviren.common.utils.nativelib.NativeLibInfo;
import com.solviren.common.utils.nativelib.NativeLibraryRegistry;
import com.tencent.feedback.eup.CrashReport;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

final class NativeCrashInitTask extends ThreadStarter {
    final Context mCtx;

    NativeCrashInitTask(Context ctx){this.mCtx = ctx;}
    @Override
    public void run() {
        String libName;
        boolean doUpload = true;
        // Only an armeabi-v7a primary ABI gets "lrqd-v7"; every other ABI string, 64-bit ones
        // included, gets "lrqd".
        if("armeabi-v7a".equals(Build.CPU_ABI)) libName = "lrqd-v7";
        else libName = "lrqd";
        String mNativeCrashPath = KApplication.getAppContext().getDir("tomb", 0).getAbsolutePath();
        String str = DirectoryPaths.getRootDir().getAbsolutePath() + "/";
        List libFiles = new ArrayList();
        File rqdLib = new File(str+"libNativeRQD.so");
        libFiles.add(rqdLib);
        File xyLib = new File(str+"libxy.so");
        libFiles.add(xyLib);
        File puLib = new File(str+"libpu.so");
        libFiles.add(puLib);
        NativeLibInfo registeInfo = new NativeLibInfo(str + "libNativeRQD.so", libName, 1);
        NativeLibraryRegistry.register(registeInfo);
        CrashReport.initNativeCrashReport(mCtx, mNativeCrashPath, doUpload, libFiles, rqdLib);
    }
}
