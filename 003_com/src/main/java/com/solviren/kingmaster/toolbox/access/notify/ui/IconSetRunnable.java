/*
 * Puts the blur result on the floating view's background image. A non-null bitmap is converted to
 * a drawable, kept in the view's blurDrawable field and shown, while a null bitmap falls back to
 * the original icon.
 */
package com.solviren.kingmaster.toolbox.access.notify.ui;

import android.graphics.Bitmap;

import com.solviren.masterlib.icon.BitmapUtils;

class IconSetRunnable implements Runnable {

	final IconLoadCallback holder;
	final Bitmap bitmap;

	IconSetRunnable(IconLoadCallback iconLoadCallback, Bitmap bmp) {
		holder = iconLoadCallback;
		bitmap = bmp;
	}

	@Override
	public void run() {
		if (bitmap != null) {
			holder.owner.blurDrawable = BitmapUtils
					.toDrawable(bitmap, holder.owner.getContext());
			holder.owner.blurBgImage.setImageDrawable(holder.owner.blurDrawable);
		} else {
			holder.owner.blurBgImage.setImageDrawable(holder.icon);
		}
	}
}
