/*
 * Implements RecordStore on a database table through the helpers of TableDbManager. Each
 * StatRecord becomes a row holding the event id, time, independence flag, desc and ten data
 * columns. Writes go through toContentValues, and reads go through StatRecord's cursor readers.
 * Because the stored text is encrypted, every value used in a WHERE clause is encrypted first.
 * Only saveRecords holds the instance lock, which keeps its select and update together against
 * other saveRecords calls.
 */
package com.solviren.common.filesystem.storage.stat.sql;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.solviren.common.filesystem.storage.database.CursorCallback;
import com.solviren.common.filesystem.storage.database.TableDbManager;
import com.solviren.common.filesystem.storage.database.TableInfo;
import com.solviren.common.filesystem.storage.stat.RecordStore;
import com.solviren.common.filesystem.storage.stat.StatRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps records in a database table. desc and data0..data9 are stored encrypted (StatRecord
 * encrypt), which gives equal cipher text for equal values, so they are matched in encrypted form.
 */
public class SqlRecordStore extends TableDbManager implements RecordStore {

    private static final String TABLE = "stat_record";
    /**
     * Parallel to TYPES: each column's SQL type sits at the same index, so the two arrays must
     * change together.
     */
    private static final String[] COLUMNS = {"emid", "time", "independent", "desc", "data0", "data1", "data2", "data3",
            "data4", "data5", "data6", "data7", "data8", "data9"};
    private static final String[] TYPES = {"integer", "integer", "integer", "text", "text", "text", "text", "text",
            "text", "text", "text", "text", "text", "text"};

    private boolean uploadEnabled = true;

    public SqlRecordStore(Context context) {
        super(context);
    }

    @Override
    protected String getTableName() {
        // Returns the table name with a .db suffix, while createTableInfo uses the bare name.
        return TABLE + ".db";
    }

    @Override
    protected int getVersion() {
        return 1;
    }

    @Override
    protected TableInfo createTableInfo() {
        return new TableInfo(TABLE, COLUMNS, TYPES);
    }

    @Override
    public void addRecord(StatRecord record) {
        if (record != null) {
            // Null records are ignored rather than inserted.
            insert2(record.toContentValues(true));
        }
    }

    @Override
    public void addRecords(StatRecord[] records) {
        List rows = new ArrayList();
        for (StatRecord record : records) {
            rows.add(record.toContentValues(true));
        }
        insertAll(rows);
    }

    @Override
    public void saveRecord(int emid, String[] data, StatRecord extraData) {
        saveRecords(emid, data, -1, 0, extraData);
    }

    /**
     * Replaces every record of emid whose params equal the non-null entries of data, or adds
     * extraData when none does. With 0 <= begin < 10, params[begin] is a count: a replacement
     * carries the first match's count plus end.
     */
    @Override
    public synchronized void saveRecords(int emid, String[] data, int begin, int end, StatRecord extraData) {
        StringBuilder selection = new StringBuilder("emid = ?");
        List<String> args = new ArrayList<String>();
        args.add(String.valueOf(emid));
        // Only data0..data9 exist, so entries past index 9 are ignored.
        for (int i = 0; data != null && i < data.length && i < 10; i++) {
            if (TextUtils.isEmpty(data[i])) {
                // A null entry adds no condition, but an empty string requires IS NULL. Example:
                // emid 7 and data {"a", null, ""} give "emid = ? AND data0 = ? AND data2 IS NULL",
                // with the arguments 7 and the cipher of "a".
                selection.append(data[i] == null ? "" : " AND data" + i + " IS NULL");
            } else {
                selection.append(" AND data").append(i).append(" = ?");
                args.add(StatRecord.encrypt(data[i]));
            }
        }
        String[] whereArgs = args.toArray(new String[args.size()]);
        // Ordered by time ascending, so found.get(0) is the oldest match.
        List<StatRecord> found = select(selection.toString(), whereArgs, "time", false);
        if (found.isEmpty()) {
            addRecord(extraData);
            return;
        }
        ContentValues values = extraData.toContentValues(true);
        // Example: if the oldest match holds "3" at begin and end is 2, every matched row is
        // written with "5". A value that does not parse counts as 0.
        if (begin >= 0 && begin < 10) {
            int count = 0;
            try {
                count = Integer.parseInt(found.get(0).params[begin]);
            } catch (NumberFormatException e) {
            }
            values.put("data" + begin, StatRecord.encrypt(String.valueOf(count + end)));
        }
        // The same selection and arguments that found the rows now rewrite all of them with
        // extraData's values.
        update2(values, selection.toString(), whereArgs);
    }

    @Override
    public void updateRecord(int emid, int data_ind, String data_orig, StatRecord reportData) {
        // The column name is built from data_ind, so data_ind must lie in 0..9 to name a real
        // column.
        update2(reportData.toContentValues(true), "emid = ? AND data" + data_ind + " = ?",
                new String[]{String.valueOf(emid), StatRecord.encrypt(data_orig)});
    }

    /** The event's records as SUIs, newest first, as they are uploaded. */
    @Override
    public List queryLatest(int eventId) {
        return select("emid = ?", new String[]{String.valueOf(eventId)}, "time DESC", true);
    }

    /** Records of the events from..to, newest first when timeFlag is "desc". */
    @Override
    public List queryRange(int emid_from, int emid_to, String timeFlag) {
        return select("emid >= ? AND emid <= ?", new String[]{String.valueOf(emid_from), String.valueOf(emid_to)},
                "desc".equalsIgnoreCase(timeFlag) ? "time DESC" : "time", false);
    }

    /** Every record as a SUI; none while upload is disabled. */
    @Override
    public List loadPending() {
        // Returns records oldest first, as SUIs. The flag lives only in this instance, so a new
        // instance starts with upload on.
        return uploadEnabled ? select(null, null, "time", true) : new ArrayList();
    }

    @Override
    public List loadAll() {
        return select(null, null, "time", false);
    }

    @Override
    public void deleteByEventId(int eventId) {
        delete2("emid = ?", new String[]{String.valueOf(eventId)});
    }

    @Override
    public List loadByEventId(int eventId) {
        return select("emid = ?", new String[]{String.valueOf(eventId)}, "time", false);
    }

    @Override
    public void clearAll() {
        delete2(null, null);
    }

    @Override
    public void setUploadEnabled(boolean enabled) {
        uploadEnabled = enabled;
    }

    /**
     * Null columns request every column. asSui picks which StatRecord reader turns the cursor into
     * the result list.
     */
    private List select(String selection, String[] args, String orderBy, final boolean asSui) {
        final List result = new ArrayList();
        query2(null, selection, args, null, null, orderBy, new CursorCallback() {
            @Override
            public void handleCursor(Cursor cursor) {
                if (asSui) {
                    StatRecord.readSuiList(result, cursor, true);
                } else {
                    StatRecord.readRecordList(result, cursor, true);
                }
            }
        });
        return result;
    }
}
