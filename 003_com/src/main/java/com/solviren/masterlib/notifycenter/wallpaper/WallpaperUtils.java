/*
 * Builds a blurred copy of the system wallpaper sized to the screen in portrait, stores it as a
 * PNG in the app files directory, and serves it back through a static in-memory field.
 * loadBlurredWallpaper crops and scales the wallpaper, blurs it, draws two translucent layers
 * derived from the most populous Palette swatch, and writes the result to disk. getCachedWallpaper
 * decodes that file into the field on first use or when forced, and clearWallpaperCache recycles
 * the in-memory bitmap. The cache fill, the file save and the file load all lock on the class.
 */
package com.solviren.masterlib.notifycenter.wallpaper;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v7.graphics.Palette;

import com.solviren.common.app.KApplication;
import com.solviren.common.utils.pm.LogUtil;
import com.solviren.common.utils.system.CloseUtils;
import com.solviren.common.utils.system.DisplayUtils;
import com.solviren.common.utils.system.SystemUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.List;

public final class WallpaperUtils {
    /**
     * Last bitmap decoded from the cache file; null before the first load, after
     * clearWallpaperCache, or when the file could not be read.
     */
    private static Bitmap wallpaperCache = null;

    private WallpaperUtils() {
    }

    /**
     * Decodes only when the field is null or forceReload is set; a null decode leaves the field
     * null, so the next call tries again. loadBlurredWallpaper does not update this field, so
     * callers pass forceReload to pick up a newly saved file.
     */
    public static Bitmap getCachedWallpaper(Context context, boolean forceReload) {
        synchronized (WallpaperUtils.class) {
            if (wallpaperCache == null || forceReload) {
                wallpaperCache = loadWallpaperCache();
            }
        }
        return wallpaperCache;
    }

    /**
     * Crops a centered strip with the target aspect ratio at full wallpaper height, e.g. target
     * 1080x1920 on a 2160x1920 wallpaper gives crop width 1080 * 1920 / 1920 = 1080 and left (2160
     * - 1080) / 2 = 540; a narrower wallpaper is capped at its own width with left 0 and
     * stretched.
     */
    private static Bitmap blurWallpaper(Context context, Bitmap bgBitmap, int radius, int width, int height) {
        LogUtil.log("km_m_notification_center_WallpaperUtils", "[method: getBlurWallpaperFromCache ] outWidth = [" + width + "], outHeight = [" + height + "]");
        // With a ratio of 1.0 the working bitmap is exactly width by height.
        float scaleRatio = 1.0f;
        float finalW = width / scaleRatio;
        float finalH = height / scaleRatio;
        Bitmap bitmap = Bitmap.createBitmap((int) finalW, (int) finalH, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);

        int cropSrcWidth = (int) (width / (float) height * bgBitmap.getHeight());
        int cropSrcHeight = bgBitmap.getHeight();

        cropSrcWidth = Math.min(bgBitmap.getWidth(), cropSrcWidth);
        cropSrcHeight = Math.min(bgBitmap.getHeight(), cropSrcHeight);

        int cropSrcLeft = (bgBitmap.getWidth() - cropSrcWidth) / 2;
        int cropSrcTop = 0;
        canvas.drawBitmap(bgBitmap, new Rect(cropSrcLeft, cropSrcTop, cropSrcLeft + cropSrcWidth, cropSrcTop + cropSrcHeight), new Rect(0, 0, (int) finalW, (int) finalH), paint);

        Bitmap resultBitmap = BitmapStackBlur.blurBitmap(bitmap, radius, true);

        // The palette is taken from the whole wallpaper, not from the cropped part.
        Palette palette = Palette.generate(bgBitmap);
        List<Palette.Swatch> swatches = palette.getSwatches();

        // Keeps the swatch with the highest population; on a tie the earlier one wins.
        Palette.Swatch mostPopulationSwatch = null;
        if (!swatches.isEmpty()) {
            mostPopulationSwatch = swatches.get(0);
            for (Palette.Swatch swatch : palette.getSwatches()) {
                if (mostPopulationSwatch.getPopulation() < swatch.getPopulation()) {
                    mostPopulationSwatch = swatch;
                }
            }
        }
        if (mostPopulationSwatch == null) {
            LogUtil.log("km_m_notification_center_WallpaperUtils", "[method: getBlurWallpaperFromCache ] palette generate failed");
            // Returns null when the palette has no swatches, and saveWallpaperCache then writes
            // nothing.
            resultBitmap = null;
        } else {
            LogUtil.log("km_m_notification_center_WallpaperUtils", "[method: getBlurWallpaperFromCache ] mostPopulationSwatch: " + mostPopulationSwatch.toString());
            int color = mostPopulationSwatch.getRgb();
            // Integer division gives alpha 25 (0x19); the swatch's alpha byte is replaced, e.g.
            // 0xFF336699 becomes 0x19336699.
            int alpha = 255 / 10;
            color = color & 0x00ffffff;
            color = (alpha << 3 * 8) | color;
            LogUtil.log("km_m_notification_center_WallpaperUtils", "[method: getBlurWallpaperFromCache ] color: " + Integer.toHexString(color));

            canvas.drawColor(color);
            int blackTransparent;
            // Draws black at an alpha that grows with the color value, e.g. 0x19336699 gives 51 +
            // 15 = 66 and a layer of 0x42000000.
            int blackTransColor = getDarkenAlpha(color);
            blackTransparent = blackTransColor << 3 * 8;
            LogUtil.log("km_m_notification_center_WallpaperUtils", "[method: getBlurWallpaperFromCache ] blackTrans: " + Integer.toHexString(blackTransparent));
            canvas.drawColor(blackTransparent);
        }
        return resultBitmap;
    }

    public static void clearWallpaperCache() {
        if (wallpaperCache != null && !wallpaperCache.isRecycled()) {
            wallpaperCache.recycle();
            wallpaperCache = null;
        }
    }

    /**
     * The shorter screen side becomes the width and the longer the height, so the output is
     * portrait whatever the current orientation; returns null when there is no wallpaper drawable.
     */
    public static Bitmap loadBlurredWallpaper(Context context) {
        Rect rect = SystemUtils.getScreenRect(context);
        int width = Math.min(rect.right, rect.bottom);
        int height = Math.max(rect.right, rect.bottom);
        Drawable drawable = WallpaperManager.getInstance(context).getDrawable();
        if (drawable == null) {
            return null;
        }

        Bitmap brubbleBg = blurWallpaper(context,
                ((BitmapDrawable) drawable).getBitmap(),
                DisplayUtils.dpToPx(context, 11f),
                width,
                height);
        saveWallpaperCache(brubbleBg);

        // Releases the manager's reference to the loaded wallpaper once the blur has used it.
        WallpaperManager.getInstance(context).forgetLoadedWallpaper();
        return brubbleBg;
    }

    /**
     * For any non-black color the result is 51 to 128, growing with the 24-bit color value, e.g.
     * 0x336699 gives 51 + 3368601 * 77 / 16777215 = 51 + 15; black gives 26.
     */
    private static int getDarkenAlpha(int color) {
        int MIN_ALPHA = 0x1A;
        int ABSOLUTE_ALPHA = 0x33;
        int MAX_ALPHA = 0x4D;
        int BRIGHT_MIN = 0;
        int BRIGHT_MAX = 0xFFFFFF;

        // Dropping the alpha byte keeps the product below the int limit: 0xFFFFFF * 77 is about
        // 1.29 billion.
        color = (color & 0xFFFFFF);
        // float division: for a black color the second branch yields NaN, cast to 0
        if (color > BRIGHT_MIN) {
            return ABSOLUTE_ALPHA + (int) ((float) ((color - BRIGHT_MIN) * MAX_ALPHA) / (BRIGHT_MAX - BRIGHT_MIN));
        } else {
            return MIN_ALPHA + (int) ((float) (color * MIN_ALPHA) / BRIGHT_MIN);
        }
    }

    /**
     * Deletes any old file first, then writes a PNG; errors are only logged, so a failed write can
     * leave no file or a partial one.
     */
    private static synchronized void saveWallpaperCache(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }

        File fileDir = KApplication.getAppContext().getFilesDir();
        if (fileDir == null || !fileDir.exists()) {
            return;
        }

        // The file name must match the one loadWallpaperCache reads.
        File cacheFile = new File(fileDir, "notify_bg_cache.png");
        if (cacheFile.exists()) {
            cacheFile.delete();
        }

        FileOutputStream fileOutputStream = null;
        BufferedOutputStream bufferedOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(cacheFile);
            bufferedOutputStream = new BufferedOutputStream(fileOutputStream);

            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bufferedOutputStream);
            bufferedOutputStream.flush();
            fileOutputStream.flush();
        } catch (Throwable e) {
            LogUtil.logError("km_m_notification_center_WallpaperUtils", e);
        } finally {
            CloseUtils.closeQuietly(bufferedOutputStream);
            CloseUtils.closeQuietly(fileOutputStream);
        }
    }

    @Nullable
    public static synchronized Bitmap loadWallpaperCache() {
        Bitmap loadBitmap = null;
        File fileDir = KApplication.getAppContext().getFilesDir();
        if (fileDir == null || !fileDir.exists()) {
            return loadBitmap;
        }

        File file = new File(fileDir, "notify_bg_cache.png");
        if (!file.exists()) {
            return loadBitmap;
        }

        FileInputStream fileInputStream = null;
        BufferedInputStream bufferedInputStream = null;
        try {
            fileInputStream = new FileInputStream(file);
            bufferedInputStream = new BufferedInputStream(fileInputStream);
            loadBitmap = BitmapFactory.decodeStream(bufferedInputStream);
        } catch (Throwable e) {
            LogUtil.logError("km_m_notification_center_WallpaperUtils", e);
        } finally {
            CloseUtils.closeQuietly(bufferedInputStream);
            CloseUtils.closeQuietly(fileInputStream);
        }

        return loadBitmap;
    }
}
