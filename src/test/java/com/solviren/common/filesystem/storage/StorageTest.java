/*
 * Covers three storage paths: a file handle that writes a list and reads it back, the SQL record
 * store with its stored columns and repeated saves, and the in-memory store, which hands out
 * copies. Each test works on the Robolectric app's own files and database.
 */
package com.solviren.common.filesystem.storage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.solviren.common.filesystem.storage.handle.StorageHandle;
import com.solviren.common.filesystem.storage.stat.RecordStore;
import com.solviren.common.filesystem.storage.stat.StatRecord;
import com.solviren.common.filesystem.storage.stat.memory.InMemoryRecordStore;
import com.solviren.common.filesystem.storage.stat.sql.SqlRecordStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StorageTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void handleReadsBackWhatItWrote() throws Exception {
        String path = new File(context.getFilesDir(), "pure_log").getPath();
        StorageHandle handle = StorageUtil.open(path);
        // A handle to a file not yet written reports it missing and throws IOException on read
        // instead of returning empty data.
        assertFalse(handle.exists());
        try {
            handle.read();
            fail("a missing file must not read");
        } catch (java.io.IOException expected) {
        }
        assertTrue(handle.write(new ArrayList<String>(Arrays.asList("a", "b"))));
        // A second handle from forFile on the same path reads the list back, so the data lives in
        // the file and not in the first handle.
        assertEquals(Arrays.asList("a", "b"), StorageUtil.forFile(path).read());
    }

    @Test
    public void sqlStoreKeepsRecordsEncryptedAndCountsSaves() {
        RecordStore store = new SqlRecordStore(context);
        store.addRecord(new StatRecord(180257, 1000L, new String[]{"alpha", "beta"}));
        List records = store.loadByEventId(180257);
        assertEquals(1, records.size());
        assertEquals("alpha", ((StatRecord) records.get(0)).params[0]);
        assertEquals("beta", ((StatRecord) records.get(0)).params[1]);

        // Opens the store's database directly to see the raw column: data0 must not hold the plain
        // "alpha", so params are not stored as plain text.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath("stat_record.db").getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
        Cursor cursor = db.rawQuery("select data0 from stat_record", null);
        assertTrue(cursor.moveToFirst());
        assertNotEquals("alpha", cursor.getString(0));
        cursor.close();
        db.close();

        // The key is the first two params, dex and q1.
        String[] key = {"dex", "q1"};
        store.saveRecords(180305, key, 2, 1, new StatRecord(180305, 2000L, new String[]{"dex", "q1", "1"}));
        // A second save with the same key adds no row; it finds the first one and its third param
        // goes from 1 to 2.
        store.saveRecords(180305, key, 2, 1, new StatRecord(180305, 3000L, new String[]{"dex", "q1", "1"}));
        List saved = store.loadByEventId(180305);
        assertEquals(1, saved.size());
        assertEquals("2", ((StatRecord) saved.get(0)).params[2]);
        // queryLatest gives one record for this event.
        assertEquals(1, store.queryLatest(180305).size());
        // After deleteByEventId, loading the event gives an empty list, not null.
        store.deleteByEventId(180305);
        assertTrue(store.loadByEventId(180305).isEmpty());
    }

    @Test
    public void memoryStoreServesMemoryWatcherNames() {
        RecordStore store = new InMemoryRecordStore();
        store.insert(new StatRecord(180306, 1000L, new String[]{"512", "10", "10", "10"}));
        StatRecord record = (StatRecord) store.query(180306).get(0);
        // Changing the record got from query does not reach the store, since the next query still
        // reads 10.
        record.params[1] = "20";
        assertEquals("10", ((StatRecord) store.query(180306).get(0)).params[1]);
        // update with an empty key array writes the changed record back; only then does params[1]
        // read 20.
        store.update(180306, new String[0], record);
        // Only the first four params are compared.
        assertArrayEquals(new String[]{"512", "20", "10", "10"}, Arrays.copyOf(((StatRecord) store.query(180306).get(0)).params, 4));
        store.delete(180306);
        assertTrue(store.query(180306).isEmpty());
    }
}
