/*
 * Runs on the Looper of the thread that created the loader and handles LoadResult messages posted
 * by LoadTask. It stores each bitmap in the loader's cache as a SoftReference, then calls the
 * result's callback.
 */
package com.solviren.masterlib.icon;

import android.os.Handler;
import android.os.Message;

import com.solviren.common.utils.pm.LogUtil;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;

final class CacheHandler extends Handler
{
	/**
	 * Weak, so a pending message does not keep an otherwise unreachable loader alive. If the
	 * loader has been collected, the result is dropped.
	 */
	private WeakReference loaderRef;

	public CacheHandler(AsyncBitmapLoader atomicBitmapLoader)
	{
		loaderRef = new WeakReference(atomicBitmapLoader);
	}

	@Override
	public void handleMessage(Message message)
	{
		AsyncBitmapLoader atomicBitmapLoader = null;
		if (loaderRef != null)
		{
			atomicBitmapLoader = (AsyncBitmapLoader) loaderRef.get();
		}

		// loader
		if (atomicBitmapLoader != null)
		{
			LoadResult loadResult;
			// A message whose obj is anything other than a LoadResult is ignored.
			if ((message.obj instanceof LoadResult))
			{
				loadResult = (LoadResult) message.obj;
			}
			else
			{
				loadResult = null;
			}

			// result
			if (loadResult != null)
			{
				// The cache is written before the callback runs, so a loadBitmap call made from
				// inside the callback already hits the cache.
				atomicBitmapLoader.cache.put(loadResult.bitmapId, new SoftReference(loadResult.bitmap));
				LogUtil.log("km_app_AsyncBitmapLoader", "cache bitmap now, bitmapId = " + loadResult.bitmapId);
				if (loadResult.callback != null)
				{
					loadResult.callback.onBitmapLoaded(loadResult.bitmap, loadResult.bitmapId);
				}
			}
		}

	}
}
