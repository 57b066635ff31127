/*
 * Contract for the app-share feature. Through it, callers enable sharing, update per-package share
 * state, show, start or cancel a share, mark one done, query its status, and register report
 * callbacks.
 */
package com.solviren.kingmaster.toolbox.appshare;

import android.content.Context;

public interface AppShareService {

	boolean setEnabled(boolean enabled);

	/**
	 * Combines a package name, an int flag and a shareable state into one update that returns a
	 * boolean.
	 */
	boolean updateState(String pkgName, int flag, boolean shareable);

	void showShare(Context context, AppShareParam param);

	void startShare(Context context, AppShareParam param);

	void cancelShare(String pkgName);

	void markDone(String pkgName);

	boolean isSharing(String pkgName);

	boolean hasShared(String pkgName);

	void registerCallback(AppShareCallback callback);

	void unregisterCallback(AppShareCallback callback);
}
