/*
 * Decides whether crash text belongs to this app, with a native check on the package name and a
 * Java check on stack frames under the listed prefixes.
 */
package com.solviren.kingmaster.toolbox.tomb.data;

import com.solviren.common.framework.core.AppContext;

/**
 * Tells whether crash text concerns this app: a Java stack line in one of the app's packages, or
 * native text that names the app's package (its libraries live under the package's directory).
 */
public class TombLineFilter {

    /** Package prefixes of the app's own code. */
    private static final String[] KM_PACKAGES = {"com.solviren.", "com.king.", "lanlalin."};

    /**
     * Null text is never concerned. In Java text, a frame like "at com.solviren.x.Y.run" matches,
     * while "at com.kingdom.Z" does not, because each prefix ends in a dot.
     */
    public static boolean isKmConcerned(String text, boolean isJava) {
        if (text == null) {
            return false;
        }
        if (!isJava) {
            return text.contains(AppContext.getContext().getPackageName());
        }
        for (String pkg : KM_PACKAGES) {
            if (text.contains("at " + pkg)) {
                return true;
            }
        }
        return false;
    }
}
