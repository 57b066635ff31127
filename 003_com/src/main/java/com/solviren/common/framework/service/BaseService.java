/*
 * Routes each Service lifecycle callback through a chain of protected hooks, where each default
 * passes to the next, so a subclass can override any link. Creation and start call super first.
 * Destroy runs the hook before super.onDestroy, so subclass cleanup happens while the service is
 * still live.
 */
package com.solviren.common.framework.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/**
 * Service base. Each lifecycle call passes through a chain of hooks, so a subclass overrides the
 * name it uses: onCreateService/onInit, onStart, onBindIntent/createBinder/onCreateBinder,
 * onDestroyService.
 */
public abstract class BaseService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
        onCreateService(this);
    }

    protected void onCreateService(Context context) {
        onInit(context);
    }

    protected void onInit(Context context) {
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        // Bridges the two-argument onStart to the one-argument hook; startId is dropped.
        onStart(intent);
    }

    protected void onStart(Intent intent) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return onBindIntent(intent);
    }

    protected IBinder onBindIntent(Intent intent) {
        return createBinder(intent);
    }

    protected IBinder createBinder(Intent intent) {
        return onCreateBinder(intent);
    }

    protected IBinder onCreateBinder(Intent intent) {
        // Without an override the chain ends in null, so bind requests get no binder.
        return null;
    }

    @Override
    public void onDestroy() {
        // Runs before super.onDestroy, so subclass cleanup still has a live service.
        onDestroyService();
        super.onDestroy();
    }

    protected void onDestroyService() {
    }

    /**
     * The service is its own context.
     */
    public Context getContext() {
        return this;
    }
}
