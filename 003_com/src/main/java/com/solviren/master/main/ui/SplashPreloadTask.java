/*
 * ThreadStarter subclass whose no-argument run asks SplashScreenManager to preload using the
 * application context rather than the stored activity.
 */
package com.solviren.master.main.ui;

import com.solviren.common.app.KApplication;
import com.solviren.common.thread.ThreadStarter;

class SplashPreloadTask extends ThreadStarter {

	final KmMainActivity activity;

	SplashPreloadTask(KmMainActivity kmmainactivity) {
		activity = kmmainactivity;
	}

	public void run() {
		com.solviren.masterlib.shark.conch.splash.SplashScreenManager.getInstance().preload(KApplication.getAppContext());
	}
}
