package com.solviren.masterlib.notifycenter.notifydex.dynamic;

import android.content.Context;
import android.text.TextUtils;

import com.solviren.common.app.KApplication;
import com.solviren.common.utils.pm.LogUtil;
import com.solviren.masterlib.notifycenter.notifydex.interfaces.INotifyDynamicCompat;

import java.io.File;

import dalvik.system.DexClassLoader;

/**
 * Loads the downloaded notification dex and hands out its compat entry. Without a dex, or when
 * it does not load, there is no compat: the center then has no dynamic tiles.
 */
public final class NotifyDynamicManager {

    /** The class the dex names as its entry. */
    private static final String ENTRY_CLASS = "com.solviren.notifydex.NotifyDynamicCompat";

    private static final NotifyDynamicManager instance = new NotifyDynamicManager();

    private INotifyDynamicCompat compat;

    public static NotifyDynamicManager getInstance() {
        return instance;
    }

    public synchronized INotifyDynamicCompat getCompat() {
        if (compat == null) {
            compat = load();
        }
        return compat;
    }

    private static INotifyDynamicCompat load() {
        String name = NotifyDynamicSetting.getInstance().getCurDexFileName();
        Context context = KApplication.getAppContext();
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        File dex = new File(context.getDir("notify_dex", Context.MODE_PRIVATE), name);
        if (!dex.isFile()) {
            return null;
        }
        try {
            ClassLoader loader = new DexClassLoader(dex.getAbsolutePath(), context.getCodeCacheDir().getAbsolutePath(),
                    null, NotifyDynamicManager.class.getClassLoader());
            return (INotifyDynamicCompat) loader.loadClass(ENTRY_CLASS).newInstance();
        } catch (Throwable e) {
            LogUtil.logException("km_m_notification_center", e);
            return null;
        }
    }
}
