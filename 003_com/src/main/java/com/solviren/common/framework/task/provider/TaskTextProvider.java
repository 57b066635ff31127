/*
 * Singleton that loads a text resource of another installed package by asking PackageManager for
 * that package's Resources. The resource id must belong to that package, and a missing package
 * reaches the caller as NameNotFoundException.
 */
package com.solviren.common.framework.task.provider;

import android.content.pm.PackageManager;

import com.solviren.common.app.KApplication;

/**
 * Reads a text resource of an installed package through that package's own Resources.
 */
public class TaskTextProvider {

    private static final TaskTextProvider instance = new TaskTextProvider();

    public static TaskTextProvider getInstance() {
        return instance;
    }

    public CharSequence getText(String packageName, int resId) throws PackageManager.NameNotFoundException {
        return KApplication.getAppContext().getPackageManager()
                .getResourcesForApplication(packageName).getText(resId);
    }
}
