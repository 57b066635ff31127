/*
 * Turns system broadcasts into background checks. Screen-on, user-present and connectivity-change
 * actions start the shared event checker thread, screen-off starts a separate checker, and a
 * custom action switches off the network checker. The two ThreadStarter fields are static, so
 * every receiver instance drives the same checkers.
 */
package com.solviren.master.app.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.text.TextUtils;

import com.solviren.common.network.NetworkChecker;
import com.solviren.common.thread.ThreadStarter;
import com.solviren.common.utils.intent.IntentActions;
import com.solviren.kingmaster.network.report.NetworkStatReporter;
import com.solviren.kingmaster.toolbox.permission.core.PermissionMonitor;
import com.solviren.kingmaster.toolbox.permission.core.stat.PermissionStats;

public class KmCheckReceiver extends BroadcastReceiver {

    private static final ThreadStarter screenOffChecker = new ScreenOffChecker();
    private static ThreadStarter eventChecker = new EventChecker();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        String action = intent.getAction();

        // A null or empty action returns before the permission monitor is told about the
        // broadcast.
        if (TextUtils.isEmpty(action)) {
            return;
        }

        // Runs on every non-empty broadcast before dispatching by action
        PermissionMonitor.instance.onBroadcast();

        if (action.equals(Intent.ACTION_SCREEN_ON)) {
            startCheck(context);
        } else if (action.equals(Intent.ACTION_SCREEN_OFF)) {
            onScreenOff();
        } else if (action.equals(Intent.ACTION_USER_PRESENT)) {
            startCheck(context);
        } else if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            startCheck(context);
        } else if (action.equals(IntentActions.CUSTOM_ACTION)) {
            // This receiver never sets the network checker back to enabled.
            disableNetworkCheck();
        }
    }

    private void onScreenOff() {
        screenOffChecker.startThread();
    }

    private void disableNetworkCheck() {
        NetworkChecker.getInstance().setEnabled(false);
    }

    /**
     * A negative authorized count is not reported, so only counts of zero or more are sent.
     */
    static void reportPermissionState() {
        int authorizedCount = PermissionStats.getInstance().getAuthorizedCount();
        if (authorizedCount >= 0) {
            NetworkStatReporter.report(180098, authorizedCount);
        }
    }

    /**
     * All three triggering actions end here, so they share one event checker.
     */
    private void startCheck(Context context) {
        eventChecker.startThread();
    }
}
