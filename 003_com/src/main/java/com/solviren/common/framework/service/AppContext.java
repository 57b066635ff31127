/*
 * Starts and binds services through the inherited getContext(). bindService uses BIND_AUTO_CREATE,
 * so the service is created on bind if it is not running, and the method returns whether the bind
 * request was accepted.
 */
package com.solviren.common.framework.service;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

/**
 * The application context plus starting and binding of services.
 */
public class AppContext extends com.solviren.common.utils.pm.AppContext {

    public static void startService(Intent intent) {
        getContext().startService(intent);
    }

    public static boolean bindService(Intent intent, ServiceConnection connection) {
        return getContext().bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }
}
