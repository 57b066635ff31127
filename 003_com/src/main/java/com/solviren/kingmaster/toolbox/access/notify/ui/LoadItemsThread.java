/*
 * Builds the item list for the notification settings page from the package status map and posts it
 * to the page's handler as a message with what 0, the case that handleMessage splits into the
 * three tabs. For each package with a String name and an Integer status, it skips disabled apps,
 * fills the page's label and system-flag caches on a miss, reads a last-update time from the
 * issuer map, and wraps these in a NotifyAppItem. A null issuer map or a null status map ends the
 * run with nothing posted.
 */
package com.solviren.kingmaster.toolbox.access.notify.ui;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Message;
import android.text.TextUtils;

import com.solviren.common.thread.ThreadStarter;
import com.solviren.common.utils.pm.LogUtil;
import com.solviren.common.utils.pm.ProxyPackageManager;
import com.solviren.kingmaster.toolbox.access.notify.aidl.NotifyAccessProxy;
import com.solviren.masterlib.notifyclean.sniffer.IssuerStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

class LoadItemsThread extends ThreadStarter {
    final NotifySettingPage page;

    LoadItemsThread(NotifySettingPage notifySettingPage) {
        this.page = notifySettingPage;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(100);
        } catch (Throwable e) {
        }
        // With no issuer map no message reaches the page, so its lists stay as they were.
        HashMap issuerLocal = IssuerStore.getInstance().getIssuerMap();
        if (issuerLocal == null) {
            LogUtil.debug("AccessNotifySettingPage", "issuerLocal == null");
            return;
        }
        Map filterTable = NotifyAccessProxy.getInstance().getPackageStatusMap();
        // An empty status map counts as missing here: the proxy is asked to refresh and the map is
        // read again after 800 ms. On the retry only null aborts, so a still-empty map goes on and
        // posts an empty list, which clears all three tabs.
        if(filterTable == null || filterTable.isEmpty()) {
            LogUtil.debug("AccessNotifySettingPage", "filterTable == null, try get again");
            NotifyAccessProxy.getInstance().refreshPackageStatus();
            try {
                Thread.sleep(800);
            } catch (Throwable e1) {
            }
            filterTable = NotifyAccessProxy.getInstance().getPackageStatusMap();
            if(filterTable == null) {
                LogUtil.debug("AccessNotifySettingPage", "filterTable == null, null too");
                return;
            }
        }

        LogUtil.debug("AccessNotifySettingPage", "filterTable.size = " + filterTable.size());
        LogUtil.debug("AccessNotifySettingPage", "issuerLocal.size = " + issuerLocal.size());

        ArrayList data = new ArrayList();

        // Entries are untyped; a key that is not a String or a value that is not an Integer throws
        // ClassCastException, which is swallowed and leaves a null, so the entry is skipped.
        for (Iterator entryIter = filterTable.entrySet().iterator(); entryIter.hasNext(); ) {
            Entry obj = (Entry)entryIter.next();
            String packageName = null;
            Integer filterState = null;
            try {
                packageName = (String) obj.getKey();
                filterState = (Integer) obj.getValue();
            } catch (Throwable e) {
            }
            if (packageName != null && filterState != null) {
                try {
                    String appLabel = (String) page.appLabels.get(packageName);
                    Boolean systemFlag = (Boolean) page.systemFlags.get(packageName);
                    if (ProxyPackageManager.getInstance().getApplicationEnabledSetting(packageName) == PackageManager.COMPONENT_ENABLED_STATE_DISABLED) {
                        // 过滤被冻结状态
                        continue;
                    }
                    ApplicationInfo appInfo = null;
                    // Labels are cached in the page's Hashtable, which rejects null values, so
                    // only a non-empty label is stored; later runs reuse it and skip the package
                    // manager.
                    if (TextUtils.isEmpty(appLabel)) {
                        appInfo = ProxyPackageManager.getInstance().getApplicationInfo(packageName, 0);
                        appLabel = ProxyPackageManager.getInstance().getApplicationLabel(appInfo).toString();
                        if (!TextUtils.isEmpty(appLabel)) {
                            page.appLabels.put(packageName, appLabel);
                        }
                    }
                    if (systemFlag == null) {
                        if (appInfo == null) {
                            appInfo = ProxyPackageManager.getInstance().getApplicationInfo(packageName, 0);
                        }
                        boolean isSystem = (appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
                        systemFlag = isSystem ? true : false;
                        if (systemFlag != null) {
                            page.systemFlags.put(packageName, systemFlag);
                        }
                    }
                    long lastUpdate = 0;
                    try {
                        // The issuer map holds the time as a string; a missing entry makes
                        // parseLong fail on null and a non-String value fails the cast, both
                        // leaving lastUpdate at 0.
                        lastUpdate = Long.parseLong((String)issuerLocal.get(packageName));
                    } catch (Throwable e) {
                    }
                    NotifyAppItem item = new NotifyAppItem(page, packageName, appLabel, filterState, systemFlag, lastUpdate);
                    data.add(item);
                } catch (Throwable e) {
                }
            }
        }

        //通知到UI
        Message msg = Message.obtain(page.getHandler(), 0, data);
        msg.sendToTarget();
    }
}
