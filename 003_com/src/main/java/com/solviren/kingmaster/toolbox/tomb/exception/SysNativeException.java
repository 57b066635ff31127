/*
 * System native crash record. saveAction reports code 10004 and, when the filter matched, code
 * 10005. Each report sets its NativeTombState static flag, so each is sent at most once while the
 * flags stay set. restoreStackTrace ignores the tomb text and installs one placeholder frame
 * marked native by line -2.
 */
package com.solviren.kingmaster.toolbox.tomb.exception;

import com.solviren.kingmaster.toolbox.tomb.TombManager;
import com.solviren.kingmaster.toolbox.tomb.data.TombRecord;
import com.solviren.kingmaster.toolbox.tomb.state.NativeTombState;

public class SysNativeException extends NativeException
{
	private static final long serialVersionUID = 1L;

	SysNativeException()
	{
	}

	public static SysNativeException valueOf(TombRecord tombRecord)
	{
		SysNativeException excp = new SysNativeException();
		excp.build(tombRecord);
		excp.saveAction();
		return excp;
	}

	@Override
	protected void saveAction()
	{
		// 上报异常数据
		if (!NativeTombState.hasReported)
		{
			TombManager.report(10004);
			NativeTombState.hasReported = true;
		}

		// 上报异常堆栈
		if (needReportStack() && !NativeTombState.stackReported)
		{
			TombManager.report(10005);
			NativeTombState.stackReported = true;
		}
	}

	@Override
	protected void restoreStackTrace(String tombData)
	{
		StackTraceElement[] ste = new StackTraceElement[1];
		ste[0] = new StackTraceElement(getClass().getName(), "default", null, -2);
		setStackTrace(ste);
	}
}
