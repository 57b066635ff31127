/*
 * Saves the current default uncaught exception handler and installs WrapperExceptionHandler in its
 * place. The wrapper reads the saved handler back through this object, and uninstall puts the
 * saved handler back.
 */
package com.solviren.masterlib.notifycenter.memory;

import com.solviren.common.utils.pm.LogUtil;

/*
 * installs a default uncaught exception handler that dumps the heap on OutOfMemoryError
 */
final class OutOfMemoryKiller
{
	Thread.UncaughtExceptionHandler previousHandler;
	
	public void install()
	{
		installWrapperHandler();
	}
	
	private void installWrapperHandler()
	{
		LogUtil.log("alpha_process_MemoryOutKiller", "[method: setWrapperHandler ] ");

		// A non-null saved handler marks the wrapper as installed, so a second install does not
		// wrap the wrapper.
		if (previousHandler == null)
		{
			previousHandler = Thread.getDefaultUncaughtExceptionHandler();
			Thread.setDefaultUncaughtExceptionHandler(new WrapperExceptionHandler(this));
		}
	}
	
	public void uninstall()
	{
		restoreHandler();
	}
	
	private void restoreHandler()
	{
		if (null != previousHandler)
		{
			Thread.setDefaultUncaughtExceptionHandler(previousHandler);
			previousHandler = null;
		}
		
		LogUtil.log("alpha_process_MemoryOutKiller", "[method: resetWrapperHandler ] ");
	}
}
