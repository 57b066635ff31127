/*
 * Records the user's actions in the notification center as RecordKey to SimpleRecord entries,
 * mirrored as an encrypted string map persisted in "nchr.dat". Loading decrypts each pair with a
 * fixed key and parses it back from the toString forms that putRecord encrypts, so those forms
 * must round-trip. putRecord changes memory only, and saveRecords writes on the calling thread.
 * clearRecords empties both maps and writes the empty map.
 */
package com.solviren.masterlib.notifyclean.sniffer;

import com.solviren.common.app.KApplication;
import com.solviren.common.utils.encode.CryptorFactory;
import com.solviren.common.utils.encode.CryptorFactory.TYPE_WITH_KEY;
import com.solviren.common.utils.pm.LogUtil;
import com.solviren.masterlib.notifyclean.beans.RecordKey;
import com.solviren.masterlib.notifyclean.beans.SimpleRecord;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * 用于记录通知中心用户操作轨迹
 *
 */
public class NotifyRecordStore {
    /**
     * Lazily creates the one shared instance; its constructor performs the first load.
     */
    public static synchronized NotifyRecordStore getInstance() {
        if (NotifyRecordStore.instance != null) {
            return NotifyRecordStore.instance;
        }
        synchronized (NotifyRecordStore.class) {
            if (NotifyRecordStore.instance != null) {
                return NotifyRecordStore.instance;
            }
            NotifyRecordStore.instance = new NotifyRecordStore();
            return NotifyRecordStore.instance;
        }
    }

    private NotifyRecordStore() {
        loadRecords();
    }

    private void loadRecords() {
        // A null read starts from an empty map. Entries already held in memory take precedence.
        this.savedRecords = ObjectFileStore.readMerged(KApplication.getAppContext(), "nchr.dat", this.savedRecords);
        if (this.recordMap == null) {
            this.recordMap = new HashMap();
        }
        Set recordSet = this.savedRecords.entrySet();
        Iterator it = recordSet.iterator();
        // Pairs that cannot be decrypted or parsed are logged and skipped. recordMap is never
        // cleared here, so a reload only adds or replaces entries.
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            try {
                String key = CryptorFactory.getKeyedCryptor(TYPE_WITH_KEY.XXTEA_OLD).decrypt("hola", (String) entry.getKey());
                String value = CryptorFactory.getKeyedCryptor(TYPE_WITH_KEY.XXTEA_OLD).decrypt("hola", (String) entry.getValue());
                RecordKey keyO = RecordKey.parse(key);
                SimpleRecord record = SimpleRecord.parse(value);
                if ((keyO != null) && (record != null)) {
                    this.recordMap.put(keyO, record);
                }
            } catch (Throwable e) {
                LogUtil.debug(e);
            }
        }
    }

    /**
     * Rereads the file before returning the live map, so callers see file entries together with
     * puts not yet saved.
     */
    public HashMap getRecordMap() {
        loadRecords();
        return this.recordMap;
    }

    /**
     * Reads memory only; entries written to the file elsewhere appear after getRecordMap reloads.
     */
    public SimpleRecord getRecord(RecordKey packageName) {
        return (SimpleRecord) this.recordMap.get(packageName);
    }

    /**
     * An encryption failure keeps the entry in recordMap but leaves it out of savedRecords, and so
     * out of the file.
     */
    public void putRecord(RecordKey pkg, SimpleRecord record) {
        this.recordMap.put(pkg, record);
        try {
            String key = CryptorFactory.getKeyedCryptor(TYPE_WITH_KEY.XXTEA_OLD).encrypt("hola", pkg.toString());
            String value = CryptorFactory.getKeyedCryptor(TYPE_WITH_KEY.XXTEA_OLD).encrypt("hola", record.toString());
            this.savedRecords.put(key, value);
        } catch (Throwable e) {
            LogUtil.debug(e);
        }
    }

    public void saveRecords() {
        ObjectFileStore.write(KApplication.getAppContext(), "nchr.dat", this.savedRecords);
    }

    /**
     * Empties the file and recordMap.
     */
    public void clearRecords() {
        // Both maps are cleared before the write, so the file ends up empty too.
        this.recordMap.clear();
        this.savedRecords.clear();
        saveRecords();
    }

    private static NotifyRecordStore instance = null;
    private HashMap<RecordKey, SimpleRecord> recordMap;
    private HashMap savedRecords;

}
