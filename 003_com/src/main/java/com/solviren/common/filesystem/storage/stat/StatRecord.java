/*
 * Represents one statistic event with an id, a millisecond timestamp, a description and ten text
 * parameters, and converts it to and from three forms: an SUI report object, ContentValues for a
 * database write, and cursor rows. Text columns can pass through a keyed XXTEA cryptor on the way
 * into ContentValues and out of a cursor; boolean flags on each call decide this, so writer and
 * reader must agree. Report strings for SUI objects come from ReportBuilder.buildReport over the
 * ten parameters.
 */
package com.solviren.common.filesystem.storage.stat;

import QQPIM.SUI;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.solviren.common.utils.encode.CryptorFactory;
import com.solviren.common.utils.encode.CryptorFactory.TYPE_WITH_KEY;
import com.solviren.common.utils.keys.KeyProvider;

import java.util.List;

public class StatRecord {

    /**
     * Stays -1 unless a row id is passed in, which readRecordList does from the _id column.
     */
    public long rowId = -1;
    public int eventId;
    public long timeMillis;
    /**
     * Default description; readSuiList also falls back to "1" when a stored desc is empty.
     */
    public String desc = "1";
    public boolean independent = false;
    /**
     * Ten slots, matching columns data0 to data9 and the ten-field limit of buildReport; unset
     * slots stay null.
     */
    public String[] params = new String[10];

    public StatRecord() {//empty construction
    }

    /**
     * Copies at most ten entries into params; extra entries are dropped and a shorter or null
     * array leaves the rest null. The strings are copied by reference into this record's own
     * array, so later changes to the data array do not reach this record.
     */
    public StatRecord(long row_id, int emid, long timeValue, String[] data, boolean ind) {
        this.rowId = row_id;
        this.eventId = emid;
        this.timeMillis = timeValue;
        this.independent = ind;
        if (data != null) {
            for (int i = 0; i < params.length && i < data.length; i++) {
                params[i] = data[i];
            }
        }
    }

    public StatRecord(int emid, long timeValue, String[] data) {
        this(emid, timeValue, data, false);
    }

    public StatRecord(int emid, long timeValue, String[] data, boolean ind) {
        this(-1, emid, timeValue, data, ind);
    }

    /**
     * Time is truncated to whole seconds, so 5999 ms gives 5. buildReport replaces null params
     * with "" in place, so this call changes this record's params.
     */
    public SUI toSui() {
        SUI sui = new SUI();
        sui.id = eventId;
        sui.desc = desc;
        sui.paramvalues = ReportBuilder.buildReport(params);
        sui.time = (int) (timeMillis / 1000l);
        return sui;
    }

    /**
     * emid, time and independent are always present; desc and each data column are added only when
     * non-empty, so absent keys mark empty fields. Encryption applies only to these text columns.
     */
    public ContentValues toContentValues(boolean encrypt) {
        ContentValues map = new ContentValues();

        map.put("emid", eventId);
        map.put("time", timeMillis);
        map.put("independent", independent ? 1 : 0);
        putField(map, "desc", desc, encrypt);
        putField(map, "data0", params[0], encrypt);
        putField(map, "data1", params[1], encrypt);
        putField(map, "data2", params[2], encrypt);
        putField(map, "data3", params[3], encrypt);
        putField(map, "data4", params[4], encrypt);
        putField(map, "data5", params[5], encrypt);
        putField(map, "data6", params[6], encrypt);
        putField(map, "data7", params[7], encrypt);
        putField(map, "data8", params[8], encrypt);
        putField(map, "data9", params[9], encrypt);

        return map;
    }

    /**
     * Values are taken as stored, with no decryption, and desc is not read, so the result keeps
     * desc "1" and rowId -1. A missing emid, time or independent key makes the getter return null,
     * unboxing throws, and the method returns null.
     */
    public static StatRecord fromContentValues(ContentValues map) {
        StatRecord result = null;

        if (map != null) {
            try {
                int emid = map.getAsInteger("emid");
                long timeValue = map.getAsLong("time");
                boolean ind = map.getAsInteger("independent") == 1;
                String[] data = new String[10];
                data[0] = map.getAsString("data0");
                data[1] = map.getAsString("data1");
                data[2] = map.getAsString("data2");
                data[3] = map.getAsString("data3");
                data[4] = map.getAsString("data4");
                data[5] = map.getAsString("data5");
                data[6] = map.getAsString("data6");
                data[7] = map.getAsString("data7");
                data[8] = map.getAsString("data8");
                data[9] = map.getAsString("data9");

                result = new StatRecord(emid, timeValue, data, ind);

            } catch (Throwable e) {
            }
        }

        return result;
    }

    /**
     * If encryption fails, encrypt returns "" and that empty string is still put under the key.
     */
    private void putField(ContentValues map, String key, String value, boolean encrypt) {
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            map.put(key, encrypt ? encrypt(value) : value);
        }
    }

    /**
     * Builds SUI objects straight from rows without a StatRecord, appending them to suiList. A
     * missing column throws before the loop and nothing is added; a row that fails is skipped and
     * reading moves on. The cursor is moved but not closed, so the caller keeps ownership.
     */
    public static void readSuiList(List suiList, Cursor cursor, boolean decrypted) {
        if (cursor != null && cursor.moveToFirst()) {
            try {
                int columnIndexEventId = cursor.getColumnIndexOrThrow("emid");
                int columnIndexTimeValue = cursor.getColumnIndexOrThrow("time");
                int columnIndexDesc = cursor.getColumnIndexOrThrow("desc");
                int columnIndexData0 = cursor.getColumnIndexOrThrow("data0");
                int columnIndexData1 = cursor.getColumnIndexOrThrow("data1");
                int columnIndexData2 = cursor.getColumnIndexOrThrow("data2");
                int columnIndexData3 = cursor.getColumnIndexOrThrow("data3");
                int columnIndexData4 = cursor.getColumnIndexOrThrow("data4");
                int columnIndexData5 = cursor.getColumnIndexOrThrow("data5");
                int columnIndexData6 = cursor.getColumnIndexOrThrow("data6");
                int columnIndexData7 = cursor.getColumnIndexOrThrow("data7");
                int columnIndexData8 = cursor.getColumnIndexOrThrow("data8");
                int columnIndexData9 = cursor.getColumnIndexOrThrow("data9");

                do {
                    try {
                        int emid = cursor.getInt(columnIndexEventId);
                        long timeValue = cursor.getLong(columnIndexTimeValue);
                        String desc = readColumn(cursor, columnIndexDesc, decrypted);
                        String[] data = {
                                readColumn(cursor, columnIndexData0, decrypted),
                                readColumn(cursor, columnIndexData1, decrypted),
                                readColumn(cursor, columnIndexData2, decrypted),
                                readColumn(cursor, columnIndexData3, decrypted),
                                readColumn(cursor, columnIndexData4, decrypted),
                                readColumn(cursor, columnIndexData5, decrypted),
                                readColumn(cursor, columnIndexData6, decrypted),
                                readColumn(cursor, columnIndexData7, decrypted),
                                readColumn(cursor, columnIndexData8, decrypted),
                                readColumn(cursor, columnIndexData9, decrypted)
                        };

                        SUI sui = new SUI();
                        sui.id = emid;
                        // Matches the default desc of new records, so an empty or undecryptable
                        // description still reports as "1".
                        sui.desc = TextUtils.isEmpty(desc) ? "1" : desc;
                        sui.paramvalues = ReportBuilder.buildReport(data);
                        // Integer division to whole seconds, as in toSui.
                        sui.time = (int) (timeValue / 1000);

                        suiList.add(sui);
                    } catch (Throwable e) {
                    }
                } while (cursor.moveToNext());

            } catch (Throwable e) {
            }
        }
    }

    /**
     * Same row handling as readSuiList but keeps _id and independent and skips desc, producing
     * StatRecord objects whose desc is the default "1".
     */
    public static void readRecordList(List recordList, Cursor cursor, boolean decrypted) {
        if (cursor != null && cursor.moveToFirst()) {
            try {
                int columnIndexRowId = cursor.getColumnIndexOrThrow("_id");
                int columnIndexEventId = cursor.getColumnIndexOrThrow("emid");
                int columnIndexTimeValue = cursor.getColumnIndexOrThrow("time");
                int columnIndexInd = cursor.getColumnIndexOrThrow("independent");
                int columnIndexData0 = cursor.getColumnIndexOrThrow("data0");
                int columnIndexData1 = cursor.getColumnIndexOrThrow("data1");
                int columnIndexData2 = cursor.getColumnIndexOrThrow("data2");
                int columnIndexData3 = cursor.getColumnIndexOrThrow("data3");
                int columnIndexData4 = cursor.getColumnIndexOrThrow("data4");
                int columnIndexData5 = cursor.getColumnIndexOrThrow("data5");
                int columnIndexData6 = cursor.getColumnIndexOrThrow("data6");
                int columnIndexData7 = cursor.getColumnIndexOrThrow("data7");
                int columnIndexData8 = cursor.getColumnIndexOrThrow("data8");
                int columnIndexData9 = cursor.getColumnIndexOrThrow("data9");

                do {
                    try {
                        long row_id = cursor.getLong(columnIndexRowId);
                        int emid = cursor.getInt(columnIndexEventId);
                        long timeValue = cursor.getLong(columnIndexTimeValue);
                        // Any stored value other than 1 reads as false, matching the 1 or 0
                        // written by toContentValues.
                        boolean ind = cursor.getInt(columnIndexInd) == 1;
                        String[] data = {
                                readColumn(cursor, columnIndexData0, decrypted),
                                readColumn(cursor, columnIndexData1, decrypted),
                                readColumn(cursor, columnIndexData2, decrypted),
                                readColumn(cursor, columnIndexData3, decrypted),
                                readColumn(cursor, columnIndexData4, decrypted),
                                readColumn(cursor, columnIndexData5, decrypted),
                                readColumn(cursor, columnIndexData6, decrypted),
                                readColumn(cursor, columnIndexData7, decrypted),
                                readColumn(cursor, columnIndexData8, decrypted),
                                readColumn(cursor, columnIndexData9, decrypted)
                        };

                        StatRecord record = new StatRecord(row_id, emid, timeValue, data, ind);
                        recordList.add(record);

                    } catch (Throwable e) {
                    }
                } while (cursor.moveToNext());

            } catch (Throwable e) {
            }
        }
    }

    /**
     * With decrypted set, a null or empty cell becomes "" instead of null.
     */
    private static String readColumn(Cursor cursor, int index, boolean decrypted) {
        String result = cursor.getString(index);
        result = decrypted ? decrypt(result) : result;
        return result;
    }

    /**
     * Empty input, an empty cryptor result and any thrown error all give "", so callers never
     * receive null. The key is fetched from KeyProvider on every call.
     */
    public static String encrypt(String data) {
        String ret = "";

        if (TextUtils.isEmpty(data)) {
            ret = "";
        } else {
            try {
                ret = CryptorFactory.getKeyedCryptor(TYPE_WITH_KEY.XXTEA_OLD)
                        .encrypt(KeyProvider.getKey("a2"), data);
                ret = TextUtils.isEmpty(ret) ? "" : ret;
            } catch (Throwable t) {
            }
        }

        return ret;
    }

    /**
     * Mirrors encrypt with the same cryptor type and key, so text produced by encrypt reads back;
     * any failure yields "".
     */
    public static String decrypt(String data) {
        String ret = "";

        if (TextUtils.isEmpty(data)) {
            ret = "";
        } else {
            try {
                ret = CryptorFactory.getKeyedCryptor(TYPE_WITH_KEY.XXTEA_OLD)
                        .decrypt(KeyProvider.getKey("a2"), data);
                ret = TextUtils.isEmpty(ret) ? "" : ret;
            } catch (Throwable t) {
            }
        }

        return ret;
    }

}
