/*
 * Background task that holds the main page's monitor while it either restarts the permission
 * manager with its defaults or sends it a false flag, chosen by the refresh argument.
 */
package com.solviren.kingmaster.toolbox.permission.ui;

import android.content.Context;

import com.solviren.common.thread.ThreadStarter;
import com.solviren.kingmaster.toolbox.permission.ui.serviceproxy.PermissionManager;

class PermissionClearTask extends ThreadStarter { 

    final PermissionMainPage page;
    final boolean refresh;
    final Context context;

    PermissionClearTask(PermissionMainPage thePage, boolean isRefresh, Context theContext) {
        page = thePage;
        refresh = isRefresh;
        context = theContext;
    }

    @Override
    public void run() {
        // Locking on the page serializes this work with any other code synchronized on the same
        // page object.
        synchronized (page) {
            if (refresh) {
                PermissionManager.getInstance().startDefault(context);
            } else {
                PermissionManager.getInstance().sendFlag(context, false);
            }
        }
    }
}
