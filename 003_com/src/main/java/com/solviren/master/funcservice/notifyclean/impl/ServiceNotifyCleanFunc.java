/*
 * Only forwards context and name to its parent; enabling and disabling come entirely from
 * AbstractNotifyCleanFunc.
 */
package com.solviren.master.funcservice.notifyclean.impl;

import android.content.Context;

import com.solviren.master.funcservice.notifyclean.AbstractNotifyCleanFunc;

/**
 * 通知清理功能点在服务进程以外的进程中的实现
 */
public class ServiceNotifyCleanFunc extends AbstractNotifyCleanFunc {
    public ServiceNotifyCleanFunc(Context context, String name) {
        super(context, name);
    }
}
