/*
 * Native counterpart of the Java crash rebuild. build copies the tomb and uses readNativeTomb to
 * pull out the system_server header and backtrace. Only when the native-mode filter accepts that
 * text does it set the concerned flag, store the text as extra bytes and call restoreStackTrace.
 */
package com.solviren.kingmaster.toolbox.tomb.exception;

import com.solviren.common.utils.pm.LogUtil;
import com.solviren.kingmaster.toolbox.tomb.data.TombLineFilter;
import com.solviren.kingmaster.toolbox.tomb.data.TombRecord;
import com.solviren.kingmaster.toolbox.tomb.store.TombStore;

import java.io.File;

public abstract class NativeException extends BaseException
{
	private static final long serialVersionUID = 1L;

	private boolean mKmConcerned = false;

	@Override
	public boolean needReportStack()
	{
		return mKmConcerned;
	}

	NativeException()
	{
	}

	@Override
	protected void build(TombRecord tombRecord)
	{
		File tomb = TombStore.copyTombFile(tombRecord);
		if (tomb != null && tomb.exists())
		{
			String tombStackTrace = TombStore.readNativeTomb(tomb);
			if (TombLineFilter.isKmConcerned(tombStackTrace, false))
			{
				mKmConcerned = true;
				LogUtil.log("km_m_tomb", "mKmConcerned = true;");
				setExtraBytes(tombStackTrace.getBytes());
				restoreStackTrace(tombStackTrace);
			}
		}
	}
}
