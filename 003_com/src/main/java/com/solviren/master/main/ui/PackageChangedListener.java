/*
 * Callback that PackageChangedReceiver invokes with a package name and whether PackageEnabledTask
 * judged that package enabled.
 */
package com.solviren.master.main.ui;

public interface PackageChangedListener {

	public abstract void onPackageChanged(String s, boolean flag);
}
