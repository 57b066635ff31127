/*
 * Callback that PackageAddedReceiver invokes with a package name taken from a PACKAGE_ADDED
 * broadcast.
 */
package com.solviren.master.main.ui;

public interface PackageAddedListener {

	public abstract void onPackageAdded(String s);
}
