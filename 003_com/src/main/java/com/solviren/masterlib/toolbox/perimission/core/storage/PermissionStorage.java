/*
 * A lazily created singleton holding one TableStore bound to "pm_table.dat" in the application's
 * files directory. save takes the table the framework currently holds, flattens it into a Parcel
 * and writes the raw bytes to the file.
 */
package com.solviren.masterlib.toolbox.perimission.core.storage;

import android.content.Context;
import android.os.Parcel;

import com.tencent.permissionfw.permission.PermissionManager;
import com.tencent.permissionfw.permission.export.PermissionTable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Keeps the framework's permission table in the app's files ("pm_table.dat"), so it outlasts a
 * restart of the phone.
 */
public final class PermissionStorage {
    private static PermissionStorage instance;
    private final TableStore tableStore;

    private PermissionStorage(Context context) {
        tableStore = new TableStore(new File(context.getApplicationContext().getFilesDir(), "pm_table.dat"));
    }

    /**
     * The first caller's context fixes the file, and contexts passed later are ignored.
     */
    public static synchronized PermissionStorage getInstance(Context context) {
        if (instance == null) {
            instance = new PermissionStorage(context);
        }
        return instance;
    }

    public TableStore getTableStore() {
        return tableStore;
    }

    public static final class TableStore {
        private final File file;

        TableStore(File file) {
            this.file = file;
        }

        /** Writes the framework's current table; nothing when it has none. */
        public synchronized boolean save() {
            PermissionTable table = PermissionManager.getPermissionManager().getPermissionTable();
            if (table == null) {
                return false;
            }
            Parcel parcel = Parcel.obtain();
            try {
                table.writeToParcel(parcel, 0);
                // The file is opened without append, so each save replaces the previous content
                // completely.
                FileOutputStream out = new FileOutputStream(file);
                try {
                    out.write(parcel.marshall());
                } finally {
                    out.close();
                }
                return true;
            } catch (IOException e) {
                return false;
            } finally {
                // Only an IOException becomes false. Any other exception reaches the caller, and
                // the parcel is recycled on every path.
                parcel.recycle();
            }
        }
    }
}
