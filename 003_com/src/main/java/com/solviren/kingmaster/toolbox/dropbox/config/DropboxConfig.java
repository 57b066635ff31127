/*
 * Reads per-tag on/off switches from the "dropbox_conf" preferences; a tag with no stored value
 * counts as enabled.
 */
package com.solviren.kingmaster.toolbox.dropbox.config;

import android.content.SharedPreferences;

import com.solviren.common.filesystem.storage.StorageUtil;
import com.solviren.common.framework.core.AppContext;

public class DropboxConfig {
    private static SharedPreferences prefs() {
        return StorageUtil.getPrefs(AppContext.getContext(), "dropbox_conf");
    }

    public static boolean isEnabled(String str) {
        return prefs().getBoolean(str, true);
    }
}
