/*
 * Wraps a dropbox entry as a tomb record by copying its file name, tag and timestamp.
 */
package com.solviren.kingmaster.toolbox.tomb.data;

import com.solviren.kingmaster.toolbox.dropbox.DropboxEntry;

/**
 * A dropbox entry that a tomb exception is built from.
 */
public class TombRecord extends DropboxEntry {

    public TombRecord(DropboxEntry entry) {
        super(entry.fileName, entry.tag, entry.timestamp);
    }
}
