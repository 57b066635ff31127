/*
 * Completes one upload started by PermissionUploader.sendSoftList. It sets the shared flag to show
 * whether an answer list arrived, applies a non-null list, and releases the waiting thread.
 */
package com.solviren.kingmaster.toolbox.permission.service;

import QQPIM.SoftPermissionList;

import android.content.Context;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import lanlalin.module.network.shark.permission.PermissionListCallback;

final class SoftListCallback
        implements PermissionListCallback {
    final AtomicBoolean success;
    final Context context;
    final CountDownLatch latch;

    SoftListCallback(AtomicBoolean success, Context context, CountDownLatch latch) {
        this.success = success;
        this.context = context;
        this.latch = latch;
    }

    @Override
    public void onResult(SoftPermissionList list) {
        // countDown sits in finally so the waiter is released even for a null list or a throwing
        // applyResult. Because success is set first, a throw while applying still reports success.
        try {
            if (list == null) {
                success.set(false);
                return;
            }
            success.set(true);
            PermissionUploader.applyResult(context, list);
        } finally {
            latch.countDown();
        }
    }
}
