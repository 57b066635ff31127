/*
 * Converts drawables, notification extras and installed-app icons into Bitmaps for the icon
 * loader. The one-argument drawableToBitmap is the shared core: getAppIconBitmap passes it the
 * package manager's icon, and getBitmapFromBundle passes it any Drawable found in the extras.
 * Those paths log failures and return null. The quality overload has no catch.
 */
package com.solviren.masterlib.icon;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import com.solviren.common.utils.pm.LogUtil;
import com.solviren.common.utils.pm.ProxyPackageManager;

public class BitmapUtils
{

    /**
     * Convert Drawable to Bitmap
     */
    public static Bitmap drawableToBitmap(Drawable drawable)
    {
        Bitmap bitmap = null;

        if (drawable != null)
        {
            try
            {
                // Returns the drawable's own backing bitmap rather than a copy, so the caller
                // shares it with the drawable.
                if (drawable instanceof BitmapDrawable)
                {
                    BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                    bitmap = bitmapDrawable.getBitmap();
                }
                else
                {
                    // Any other drawable (nine-patch, vector, shape, adaptive icon) renders at
                    // intrinsic size; ARGB_8888 keeps transparency, RGB_565 halves memory for
                    // opaque drawables, e.g. 48x48 takes 9216 versus 4608 bytes.
                    bitmap = Bitmap
                            .createBitmap(
                                    drawable.getIntrinsicWidth(),
                                    drawable.getIntrinsicHeight(),
                                    drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                                            : Bitmap.Config.RGB_565);
                    Canvas canvas = new Canvas(bitmap);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                            drawable.getIntrinsicHeight());
                    drawable.draw(canvas);
                }
            }

            catch (Throwable e)
            {
                // A drawable with no intrinsic size reports -1, which makes createBitmap throw.
                // That failure, like any draw failure, ends here as null.
                LogUtil.logException(e);
                bitmap = null;
            }
        }

        return bitmap;
    }

    /**
     * Draws the drawable into a new bitmap, its intrinsic size scaled by quality (0 to 1].
     */
    public static Bitmap drawableToBitmap(Drawable drawable, float quality)
    {
        // The drawable must be non-null. Each side is clamped to at least 1 pixel: 96x96 at 0.5
        // gives 48x48, while 3x3 at 0.2 truncates to 0 and becomes 1x1.
        int width = Math.max(1, (int) (drawable.getIntrinsicWidth() * quality));
        int height = Math.max(1, (int) (drawable.getIntrinsicHeight() * quality));
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The bounds are the scaled size, so the whole drawable is drawn shrunk into the bitmap.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static BitmapDrawable toDrawable(Bitmap bitmap, Context context)
    {
        // Passing the context's resources gives the drawable the display's density instead of the
        // default.
        return new BitmapDrawable(context.getResources(), bitmap);
    }

    /**
     * 获取应用Icon
     */
    public static Bitmap getAppIconBitmap(String packageName)
    {
        Bitmap appIcon = null;

        if (!TextUtils.isEmpty(packageName))
        {
            try
            {
                //icon
                Drawable appDrawable = ProxyPackageManager.getInstance().getApplicationIcon(packageName);
                // Any exception from the icon lookup or the conversion is logged below and leaves
                // the result null.
                Bitmap appiconBitmap = BitmapUtils.drawableToBitmap(appDrawable);

                appIcon = appiconBitmap;
            }

            catch (Throwable e)
            {
                LogUtil.logException(e);
            }
        }

        return appIcon;
    }

    /**
     * extract bitmap from notification
     */
    static Bitmap getBitmapFromBundle(Bundle extras, String key)
    {

        Bitmap bitmap = null;
        if (extras != null && !TextUtils.isEmpty(key))
        {
            // A Bitmap under the key is used directly and a Drawable is rendered. A missing key or
            // any other Parcelable type gives null.
            Parcelable parcelable = extras.getParcelable(key);

            if (parcelable == null)
            {
                bitmap = null;
            }
            else
            {
                if (parcelable instanceof Bitmap)
                {
                    bitmap = (Bitmap) parcelable;
                }
                else if (parcelable instanceof Drawable)
                {
                    bitmap = BitmapUtils.drawableToBitmap((Drawable) parcelable);
                }
                else
                {
                    bitmap = null;
                }
            }
        }

        return bitmap;
    }

    /**
     * Notification.extras exists from API 19, which this annotation marks.
     */
    @TargetApi(19)
    public static Bitmap getSmallIcon(Bundle extras)
    {
        // "android.icon" is the notification extras key for the small icon.
        return getBitmapFromBundle(extras, "android.icon");
    }

    @TargetApi(19)
    public static Bitmap getLargeIcon(Bundle extras)
    {
        // "android.largeIcon" is the extras key for the large icon. The result is null unless that
        // entry is a Bitmap or a Drawable.
        return getBitmapFromBundle(extras, "android.largeIcon");
    }

}
