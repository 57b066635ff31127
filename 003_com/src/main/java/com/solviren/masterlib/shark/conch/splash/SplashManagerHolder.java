/*
 * Holds the one shared SplashScreenManager, created when this holder class is first initialized.
 */
package com.solviren.masterlib.shark.conch.splash;

class SplashManagerHolder {
    static final SplashScreenManager instance = new SplashScreenManager();
}
