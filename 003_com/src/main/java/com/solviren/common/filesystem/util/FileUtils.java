/*
 * Removes a file tree depth first and copies a packaged asset into the app directory. Deletion
 * goes through children before their parent, because a directory can only be deleted once it is
 * empty. The asset copy opens both streams in one try-with-resources, so both are closed however
 * the copy ends.
 */
package com.solviren.common.filesystem.util;

import com.solviren.common.app.KApplication;
import com.solviren.common.utils.file.DirectoryPaths;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    /**
     * Deletes the directory with everything in it; a plain file is deleted too. Returns whether
     * the path is gone.
     */
    public static boolean deleteDirectory(String path) {
        return delete(new File(path));
    }

    private static boolean delete(File file) {
        // listFiles returns null for a plain file or an unreadable directory, so the loop is
        // skipped for those.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        // The results for the children are ignored. The final exists check counts a path that is
        // already missing as success, so deleting a nonexistent path returns true.
        return file.delete() || !file.exists();
    }

    /**
     * Copies the asset into DirectoryPaths.getAppDir() under fileName.
     */
    public static void installAsset(String assetName, String fileName) throws IOException {
        // FileOutputStream truncates an existing file of that name, so an earlier copy is
        // overwritten.
        File target = new File(DirectoryPaths.getAppDir(), fileName);
        try (InputStream in = KApplication.getAppContext().getAssets().open(assetName);
             OutputStream out = new FileOutputStream(target)) {
            com.solviren.common.utils.file.FileUtils.copy(in, out);
        }
    }
}
