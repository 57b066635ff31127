/*
 * Adapts a ShellResult to ICmdResult: success comes from its isSuccess and output from its output
 * field, and the wrapped result is fixed at construction.
 */
package com.solviren.masterlib.notifycenter.notifydex.statistic;

import com.solviren.common.utils.system.ShellResult;
import com.solviren.masterlib.notifycenter.notifydex.interfaces.ICmdResult;

public class CmdResult implements ICmdResult {
	private final ShellResult mResult;

	public CmdResult(ShellResult result_) {
		this.mResult = result_;
	}

	@Override
	public boolean success() {
		return mResult.isSuccess();
	}

	@Override
	public String getOutPut() {
		return mResult.output;
	}
}
