/*
 * Common parent for the process-wall preference functions; it passes the context and export key
 * unchanged to AbstractPreferenceFunc.
 */
package com.solviren.master.funcservice.procwall;

import android.content.Context;

import com.solviren.master.funcservice.pref.AbstractPreferenceFunc;

/**
 * 进程墙模块基类
 */
public abstract class ProcWallBase
    extends AbstractPreferenceFunc {

    public ProcWallBase(Context context, String export_key) {
        super(context, export_key);
    }

}
