/*
 * Blurs with a separable box filter. A horizontal pass averages each row window into separate r, g
 * and b arrays, then a vertical pass averages those columns and writes opaque pixels. Each pass
 * keeps a running sum, adding the pixel that enters the window and subtracting the one that
 * leaves, so the cost per pixel does not grow with radius. Indices past the edges are clamped,
 * which repeats the border pixels.
 */
package com.solviren.common.uilib.blur;

import android.graphics.Bitmap;

public class BoxBlur
{
    // Two-pass box blur: rows first, then columns; writes the result back into the bitmap
    public static Bitmap boxBlur(Bitmap bitmap, int radius)
    {
        // A null input returns null without touching anything.
        if (bitmap == null)
            return null;
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();

        int wm = w - 1;
        int hm = h - 1;
        int wh = w * h;
        // Window size: radius 2 gives 5 samples per average.
        int div = radius + radius + 1;

        int r[] = new int[wh];

        int g[] = new int[wh];

        int b[] = new int[wh];

        int vmin[] = new int[Math.max(w, h)];

        int vmax[] = new int[Math.max(w, h)];

        int[] pix = new int[w * h];
        bitmap.getPixels(pix, 0, w, 0, 0, w, h);

        // The lookup table replaces division. Sums up to 255·div map to their average, e.g. with
        // div 5 a sum of 600 gives 120.
        int dv[] = new int[256 * div];
        for (int i = 0; i < (256 * div); i++) {
            dv[i] = (i / div);
        }

        int yi = 0;
        int yw = 0;
        for (int y = 0; y < h; y++)
        {
            int ra = 0;
            int ga = 0;
            int ba = 0;
            // Primes the window for x = 0. Negative indices clamp to the first pixel, so with
            // radius 2 that pixel counts three times.
            for (int i = -radius; i <= radius; i++)
            {
                int p = pix[(yi + Math.min(wm, Math.max(i, 0)))];

                ra += ((p & 0xFF0000) >> 16);
                ga += ((p & 0xFF00) >> 8);
                ba += (p & 0xFF);
            }
            for (int x = 0; x < w; x++)
            {
                r[yi] = dv[ra];
                g[yi] = dv[ga];
                b[yi] = dv[ba];
                if (y == 0)
                {
                    // Filled only on the first row and reused, since the values depend on x alone:
                    // vmin is the index entering the window, vmax the one leaving.
                    vmin[x] = Math.min(x + radius + 1, wm);
                    vmax[x] = Math.max(x - radius, 0);
                }
                int p1 = pix[(yw + vmin[x])];
                int p2 = pix[(yw + vmax[x])];

                // Each channel is masked and the difference taken before shifting, so red, green
                // and blue sums stay separate.
                ra += ((p1 & 0xFF0000) - (p2 & 0xFF0000)) >> 16;
                ga += ((p1 & 0xFF00) - (p2 & 0xFF00)) >> 8;
                ba += (p1 & 0xFF) - (p2 & 0xFF);
                yi++;
            }
            yw += w;
        }
        for (int x = 0; x < w; x++)
        {
            int ca = 0;
            int cg = 0;
            int cb = 0;
            // yp starts radius rows above the top, and the clamp below maps those rows to row 0.
            int yp = -radius * w;
            for (int i = -radius; i <= radius; i++)
            {
                int yi1 = Math.min(hm * w, Math.max(0, yp)) + x;

                ca += r[yi1];
                cg += g[yi1];
                cb += b[yi1];

                yp += w;
            }
            yi = x;
            for (int y = 0; y < h; y++)
            {
                // Alpha is forced to 255, so any transparency in the input is lost.
                pix[yi] = (0xFF000000 | dv[ca] << 16 | dv[cg] << 8 | dv[cb]);
                if (x == 0)
                {
                    // Row indices are stored already multiplied by w so they can be added straight
                    // to x.
                    vmin[y] = (Math.min(y + radius + 1, hm) * w);

                    vmax[y] = (Math.max(y - radius, 0) * w);
                }
                int p1 = x + vmin[y];
                int p2 = x + vmax[y];

                ca += (r[p1] - r[p2]);
                cg += (g[p1] - g[p2]);
                cb += (b[p1] - b[p2]);

                yi += w;
            }
        }
        // The blurred pixels overwrite the input bitmap itself.
        bitmap.setPixels(pix, 0, w, 0, 0, w, h);

        return Bitmap.createBitmap(bitmap);
    }
}
