/*
 * Handles package broadcasts by passing the intent action and the bare package name to a
 * PackageChangeTask, which does the data and service work.
 */
package com.solviren.kingmaster.toolbox.permission.core.engine;

import android.content.Context;
import android.content.Intent;

import com.solviren.common.framework.broadcast.BaseBroadcastReceiver;

public class PackageChangeReceiver extends BaseBroadcastReceiver {
    @Override
    public void handleReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // strip the "package:" prefix
        String s = intent.getDataString().substring(8);
        // For data "package:foo.bar" the task receives "foo.bar"; getDataString must not be null
        // here.
        new PackageChangeTask(this, action, context, s).startThread();
    }
}
