/*
 * Lazily creates one shared AppShareServiceImpl and hands it out as an AppShareService.
 */
package com.solviren.kingmaster.toolbox.appshare;

import com.solviren.kingmaster.toolbox.appshare.impl.AppShareServiceImpl;

public class AppShareManager {

	private static volatile AppShareService instance = null;

	public static AppShareService getInstance() {
		// Double-checked locking: the volatile field keeps other threads from seeing a half-built
		// instance, and the second null check inside the lock stops two racing threads from
		// creating two instances.
		if (instance == null) {
			synchronized (AppShareManager.class) {
				if (instance == null) {
					instance = new AppShareServiceImpl();
				}
			}
		}
		return instance;
	}
}
