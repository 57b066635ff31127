/*
 * Provides stream copying and a file copy built on top of it.
 */
package com.solviren.common.utils.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    /**
     * Copies src over dest; with preserveFileDate dest gets src's modification time.
     */
    public static void copyFile(File src, File dest, boolean preserveFileDate) throws IOException {
        // FileOutputStream creates dest or truncates it. Both streams close before the date is
        // set, and a failed setLastModified goes unreported.
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
            copy(in, out);
        }
        if (preserveFileDate) {
            dest.setLastModified(src.lastModified());
        }
    }

    /** Copies the rest of in to out; closes neither. */
    public static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        // Stops at end of stream (-1); with a non-empty buffer a blocking read never returns 0.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
    }
}
