/*
 * Runs on a background thread. It optionally scales the source by the given factor, box-blurs the
 * scaled bitmap and logs the time taken. It then recycles the bitmap it blurred from and passes
 * the blurred bitmap, or null on failure, to the callback.
 */
package com.solviren.common.uilib.blur;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.solviren.common.utils.pm.LogUtil;

final class BlurTask implements Runnable
{
  final Bitmap source;
  final float scale;
  final int radius;
  final BlurCallback callback;

  BlurTask(Bitmap source, float scale, int radius, BlurCallback callback)
  {
    this.source = source;
    this.scale = scale;
    this.radius = radius;
    this.callback = callback;
  }

  public void run()
  {
    long timestamp;
    Bitmap scaleBitmap = null;
    Bitmap blurBitmap = null;
    Bitmap copyBitmap = null;

    try
    {
      scaleBitmap = this.source;
      // With scale 0.5 a 400×300 source becomes 200×150, so the blur processes a quarter of the
      // pixels.
      if (this.scale != 1.0F)
      {
        Matrix matrix = new Matrix();
        float newSize = 1.0F * this.scale;
        matrix.postScale(newSize, newSize);
        scaleBitmap = Bitmap.createBitmap(this.source, 0, 0, this.source.getWidth(), this.source.getHeight(), matrix, true);
      }
      if (scaleBitmap != null)
      {
        timestamp = System.currentTimeMillis();
        blurBitmap = BoxBlur.boxBlur(scaleBitmap, radius);
        LogUtil.log("common _Blur", " renderScriptBox3x3Blur cost time : " + (System.currentTimeMillis() - timestamp));
      }
    }
    catch (Throwable throwable)
    {
      // Any Throwable, including out-of-memory, is logged and swallowed, and blurBitmap stays
      // null.
      LogUtil.log(throwable);
    } finally {
        // The scaled bitmap (or the source itself when not scaled) is no longer needed
        copyBitmap = scaleBitmap;
        AsyncBlur.recycle(copyBitmap);
        // The callback runs after failures too, so it can receive null, and it runs on this worker
        // thread, not the UI thread.
        if (this.callback != null) {
            this.callback.onBlurred(blurBitmap);
      }
    }
  }
}
