package com.solviren.master.main.splash;

import android.content.Context;
import android.content.Intent;

import com.solviren.masterlib.shark.conch.splash.SplashScreenManager;
import com.solviren.masterlib.shark.conch.splash.SplashScreenUtil;

import lanlalin.module.network.shark.conch.entity.SplashScreenEntity;

public class SplashScreenLauncher {

    /**
     * Read once when the singleton is created, so later changes in SplashScreenManager are not
     * seen here.
     */
    private SplashScreenEntity entity = SplashScreenManager.getInstance().getSplashToShow();

    SplashScreenLauncher() {
    }

    public static SplashScreenLauncher getInstance() {
        return SplashLauncherHolder.instance;
    }

    public void show(Context context) {
        startSplashActivity(context);
    }

    /**
     * Starts only if a splash was available at creation and has not been clicked; only the
     * process's first open is offered it, a later one goes straight to the page. NEW_TASK lets a
     * non-activity context start it.
     */
    private void startSplashActivity(Context context) {
        if (entity != null && !SplashScreenUtil.isSplashClicked()) {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setClass(context, SplashScreenActivity.class);
            context.startActivity(intent);
        }
        entity = null;
    }
}
