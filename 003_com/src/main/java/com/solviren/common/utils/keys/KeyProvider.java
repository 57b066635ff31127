/*
 * Builds storage keys scoped by name under a fixed prefix.
 */
package com.solviren.common.utils.keys;

/**
 * Keys for the app's own stored data. Each name gets its own key, tied to the app's package, so
 * data kept under one name does not read back under another.
 */
public class KeyProvider {

    private static final String PACKAGE = "com.solviren.master";

    public static String getKey(String name) {
        // Example: getKey("token") gives com.solviren.master/token, and distinct names always give
        // distinct keys.
        return PACKAGE + "/" + name;
    }
}
