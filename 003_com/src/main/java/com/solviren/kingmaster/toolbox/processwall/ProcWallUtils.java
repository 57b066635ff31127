/*
 * Builds the package lists the process wall works with. It resolves names to PackageInfo through
 * the package manager and finds the input method and launchers that cleaning must spare. The lists
 * are raw: collectPackages fills them with PackageInfo objects, while getHomePackages returns
 * String names.
 */
package com.solviren.kingmaster.toolbox.processwall;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.provider.Settings;
import android.text.TextUtils;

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
        // addInstalled skips packages in the config that are no longer installed, so ignoreList
        // receives installed packages only.
        addInstalled(context, ProcessCleanConfig.getPackages(), ignoreList);
        List white = new ArrayList();
        white.add("com.solviren.kinguser");
        white.add("com.solviren.RushRoot");
        white.add(context.getPackageName());
        // Launchers come from the home-intent query, so a package with several home activities is
        // listed, and added, more than once.
        white.addAll(getHomePackages(context));
        addInstalled(context, white, whiteList);
    }

    /** The default input method's package, which cleaning never stops; null when none. */
    public static String getProtectedPackage(Context context) {
        String ime = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
        // The setting holds a component written as package/class; the part before the first slash
        // is the package.
        return TextUtils.isEmpty(ime) ? null : ime.split("/")[0];
    }

    /** The default launcher's package: "android" while the user has chosen none, null when none. */
    public static String getDefaultHomePackage(Context context) {
        ResolveInfo info = context.getPackageManager().resolveActivity(homeIntent(), PackageManager.MATCH_DEFAULT_ONLY);
        return info == null || info.activityInfo == null ? null : info.activityInfo.packageName;
    }

    /** Every installed launcher's package. */
    public static List getHomePackages(Context context) {
        List homes = new ArrayList();
        for (ResolveInfo info : context.getPackageManager().queryIntentActivities(homeIntent(), 0)) {
            homes.add(info.activityInfo.packageName);
        }
        return homes;
    }

    /** This app's uid, whose processes cleaning leaves. */
    public static int getExcludedUid(Context context) {
        return context.getApplicationInfo().uid;
    }

    private static Intent homeIntent() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
    }

    private static void addInstalled(Context context, List packages, List into) {
        // A null source or target list makes this a no-op. Each name is cast to String, and a
        // failed lookup only skips that name.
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
