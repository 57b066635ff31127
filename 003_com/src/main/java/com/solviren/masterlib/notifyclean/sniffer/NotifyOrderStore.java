/*
 * Holds the notification center's ordering entries as RecordKey to SimpleRecord in memory,
 * mirrored as an encrypted string map persisted in "ncor.dat". Entries are parsed from and written
 * as their toString forms, so RecordKey.parse and SimpleRecord.parse must accept what toString
 * produces. putOrder changes memory only, and saveOrders writes on the calling thread. clearOrders
 * empties both maps and writes the empty map.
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

/**
 * 用于存储用户通知中心排序情况
 *
 */
public class NotifyOrderStore {
    /**
     * Lazily creates the one shared instance, which loads the file in its constructor.
     */
    public static synchronized NotifyOrderStore getInstance() {
        if (NotifyOrderStore.instance != null) {
            return NotifyOrderStore.instance;
        }
        synchronized (NotifyOrderStore.class) {
            if (NotifyOrderStore.instance != null) {
                return NotifyOrderStore.instance;
            }
            NotifyOrderStore.instance = new NotifyOrderStore();
            return NotifyOrderStore.instance;
        }
    }

    private NotifyOrderStore() {
        loadOrders();
    }

    private void loadOrders() {
        // Pairs that fail to decrypt or parse are logged and skipped. orderMap is only added to
        // here, so a reload never drops entries already in memory.
        this.savedOrders = ObjectFileStore.readMerged(KApplication.getAppContext(), "ncor.dat", this.savedOrders);
        if (this.orderMap == null) {
            this.orderMap = new HashMap();
        }
        Iterator iter = savedOrders.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            try {
                String fstKey = CryptorFactory.getKeyedCryptor(TYPE_WITH_KEY.XXTEA_OLD).decrypt("ncor", (String) entry.getKey());
                String sndKey = CryptorFactory.getKeyedCryptor(TYPE_WITH_KEY.XXTEA_OLD).decrypt("ncor", (String) entry.getValue());
                RecordKey recordKey = RecordKey.parse(fstKey);
                SimpleRecord record = SimpleRecord.parse(sndKey);
                if ((recordKey != null) && (record != null)) {
                    this.orderMap.put(recordKey, record);
                }
            } catch (Throwable t) {
                LogUtil.debug(t);
            }
        }
    }

    /**
     * Rereads the file on each call, then returns the live map itself.
     */
    public HashMap getOrderMap() {
        loadOrders();
        return this.orderMap;
    }

    /**
     * Looks up memory only, without rereading the file.
     */
    public SimpleRecord getOrder(RecordKey packageName) {
        return (SimpleRecord) this.orderMap.get(packageName);
    }

    /**
     * A failed encryption leaves the entry in orderMap but out of savedOrders, so saveOrders will
     * not write it.
     */
    public void putOrder(RecordKey pkg, SimpleRecord record) {
        this.orderMap.put(pkg, record);
        try {
            String fst =CryptorFactory.getKeyedCryptor(TYPE_WITH_KEY.XXTEA_OLD).encrypt("ncor", pkg.toString());
            String fstKey = CryptorFactory.getKeyedCryptor(TYPE_WITH_KEY.XXTEA_OLD).encrypt("ncor", record.toString());
            this.savedOrders.put(fst, fstKey);
        } catch (Throwable t) {
            LogUtil.debug(t);
        }
    }

    public void saveOrders()
    {
        ObjectFileStore.write(KApplication.getAppContext(), "ncor.dat", this.savedOrders);
    }
    /**
     * Empties the file and orderMap.
     */
    public void clearOrders() {
        this.orderMap.clear();
        this.savedOrders.clear();
        saveOrders();
    }


    private static NotifyOrderStore instance = null;
    private HashMap orderMap;
    private HashMap savedOrders;

}
