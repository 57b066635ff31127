/*
 * Immutable payload that carries a loaded bitmap, its id, its callback and the owning loader from
 * LoadTask's thread to CacheHandler.
 */
package com.solviren.masterlib.icon;

import android.graphics.Bitmap;

class LoadResult
{
	final Bitmap bitmap;
	final AsyncBitmapLoader loader;
	final BitmapCallback callback;
	final String bitmapId;

	public LoadResult(AsyncBitmapLoader atomicBitmapLoader, String bitmapId, Bitmap bitmap, BitmapCallback callback)
	{
		loader = atomicBitmapLoader;
		this.bitmapId = bitmapId;
		this.bitmap = bitmap;
		this.callback = callback;
	}
}
