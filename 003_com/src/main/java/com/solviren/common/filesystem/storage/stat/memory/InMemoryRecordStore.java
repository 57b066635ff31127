/*
 * Implements RecordStore with a list held in memory, which is lost when the process ends. Writers
 * add or replace copies, and readers get copies sorted by time. Every method that reads or changes
 * the list holds the instance lock, either directly or through select. The upload switch affects
 * only loadPending.
 */
package com.solviren.common.filesystem.storage.stat.memory;

import android.text.TextUtils;

import com.solviren.common.filesystem.storage.stat.RecordStore;
import com.solviren.common.filesystem.storage.stat.StatRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Keeps the records of this process in memory only. Records go in and come out as copies, so a
 * caller's later change to a record is stored only through saveRecord or updateRecord.
 */
public class InMemoryRecordStore implements RecordStore {

    /**
     * Kept in insertion order; ordering by time happens only when reading, in select.
     */
    private final List<StatRecord> records = new ArrayList<StatRecord>();
    private boolean uploadEnabled = true;

    @Override
    public synchronized void addRecord(StatRecord record) {
        if (record != null) {
            records.add(copy(record));
        }
    }

    @Override
    public synchronized void addRecords(StatRecord[] list) {
        // The array must not be null; null entries inside it are skipped by addRecord.
        for (StatRecord record : list) {
            addRecord(record);
        }
    }

    @Override
    public void saveRecord(int emid, String[] data, StatRecord extraData) {
        // begin -1 means no count is carried, so every match is simply replaced by extraData.
        saveRecords(emid, data, -1, 0, extraData);
    }

    /**
     * Replaces every record of emid whose params equal the non-null entries of data, or adds
     * extraData when none does. With 0 <= begin < 10, params[begin] is a count: a replacement
     * carries the first match's count plus end.
     */
    @Override
    public synchronized void saveRecords(int emid, String[] data, int begin, int end, StatRecord extraData) {
        List<StatRecord> found = new ArrayList<StatRecord>();
        for (StatRecord record : records) {
            // Example: params {"wifi","3"} and data {"wifi", null} match, because a null entry
            // matches anything.
            if (record.eventId == emid && matches(record.params, data)) {
                found.add(record);
            }
        }
        // When nothing matches, extraData goes in as a new record and its count is not adjusted.
        if (found.isEmpty()) {
            addRecord(extraData);
            return;
        }
        StatRecord saved = copy(extraData);
        // Example: if the first match holds "3" at begin and end is 1, every replacement holds
        // "4". A value that is not a number counts as 0.
        if (begin >= 0 && begin < saved.params.length) {
            saved.params[begin] = String.valueOf(count(found.get(0).params[begin]) + end);
        }
        for (StatRecord record : found) {
            // Each slot gets its own copy, so the replaced records are separate objects.
            records.set(records.indexOf(record), copy(saved));
        }
    }

    @Override
    public synchronized void updateRecord(int emid, int data_ind, String data_orig, StatRecord reportData) {
        for (int i = 0; i < records.size(); i++) {
            StatRecord record = records.get(i);
            // TextUtils.equals treats two nulls as equal, so a null data_orig matches records with
            // no value at that index.
            if (record.eventId == emid && TextUtils.equals(record.params[data_ind], data_orig)) {
                records.set(i, copy(reportData));
            }
        }
    }

    /** The event's records as SUIs, newest first, as they are uploaded. */
    @Override
    public List queryLatest(int eventId) {
        return toSuis(select(eventId, eventId, true));
    }

    /** Records of the events from..to, newest first when timeFlag is "desc". */
    @Override
    public List queryRange(int emid_from, int emid_to, String timeFlag) {
        return select(emid_from, emid_to, "desc".equalsIgnoreCase(timeFlag));
    }

    /** Every record as a SUI; none while upload is disabled. */
    @Override
    public synchronized List loadPending() {
        // While upload is disabled, records stay stored and are only withheld from this call.
        return uploadEnabled ? toSuis(loadAll()) : new ArrayList();
    }

    @Override
    public List loadAll() {
        // The full int range selects every event, oldest first.
        return select(Integer.MIN_VALUE, Integer.MAX_VALUE, false);
    }

    @Override
    public synchronized void deleteByEventId(int eventId) {
        // Walks backward so that a removal does not shift the elements still to be checked.
        for (int i = records.size() - 1; i >= 0; i--) {
            if (records.get(i).eventId == eventId) {
                records.remove(i);
            }
        }
    }

    @Override
    public List loadByEventId(int eventId) {
        return select(eventId, eventId, false);
    }

    @Override
    public synchronized void clearAll() {
        records.clear();
    }

    @Override
    public synchronized void setUploadEnabled(boolean enabled) {
        uploadEnabled = enabled;
    }

    private synchronized List<StatRecord> select(int from, int to, final boolean newestFirst) {
        List<StatRecord> result = new ArrayList<StatRecord>();
        for (StatRecord record : records) {
            if (record.eventId >= from && record.eventId <= to) {
                result.add(copy(record));
            }
        }
        Collections.sort(result, new Comparator<StatRecord>() {
            @Override
            public int compare(StatRecord a, StatRecord b) {
                // Collections.sort is stable, so records with equal times keep their insertion
                // order.
                return newestFirst ? Long.compare(b.timeMillis, a.timeMillis) : Long.compare(a.timeMillis, b.timeMillis);
            }
        });
        return result;
    }

    private static List toSuis(List<StatRecord> list) {
        List suis = new ArrayList();
        for (StatRecord record : list) {
            suis.add(record.toSui());
        }
        return suis;
    }

    private static boolean matches(String[] params, String[] data) {
        // Compares only up to the shorter array. A null data matches every record, and data
        // entries beyond params are ignored.
        for (int i = 0; data != null && i < data.length && i < params.length; i++) {
            if (data[i] != null && !data[i].equals(params[i])) {
                return false;
            }
        }
        return true;
    }

    private static int count(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static StatRecord copy(StatRecord record) {
        StatRecord copy = new StatRecord(record.rowId, record.eventId, record.timeMillis, record.params, record.independent);
        copy.desc = record.desc;
        return copy;
    }
}
