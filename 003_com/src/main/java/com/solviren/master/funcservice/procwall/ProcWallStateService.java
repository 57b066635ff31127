/*
 * Function service built on BaseFuncService under the fixed key "proc_wall_state", taking only a
 * context.
 */
package com.solviren.master.funcservice.procwall;

import android.content.Context;

import com.solviren.master.funcservice.BaseFuncService;

public class ProcWallStateService
    extends BaseFuncService
{

    public ProcWallStateService(Context context)
    {
        super(context, "proc_wall_state");
    }
}
