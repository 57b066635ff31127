/*
 * Opens the store page through a market URI built from the package name, adding NEW_TASK so that
 * any Context can start it.
 */
package com.solviren.kingmaster.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens this app's page in the installed app store.
 */
public class AppStoreHelper {

    public static void openAppStore(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // When no app handles market URIs the exception is swallowed, so the call then does
        // nothing.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
        }
    }
}
