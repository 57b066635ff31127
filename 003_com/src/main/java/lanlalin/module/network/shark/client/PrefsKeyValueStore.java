package lanlalin.module.network.shark.client;

import android.content.Context;
import android.content.SharedPreferences;

import com.solviren.common.filesystem.storage.StorageUtil;

import lanlalin.module.network.shark.api.KeyValueStore;

/**
 * The shark channel's string store, kept in the app's preferences "shark_kv".
 */
public class PrefsKeyValueStore implements KeyValueStore {

    private final SharedPreferences prefs;

    public PrefsKeyValueStore(Context context) {
        prefs = StorageUtil.getSharedPreferences(context, "shark_kv");
    }

    @Override
    public void put(String key, String value) {
        prefs.edit().putString(key, value).commit();
    }

    @Override
    public String get(String key) {
        return prefs.getString(key, null);
    }
}
