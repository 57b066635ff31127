/*
 * Rebuilds a Java crash from a tomb record. build copies the tomb, reads up to 10240 bytes of it,
 * and keeps that text as extra bytes only when the Java-mode line filter accepts it. It then
 * passes the text to restoreStackTrace.
 */
package com.solviren.kingmaster.toolbox.tomb.exception;

import com.solviren.kingmaster.toolbox.tomb.data.TombLineFilter;
import com.solviren.kingmaster.toolbox.tomb.data.TombRecord;
import com.solviren.kingmaster.toolbox.tomb.store.TombStore;

import java.io.File;

public abstract class JavaException extends BaseException
{
	private static final long serialVersionUID = 1L;

	/**
	 * Stays false unless the filter in build matched.
	 */
	private boolean mKmConcerned = false;

	@Override
	public boolean needReportStack()
	{
		/*
		 * 咱们屏蔽异常，只上报过滤出来的异常堆栈
		 */
		return mKmConcerned;
	}

	JavaException()
	{
	}

	@Override
	protected void build(TombRecord tombRecord)
	{
		File tomb = TombStore.copyTombFile(tombRecord);
		if (tomb != null && tomb.exists())
		{
			String tombStackTrace = TombStore.readTombText(tomb, 0);
			if (TombLineFilter.isKmConcerned(tombStackTrace, true))
			{
				mKmConcerned = true;
				setExtraBytes(tombStackTrace.getBytes());
				restoreStackTrace(tombStackTrace);
			}
		}
	}
}
