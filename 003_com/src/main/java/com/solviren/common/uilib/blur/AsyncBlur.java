/*
 * Runs blurs off the calling thread. It checks quality, then starts a new thread running a
 * BlurTask, which hands its result to the callback on that worker thread.
 */
package com.solviren.common.uilib.blur;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.solviren.masterlib.icon.BitmapUtils;

public class AsyncBlur
{
	// 异步模糊背景
	public static void blur(Bitmap bitmap, int radius, float quality, BlurCallback callback)
	{
		// Quality must lie in (0, 1]; it becomes the task's scale factor, e.g. 0.5 halves each
		// side before blurring.
		if ((quality > 1.0F) || (quality <= 0.0F))
			throw new RuntimeException("quality is out of rang");
		new Thread(new BlurTask(bitmap, quality, radius, callback)).start();
	}

	public static void blur(Drawable drawable, int radius, float quality, BlurCallback callback)
	{
		// Quality goes to the drawable conversion and the task gets 1.0, so BlurTask skips its own
		// rescale.
		blur(BitmapUtils.drawableToBitmap(drawable, quality), radius, 1.0F, callback);
	}

	static void recycle(Bitmap bitmap)
	{
		// Null and already recycled bitmaps are ignored.
		if ((bitmap != null) && (!bitmap.isRecycled()))
			bitmap.recycle();
	}
}
