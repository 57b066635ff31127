/*
 * Wraps the previous default handler. On an OutOfMemoryError, with the second flag set or in a
 * debug build, it writes a heap dump, then forwards the exception to the saved handler if there is
 * one.
 */
package com.solviren.masterlib.notifycenter.memory;

import com.solviren.common.app.KApplication;
import com.solviren.masterlib.notifycenter.alpha.AlphaSettings;

class WrapperExceptionHandler implements Thread.UncaughtExceptionHandler
{
	final OutOfMemoryKiller killer;
	
	WrapperExceptionHandler(OutOfMemoryKiller outOfMemoryKiller)
	{
		killer = outOfMemoryKiller;
	}
	
	@Override
	public void uncaughtException(Thread thread,Throwable throwable)
	{
		if (null != throwable)
		{
			if ((throwable instanceof OutOfMemoryError)
					&& (AlphaSettings.isSecondFlag() || KApplication.isDebug()))
			{
				// The dump comes before forwarding because the saved handler may end the process.
				HprofDumper.dumpHprof();
			}
		}

		if (null != killer.previousHandler)
			killer.previousHandler.uncaughtException(thread, throwable);
		
	}
}
