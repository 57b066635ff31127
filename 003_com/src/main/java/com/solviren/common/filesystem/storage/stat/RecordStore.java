/*
 * Contract for a store of StatRecord entries keyed by event id, with calls to add, save, update,
 * query, delete and clear them and to switch uploading. Its four default methods only forward to
 * addRecord, saveRecord, deleteByEventId and loadByEventId, so implementers provide just the named
 * methods.
 */
package com.solviren.common.filesystem.storage.stat;

import java.util.List;

public interface RecordStore {

    public void addRecord(StatRecord record);

    public void addRecords(StatRecord[] records);

    public void saveRecord(int emid, String[] data, StatRecord extraData);

    public void saveRecords(int emid, String[] data, int begin, int end, StatRecord extraData);

    public void updateRecord(int emid, int data_ind, String data_orig, StatRecord reportData);

    public List queryLatest(int maxCount);

    public List queryRange(int emid_from, int emid_to, String timeFlag);

    public List loadPending();

    public List loadAll();

    public void deleteByEventId(int eventId);

    public List loadByEventId(int eventId);

    //清除所有数据
    public void clearAll();


    public void setUploadEnabled(boolean enabled);

    // Older names, still used by MemoryWatcher
    default List query(int eventId) { return loadByEventId(eventId); }

    default void insert(StatRecord record) { addRecord(record); }

    /**
     * update passes its arguments through unchanged, so it behaves exactly like saveRecord in each
     * implementation.
     */
    default void update(int emid, String[] data, StatRecord extraData) { saveRecord(emid, data, extraData); }

    default void delete(int eventId) { deleteByEventId(eventId); }
}
