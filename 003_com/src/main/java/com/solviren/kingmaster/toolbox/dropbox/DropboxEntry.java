/*
 * Represents one dropbox file, with its tag and timestamp taken from the file name. parse builds
 * entries from listing lines, and compareTo orders them by tag, then time. copyDirect copies the
 * file when the app can read it, so callers can fall back to a root copy.
 */
package com.solviren.kingmaster.toolbox.dropbox;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DropboxEntry implements Comparable {
    public String fileName;
    /**
     * Milliseconds since the epoch; scanning compares it with System.currentTimeMillis.
     */
    public long timestamp;
    public String tag;

    @Override
    public int compareTo(Object obj) {
        return compareByTagAndTime((DropboxEntry) obj);
    }

    protected DropboxEntry(String str, String str2, long j) {
        this.fileName = str;
        this.tag = str2;
        this.timestamp = j;
    }

    public int compareByTagAndTime(DropboxEntry dropboxEntry) {
        int i = 0;
        if (!TextUtils.isEmpty(this.tag) && !TextUtils.isEmpty(dropboxEntry.tag)) {
            i = this.tag.compareTo(dropboxEntry.tag);
            if (i == 0) {
                return Long.compare(this.timestamp, dropboxEntry.timestamp);
            }
        }
        return i;
    }

    /** The entry's file in the dropbox directory. */
    public File getFile() {
        return new File(DropboxSettings.getDropboxDir(), this.fileName);
    }

    /**
     * Copies the entry to dest with the app's own rights; false when the app can't read it, as on
     * a phone, where only root can.
     */
    public boolean copyDirect(File dest) {
        File file = getFile();
        if (!file.canRead()) {
            return false;
        }
        try {
            FileInputStream in = new FileInputStream(file);
            try {
                FileOutputStream out = new FileOutputStream(dest);
                try {
                    byte[] buf = new byte[8192];
                    // Copies in 8 KB chunks until read stops returning bytes.
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                    }
                } finally {
                    out.close();
                }
            } finally {
                in.close();
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    // Dropbox file names have the form "tag@timestamp.extension"
    public static DropboxEntry parse(String str) {
        DropboxEntry dropboxEntry = null;
        if (!TextUtils.isEmpty(str)) {
            try {
                Matcher matcher = Pattern.compile("(.*)@([0-9]+)\\.(.*)").matcher(str);
                if (matcher.find() && matcher.groupCount() == 3) {
                    // A digit run too long for a long makes Long.valueOf throw. The catch below
                    // turns that into null, the same result as a name that doesn't match.
                    dropboxEntry = new DropboxEntry(str, matcher.group(1), Long.valueOf(matcher.group(2)).longValue());
                }
            } catch (Throwable th) {
            }
        }
        return dropboxEntry;
    }
}
