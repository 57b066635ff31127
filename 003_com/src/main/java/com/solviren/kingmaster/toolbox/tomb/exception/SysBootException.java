/*
 * Boot-time crash record with no tomb content. build and restoreStackTrace do nothing and no stack
 * is ever reported, so the only effect of valueOf is the 10001 report sent by saveAction.
 */
package com.solviren.kingmaster.toolbox.tomb.exception;

import com.solviren.kingmaster.toolbox.tomb.data.TombRecord;
import com.solviren.kingmaster.toolbox.tomb.TombManager;

public class SysBootException extends BaseException
{
	private static final long serialVersionUID = 1L;

	public static SysBootException valueOf(TombRecord tombRecord)
	{
		SysBootException excp = new SysBootException();
		excp.build(tombRecord);
		excp.saveAction();
		return null;
	}

	@Override
	public boolean needReportStack()
	{
		return false;
	}

	@Override
	protected void build(TombRecord record)
	{
	}

	@Override
	protected void restoreStackTrace(String tombData)
	{
	}

	@Override
	protected void saveAction()
	{
		TombManager.report(10001);
	}
}
