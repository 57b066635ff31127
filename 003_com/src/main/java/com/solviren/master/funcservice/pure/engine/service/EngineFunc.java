/*
 * Holds no logic of its own; switching and state queries all come from PureFuncBase.
 */
package com.solviren.master.funcservice.pure.engine.service;

import android.content.Context;

import com.solviren.master.funcservice.pure.PureFuncBase;

/**
 * 纯净模式功能点在服务进程以外的进程中的实现
 */
public class EngineFunc extends PureFuncBase {
    public EngineFunc(Context context, String name) {
        super(context, name);
    }
}
