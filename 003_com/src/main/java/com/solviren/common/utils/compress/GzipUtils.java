/*
 * Decompresses a gzip file into another file by streaming it through FileUtils.copy.
 */
package com.solviren.common.utils.compress;

import com.solviren.common.utils.file.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;

public class GzipUtils {

    /**
     * Inflates the gzip file src into dest; with deleteSource src is removed once dest is
     * written. Returns false when src could not be read as gzip.
     */
    public static boolean decompress(File src, File dest, boolean deleteSource) {
        // A missing src, a bad gzip header and any write failure all surface as IOException and
        // give false.
        try (InputStream in = new GZIPInputStream(new FileInputStream(src));
             OutputStream out = new FileOutputStream(dest)) {
            FileUtils.copy(in, out);
        } catch (IOException e) {
            return false;
        }
        if (deleteSource) {
            // Runs only after both streams have closed on success; the result of delete itself is
            // ignored.
            src.delete();
        }
        return true;
    }
}
