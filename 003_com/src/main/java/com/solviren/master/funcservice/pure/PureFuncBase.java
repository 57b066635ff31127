/*
 * Pure-mode functions drive the engine found by PureModeHelper.getManager, looked up anew on each
 * call. setEnabled passes the switch through, query wraps the engine's state in a FuncResult, and
 * isActive reads that result.
 */
package com.solviren.master.funcservice.pure;

import android.content.Context;

import com.solviren.master.funcservice.BaseFuncService;
import com.solviren.master.funcservice.mgr.FuncResult;
import com.solviren.puremode.servicemgr.IPureModeManager;

/**
 * 纯净模式功能点：开关由引擎执行
 */
public abstract class PureFuncBase extends BaseFuncService {

    public PureFuncBase(Context context, String name) {
        super(context, name);
    }

    /** False when the engine is missing or the call fails. */
    public boolean setEnabled(boolean enabled) {
        IPureModeManager engine = PureModeHelper.getManager();
        try {
            if (engine != null) {
                engine.setEnabled(enabled);
                // True means the engine took the call without throwing.
                return true;
            }
        } catch (Throwable e) {
        }
        return false;
    }

    /** True while the engine is there and switched on. */
    public boolean isActive() {
        FuncResult result = query(false);
        // For example, an engine state of 3 gives FuncResult(0, 3) and true, while a missing
        // engine gives code 1 and false whatever the value.
        return result.resultCode == 0 && result.resultValue != 0;
    }

    /**
     * Asks the engine for its state: code 0 with the state as value when it answers, 1 when its
     * system service is missing, 2 when the call fails.
     */
    public FuncResult query(boolean check) {
        IPureModeManager engine = PureModeHelper.getManager();
        if (engine == null)
            return new FuncResult(1);
        try {
            return new FuncResult(0, engine.getState());
        } catch (Throwable e) {
            return new FuncResult(2);
        }
    }
}
