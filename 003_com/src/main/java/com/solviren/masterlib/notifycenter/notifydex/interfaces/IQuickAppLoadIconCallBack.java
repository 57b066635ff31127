/*
 * Receives a loaded app icon bitmap together with the ImageView it is meant for.
 */
package com.solviren.masterlib.notifycenter.notifydex.interfaces;

import android.graphics.Bitmap;
import android.widget.ImageView;

public interface IQuickAppLoadIconCallBack {
	void onLoadAppIconCallBack(ImageView imageView, Bitmap icon);
}
