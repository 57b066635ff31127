/*
 * Receives the result from BlurTask on its worker thread; the bitmap is null when blurring failed.
 */
package com.solviren.common.uilib.blur;

import android.graphics.Bitmap;

public abstract interface BlurCallback
{
  public abstract void onBlurred(Bitmap bitmap);
}
