/*
 * Stores pure-mode logs in SQLite through TableDbManager. toValues flattens a PureModeLog2 into
 * the three columns, and readLogs rebuilds logs from a cursor, splitting params again on ';'.
 * Every query orders by time and hands its cursor to a reader object, which calls back into
 * readLogs or collectLogs to fill the list.
 */
package com.solviren.master.main.puremode.service.log;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.solviren.common.filesystem.storage.database.TableDbManager;
import com.solviren.common.filesystem.storage.database.TableInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Table pure_log in pure_log.db: one row a log with its time, type and params joined by ';'.
 * Queries return the logs oldest first.
 */
class PureLogDatabase extends TableDbManager {
    private static final String[] COLUMNS = {"time", "type", "params"};

    PureLogDatabase(Context context) {
        super(context);
    }

    @Override
    protected String getTableName() {
        return "pure_log.db";
    }

    @Override
    protected int getVersion() {
        return 1;
    }

    @Override
    protected TableInfo createTableInfo() {
        return new TableInfo("pure_log", COLUMNS, new String[]{"integer", "integer", "text"});
    }

    private static ContentValues toValues(PureModeLog2 log) {
        ContentValues values = new ContentValues();
        values.put("time", log.getTime());
        values.put("type", log.getType());
        // Params are joined with ';', so a param that itself contains ';' comes back as two
        // entries when read.
        values.put("params", log.getParams() == null ? null : TextUtils.join(";", log.getParams()));
        return values;
    }

    public void addLog(PureModeLog2 log) {
        insert2(toValues(log));
    }

    public void addLogs(List logs) {
        List rows = new ArrayList();
        for (Object log : logs) {
            // Each element must be a PureModeLog2; any other type throws ClassCastException before
            // anything is inserted.
            rows.add(toValues((PureModeLog2) log));
        }
        insertAll(rows);
    }

    public void clearLogs() {
        delete2(null, null);
    }

    public List getLogs() {
        List logs = new ArrayList();
        query2(COLUMNS, null, null, null, null, "time", new PureLogCursorReader(this, logs));
        return logs;
    }

    /** With a key, only logs whose params hold it as a whole entry. */
    public List queryLogs(int type, String key) {
        List logs = new ArrayList();
        String selection = "type=?";
        String[] args = {String.valueOf(type)};
        if (key != null) {
            // Both params and key are wrapped in ';' so that only whole entries match: with params
            // "a;bc", key "bc" matches ";a;bc;" but key "b" does not.
            selection += " AND instr(';' || params || ';', ?) > 0";
            // The key travels as a bound argument rather than being pasted into the SQL.
            args = new String[]{String.valueOf(type), ";" + key + ";"};
        }
        query2(COLUMNS, selection, args, null, null, "time", new PureLogCursorReaderAlt(this, logs));
        return logs;
    }

    /** The awake logs (type 10) that AwakeLogManager checks new ones against. */
    public List getPendingLogs() {
        List logs = new ArrayList();
        query2(COLUMNS, "type=?", new String[]{"10"}, null, null, "time", new PureLogCursorCollector(this, logs));
        return logs;
    }

    void readLogs(List logs, Cursor cursor) {
        while (cursor.moveToNext()) {
            String params = cursor.getString(2);
            // Columns are read by position in COLUMNS order (time, type, params); a null params
            // column gives null params.
            logs.add(new PureModeLog2(cursor.getLong(0), cursor.getInt(1),
                    params == null ? null : TextUtils.split(params, ";"), 0));
        }
    }

    /**
     * Returns the same rows as readLogs; only the reader object that calls it differs.
     */
    void collectLogs(List logs, Cursor cursor) {
        readLogs(logs, cursor);
    }
}
