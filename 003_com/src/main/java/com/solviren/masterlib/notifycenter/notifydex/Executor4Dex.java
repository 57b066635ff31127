/*
 * Implements IExecutor4Dex by passing each command to the shared RootShell instance and wrapping
 * its result in a new CmdResult on every call.
 */
package com.solviren.masterlib.notifycenter.notifydex;

import com.solviren.common.utils.system.RootShell;
import com.solviren.masterlib.notifycenter.notifydex.interfaces.ICmdResult;
import com.solviren.masterlib.notifycenter.notifydex.interfaces.IExecutor4Dex;
import com.solviren.masterlib.notifycenter.notifydex.statistic.CmdResult;

public class Executor4Dex implements IExecutor4Dex {

    @Override
    public ICmdResult executeRootCmd(String cmd) {
        return new CmdResult(RootShell.getInstance().execute(cmd));
    }
}
