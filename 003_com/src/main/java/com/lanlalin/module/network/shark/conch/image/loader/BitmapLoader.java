/*
 * Caches remote images as local files. downloadAsync fetches a URL on a worker thread into the
 * path that getLocalPath derives, and loadBitmap or decodeBitmap read that path back later.
 * Nothing is held in memory, so every load decodes the file again. A URL whose download has not
 * finished decodes to null.
 */
package com.lanlalin.module.network.shark.conch.image.loader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.solviren.common.app.KApplication;
import com.solviren.common.thread.pool.WorkExecutor;
import com.solviren.common.utils.encode.Md5Util;
import com.solviren.common.utils.pm.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Keeps images of cloud items in files/conch_img, one file a URL, named by the URL's MD5.
 */
public class BitmapLoader {

    public static String getLocalPath(String url) {
        File dir = new File(KApplication.getAppContext().getFilesDir(), "conch_img");
        // A null URL is hashed as an empty string, so every null URL shares one file.
        return new File(dir, Md5Util.md5Hex(url == null ? "" : url)).getAbsolutePath();
    }

    /**
     * Decodes the file scaled down by a power of two to about width x height; null if it is not an
     * image.
     */
    public static Bitmap decodeBitmap(String path, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubles the sample size while halving once more still leaves both sides at or above the
        // target. For example, 1000x800 with a target of 200x150 stops at 4 and decodes 250x200. A
        // zero or negative target decodes at full size.
        while (width > 0 && height > 0 && options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height)
            sample *= 2;
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Fetches the URL into its local path on a worker thread (through a temp file, so a broken
     * download leaves no image), then runs done if given.
     */
    public static void downloadAsync(final String url, final Runnable done) {
        WorkExecutor.execute(new Runnable() {
            public void run() {
                File file = new File(getLocalPath(url));
                // The image gets its final name only after a complete copy, so loadBitmap does not
                // see a half-written file.
                File tmp = new File(file.getPath() + ".tmp");
                try {
                    // Creates conch_img on first use.
                    file.getParentFile().mkdirs();
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    InputStream in = conn.getInputStream();
                    OutputStream out = new FileOutputStream(tmp);
                    byte[] buf = new byte[8192];
                    // read returns -1 at the end of the stream, which ends the copy.
                    for (int n; (n = in.read(buf)) > 0; )
                        out.write(buf, 0, n);
                    out.close();
                    in.close();
                    conn.disconnect();
                    tmp.renameTo(file);
                } catch (Exception e) {
                    // Any failure, whether network or file, removes the partial temp file.
                    tmp.delete();
                    LogUtil.logException(e);
                }
                // done runs on the worker thread after success and after failure alike, so it
                // cannot assume the image exists.
                if (done != null)
                    done.run();
            }
        });
    }

    /** The downloaded image of the URL; null until it is downloaded. */
    public static Bitmap loadBitmap(String url) {
        return BitmapFactory.decodeFile(getLocalPath(url));
    }

    /** Null for a null bitmap. */
    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        // Scales with filtering and ignores the aspect ratio, so the result is exactly width x
        // height.
        return bitmap == null ? null : Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
