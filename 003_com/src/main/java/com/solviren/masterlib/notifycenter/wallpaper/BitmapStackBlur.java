/*
 * Blurs either the caller's own bitmap or a new mutable ARGB_8888 copy, and returns whichever one
 * it blurred.
 */
package com.solviren.masterlib.notifycenter.wallpaper;

import android.graphics.Bitmap;

import com.solviren.common.uilib.blur.BoxBlur;

/**
 * Blurs a bitmap with the app's box blur. With canReuseInBitmap a mutable bitmap is blurred in
 * place and returned, so drawing on its canvas afterwards shows in the result; otherwise a copy is
 * blurred.
 */
public final class BitmapStackBlur {

    private BitmapStackBlur() {
    }

    public static Bitmap blurBitmap(Bitmap source, int radius, boolean canReuseInBitmap) {
        if (source == null) {
            return null;
        }
        Bitmap bitmap = canReuseInBitmap && source.isMutable() ? source : source.copy(Bitmap.Config.ARGB_8888, true);
        // A null source returns null. A radius of 0 or less returns the chosen bitmap unblurred,
        // which is still a copy when it could not be reused.
        if (radius >= 1) {
            BoxBlur.boxBlur(bitmap, radius);
        }
        return bitmap;
    }
}
