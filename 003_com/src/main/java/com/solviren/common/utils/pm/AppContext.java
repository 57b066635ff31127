/*
 * Every method reads KApplication.getAppContext, so each returns the same application context or a
 * part of it and needs that context to be set before use. get, getInstance and getAppContext are
 * plain aliases of getContext.
 */
package com.solviren.common.utils.pm;

import android.content.Context;
import android.content.res.Resources;

import com.solviren.common.app.KApplication;

/**
 * Static access to the application context and its resources.
 */
public class AppContext {

    public static Context getContext() {
        return KApplication.getAppContext();
    }

    public static Context get() {
        return getContext();
    }

    public static Context getInstance() {
        return getContext();
    }

    public static Context getAppContext() {
        return getContext();
    }

    public static Resources getResources() {
        return getContext().getResources();
    }

    public static String getPackageName() {
        return getContext().getPackageName();
    }
}
