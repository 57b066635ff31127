/*
 * Persists report objects as hex text in named SharedPreferences files. A save serializes the
 * object with SerializeUtils, hex-encodes the bytes and stores the text under a key, and the load
 * methods reverse those steps for one key or for a whole file. The store name picks the
 * preferences file, and each key is one entry, such as a package name. Every write uses commit, so
 * it finishes before the call returns.
 */
package com.solviren.masterlib.toolbox.perimission.report;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.solviren.common.app.KApplication;
import com.solviren.common.filesystem.storage.StorageUtil;
import com.solviren.common.filesystem.storage.serialize.SerializeUtils;
import com.solviren.common.utils.pm.LogUtil;
import com.solviren.common.utils.misc.HexUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ReportDataStore {

    /**
     * Opened through StorageUtil with the application context on every call.
     */
    private static SharedPreferences getPrefs(String storeName) {
        return StorageUtil.getSharedPreferences(KApplication.getAppContext(), storeName);
    }

    /**
     * 存储单条记录
     *
     * @param object     serializable Instance of any Class
     * @param storeName  存储名称
     * @param colunmnKey 键
     */
    public static void save(Object object, String storeName, String colunmnKey) {
        saveObject(object, storeName, colunmnKey);
    }

    /**
     * A null or empty key, a failed or empty serialization, and empty hex are each dropped with at
     * most a warning, so the caller cannot tell that a save failed.
     */
    private static void saveObject(Object object, String storeName, String colunmnKey) {
        if (TextUtils.isEmpty(colunmnKey)) {
            LogUtil.logWarning("km_static_reportDataPersistent", "key is null");
            return;
        }
        byte[] data = SerializeUtils.serialize(object);
        if (data == null || data.length == 0) {
            LogUtil.logWarning("km_static_reportDataPersistent", "serialize failed");
            return;
        }

        String serializedHex = HexUtils.bytesToHex(data);
        if (!TextUtils.isEmpty(serializedHex)) {
            // commit writes synchronously and replaces any earlier value under this key.
            getPrefs(storeName).edit().putString(colunmnKey, serializedHex).commit();
        } else {
            return;
        }
    }

    /**
     * 获取集合类型数据
     *
     * @param storeName 存储名称
     * @return 键到反序列化对象的映射，无数据时为null
     */
    public static Map<String, Object> loadAll(String storeName) {
        return loadMap(storeName);
    }

    /**
     * Returns null for an empty file, and otherwise a map of the entries that decoded and
     * deserialized; empty values, failed hex decoding and null results are skipped.
     */
    private static Map<String, Object> loadMap(String storeName) {
        Map<String, Object> result = new HashMap<String, Object>();

        Map<String, ?> map = getPrefs(storeName).getAll();
        if (map == null || map.keySet().size() == 0) {
            result = null;
        } else {
            Set<String> keys = map.keySet();
            Iterator<String> iterator = keys.iterator();
            while (iterator.hasNext()) {
                String name = iterator.next();
                String serializedHex = (String) map.get(name);
                if (!TextUtils.isEmpty(serializedHex))
                {
                    byte[] data = HexUtils.hexToBytes(serializedHex);
                    if (data == null)
                    {
                        LogUtil.logWarning("km_static_reportDataPersistent", "Hex to String failed!");
                        continue;
                    }

                    Object o = SerializeUtils.deserialize(data);
                    if (o != null) {
                        result.put(name, o);
                    }
                }
            }
        }

        return result;
    }

    public static Object load(String storeName, String key) {
        return loadObject(storeName, key);
    }

    /**
     * Returns null for an empty key or a missing entry; a missing entry reads as "" through the
     * default value.
     */
    private static Object loadObject(String storeName, String key) {
        Object result = null;
        if (!TextUtils.isEmpty(key))
        {
            String entryValue = getPrefs(storeName).getString(key, "");
            if (!TextUtils.isEmpty(entryValue))
            {
                byte[] srcByte = HexUtils.hexToBytes(entryValue);
                if (srcByte == null || srcByte.length == 0)
                {
                    LogUtil.logWarning("km_static_reportDataPersistent", "Hex to String failed!");
                }

                result = SerializeUtils.deserialize(srcByte);
            }
        }

        return result;
    }

    /**
     * 清空整个存储
     *
     * @param storeName 存储名称
     */
    public static void clearAll(String storeName) {
        // Removes every key in the file in one commit.
        getPrefs(storeName).edit().clear().commit();
    }

    /**
     * 删除指定的键
     *
     * @param storeName 存储名称
     * @param key       键
     */
    public static void remove2(String storeName, String key) {
        // Deletes only this key, committed synchronously.
        getPrefs(storeName).edit().remove(key).commit();
    }
}
