/*
 * Base for dropbox collectors. isEnabled reads a per-tag switch from DropboxConfig, and onEntries
 * does nothing unless a subclass overrides it. fetchEntryFile gives subclasses a readable local
 * copy of an entry in a k_dropbox folder under the app's files directory. The copy is made
 * directly when possible and otherwise with root, and a .gz entry is unpacked next to it.
 */
package com.solviren.kingmaster.toolbox.dropbox.collector;

import android.content.Context;
import android.text.TextUtils;

import com.solviren.common.app.KApplication;
import com.solviren.common.utils.compress.GzipUtil;
import com.solviren.common.utils.system.RootShell;
import com.solviren.kingmaster.toolbox.dropbox.DropboxEntry;
import com.solviren.kingmaster.toolbox.dropbox.config.DropboxConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public abstract class AbstractDropboxCollector implements Collector {
    /**
     * Shared by all collector instances and resolved once, on the first fetch on a rooted device.
     */
    private static String cachedDir;

    public boolean isEnabled() {
        return DropboxConfig.isEnabled(getTag());
    }

    // Copies the dropbox entry with root into the app's directory and unpacks it if gzipped
    protected File fetchEntryFile(DropboxEntry dropboxEntry) {
        File file = null;
        try {
            RootShell rootShell = RootShell.getInstance();
            // Returns null without root, even when copyDirect could read the file.
            if (rootShell.isRooted()) {
                if (TextUtils.isEmpty(cachedDir)) {
                    cachedDir = resolveDirectory();
                }
                File file2 = new File(cachedDir);
                if (!file2.exists()) {
                    file2.mkdirs();
                }
                file = new File(file2, dropboxEntry.fileName);
                try {
                    // The old copy is removed first, so the exists check after copying only passes
                    // for a fresh copy.
                    if (file.exists()) {
                        file.delete();
                    }
                    if (!dropboxEntry.copyDirect(file)) {
                        List arrayList = new ArrayList();
                        // Fallback: cat run as root writes the copy and chmod 644 makes it
                        // readable by the app. Paths are quoted so that spaces or quotes in names
                        // stay one argument.
                        arrayList.add("cat " + shellQuote(dropboxEntry.getFile().toString()) + " > " + shellQuote(file.toString()));
                        arrayList.add(String.format("chmod %s ", new Object[]{"644"}) + " " + shellQuote(file.toString()));
                        rootShell.execute(arrayList);
                    }
                    if (file.exists() && file.canRead()) {
                        if (dropboxEntry.fileName.endsWith(".gz")) {
                            File file3 = new File(file.getAbsolutePath().replace(".gz", ""));
                            if (file3.exists()) {
                                file3.delete();
                            }
                            GzipUtil.gunzip(file, file3, true);
                            file = file3;
                        }
                    } else {
                        file = null;
                    }
                } catch (Throwable e) {
                }
            }
        } catch (Throwable e) {
            return null;
        }
        return file;
    }

    // Wraps a shell argument in single quotes
    private static String shellQuote(String arg) {
        // Closes the quote, adds an escaped quote and reopens the quote, so it's becomes
        // 'it'\''s'.
        return "'" + arg.replace("'", "'\\''") + "'";
    }

    public void onEntries(List<DropboxEntry> list) {
    }

    private String resolveDirectory() {
        Context appContext = KApplication.getAppContext();
        String str = null;
        if (appContext != null) {
            File filesDir = appContext.getFilesDir();
            if (filesDir != null) {
                str = filesDir.getAbsolutePath() + File.separator + "k_dropbox";
            }
        }
        if (TextUtils.isEmpty(str)) {
            // Fallback path, used when there is no context or no files directory.
            return "/data/data/com.solviren.master/files/k_dropbox";
        }
        return str;
    }
}
