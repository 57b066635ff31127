/*
 * Receives the blurred background bitmap and posts an IconSetRunnable to the activity's UI thread,
 * because Android views may only be changed there; the unblurred icon travels along as a fallback.
 */
package com.solviren.kingmaster.toolbox.access.notify.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.solviren.common.uilib.blur.BlurCallback;

class IconLoadCallback implements BlurCallback {

  final NotifyCleanFloatingView owner;
  final Drawable icon;

  IconLoadCallback(NotifyCleanFloatingView ncfv, Drawable drawable) {
	  owner = ncfv;
  	  icon = drawable;
  }

  @Override
  public void onBlurred(Bitmap bitmap) {
    owner.getActivity().runOnUiThread(new IconSetRunnable(this, bitmap));
  }
}
