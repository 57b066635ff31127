/*
 * Turns a downloaded update file into an installable .apk by renaming it in place.
 */
package com.solviren.masterlib.network.download;

import java.io.File;

/**
 * A downloaded update is kept as .zip until it is offered for install as .apk.
 */
public class ApkFileUtil {

    public static boolean renameFile(File from, File to) {
        return from.renameTo(to);
    }

    /** Renames x.zip to x.apk and returns the .apk file. */
    public static File renameZipToApk(String zipPath) {
        // Drops the last four characters, so "d/u.zip" becomes "d/u.apk". The path must end in a
        // four-character suffix such as ".zip".
        File apk = new File(zipPath.substring(0, zipPath.length() - 4) + ".apk");
        renameFile(new File(zipPath), apk);
        return apk;
    }
}
