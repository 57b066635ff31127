/*
 * Creates the single SplashScreenLauncher the first time getInstance touches this class.
 */
package com.solviren.master.main.splash;

class SplashLauncherHolder {
    static final SplashScreenLauncher instance = new SplashScreenLauncher();
}
