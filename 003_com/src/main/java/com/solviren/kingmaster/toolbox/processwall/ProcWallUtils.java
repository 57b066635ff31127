package com.solviren.kingmaster.toolbox.processwall;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.solviren.kingmaster.toolbox.processwall.clean.ProcessCleanConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Package lists of the process wall.
 */
public class ProcWallUtils {

    /**
     * Fills the lists with the PackageInfo of installed packages: ignoreList with the user's ignore
     * list, whiteList with the packages the wall never cleans (root tools, this app, launchers).
     * guardList is left as given.
     */
    public static void collectPackages(Context context, List ignoreList, List guardList, List whiteList) {
        addInstalled(context, ProcessCleanConfig.getPackages(), ignoreList);
        List white = new ArrayList();
        white.add("com.solviren.kinguser");
        white.add("com.solviren.RushRoot");
        white.add(context.getPackageName());
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        for (ResolveInfo info : context.getPackageManager().queryIntentActivities(home, 0)) {
            white.add(info.activityInfo.packageName);
        }
        addInstalled(context, white, whiteList);
    }

    private static void addInstalled(Context context, List packages, List into) {
        if (packages == null || into == null) {
            return;
        }
        for (Object pkg : packages) {
            try {
                into.add(context.getPackageManager().getPackageInfo((String) pkg, 0));
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
    }
}
