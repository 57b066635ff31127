/*
 * A ThreadStarter task with no logic of its own; its run only calls
 * KmCheckReceiver.reportPermissionState.
 */
package com.solviren.master.app.service;

import com.solviren.common.thread.ThreadStarter;

/**
 * The check that a screen off starts: the count of authorized permissions is reported.
 */
class ScreenOffChecker extends ThreadStarter {

    @Override
    public void run() {
        KmCheckReceiver.reportPermissionState();
    }
}
