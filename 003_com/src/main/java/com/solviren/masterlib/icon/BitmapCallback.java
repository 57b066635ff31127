/*
 * Receives a loaded bitmap and its id after CacheHandler has cached it.
 */
package com.solviren.masterlib.icon;

import android.graphics.Bitmap;

public interface  BitmapCallback
{
	/**
	 * 图标加载完成
	 */
	public void onBitmapLoaded(Bitmap bitmap, String id);
}
