/*
 * Fills the two bundles sent with the engine's rules with package names. ProcWallUtils resolves
 * the installed packages, and names turns the PackageInfo lists into lists of strings. Both
 * bundles must be non-null, and the guard list goes into a throwaway list.
 */
package com.solviren.kingmaster.toolbox.processwall.rules;

import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.solviren.common.app.KApplication;
import com.solviren.kingmaster.toolbox.processwall.ProcWallUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The package lists the engine's process wall gets with the rules.
 */
public class ProcWallBundles {

    /** policies gets the packages never walled ("white"), extras the user's ignore list ("ignore"). */
    public static void fillBundles(Bundle policies, Bundle extras) {
        List ignore = new ArrayList();
        List white = new ArrayList();
        ProcWallUtils.collectPackages(KApplication.getAppContext(), ignore, new ArrayList(), white);
        policies.putStringArrayList("white", names(white));
        extras.putStringArrayList("ignore", names(ignore));
    }

    /**
     * Casts each element to PackageInfo, which is what collectPackages puts in the lists.
     */
    private static ArrayList<String> names(List infos) {
        ArrayList<String> names = new ArrayList<String>();
        for (Object info : infos) {
            names.add(((PackageInfo) info).packageName);
        }
        return names;
    }
}
