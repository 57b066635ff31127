/*
 * Keeps one service connection and runs Callbacks against it: bindOrConnect reuses a live binder
 * or falls back to startBinding, while subclasses decide how to wrap the binder and what to
 * register after connecting.
 */
package com.solviren.kingmaster.toolbox.permission.ui.serviceproxy;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;

import com.solviren.common.framework.service.AppContext;

public abstract class ServiceBinder
{

	/**
	 * Set by BinderConnection on connect and never cleared here; a dead binder is detected only
	 * through isBinderAlive.
	 */
	IBinder binder;
	protected abstract IInterface wrapBinder(IBinder iBinder);

	protected abstract void registerCallback(Context context);

	public void startBinding(Context context, Callback callback, Intent intent, Intent intent2)
	{
		// Either intent may be null, so callers can start without binding or bind without
		// starting.
		if (intent != null)
		{
			AppContext.startService(intent);
		}
		if (intent2 != null)
		{
			AppContext.bindService(intent2, new BinderConnection(this, callback, context));
		}
	}

	public void bindOrConnect(Context context, Callback callback, Intent intent, Intent intent2)
	{
		IInterface iService;
		if ((binder != null) && ((binder.isBinderAlive())))
		{
			iService = wrapBinder(binder);
			if (callback != null)
			{
				callback.onResult(iService);
			}
		}
		else
		{
			synchronized (this)
			{
				// Checked again under the lock in case another thread stored a live binder since
				// the unlocked check.
				if ((binder != null) && ((binder.isBinderAlive())))
				{
					iService = wrapBinder(binder);
					if (callback != null)
					{
						callback.onResult(iService);
					}
				}
				else
				{
					startBinding(context, callback, intent, intent2);
				}
			}
		}
	}
}
