/*
 * Background loader for the settings page's app list. It fetches the per-package state map and the
 * raw issuer map from NotifyCenterClient, merges the raw entries into IssuerStore and saves them.
 * It then builds one NotifyItemInfo for each enabled package, with its label, system flag and last
 * issue time. The result goes to the page's handler as message what 0; if any source map is null,
 * the task ends without posting. Labels and system flags are cached in the page's normalItemMap
 * and collectItemMap across runs.
 */
package com.solviren.kingmaster.toolbox.notifyclean.ui;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Message;
import android.text.TextUtils;

import com.solviren.common.thread.ThreadStarter;
import com.solviren.common.utils.pm.ProxyPackageManager;
import com.solviren.kingmaster.toolbox.notifyclean.client.NotifyCenterClient;
import com.solviren.masterlib.notifyclean.sniffer.IssuerStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

class LoadNotifyListTask extends ThreadStarter {
    final NotifyCleanSettingPage page;

    LoadNotifyListTask(NotifyCleanSettingPage notifyCleanSettingPage) {
        this.page = notifyCleanSettingPage;
    }
    @Override
    public void run() {
        Map<String,Integer> stateMap = NotifyCenterClient.getInstance().fetchStateMap();
        HashMap<String,String> rawMap = NotifyCenterClient.getInstance().getRawMap();
        HashMap<String, String> issuerMap = IssuerStore.getInstance().getIssuerMap();
        if (stateMap == null || rawMap == null || issuerMap == null) {
            return;
        }

        // 将这些发送来源更新到 IssuerStore 中
        for (Map.Entry<String,String> entry : rawMap.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            IssuerStore.getInstance().putIssuer(key, value);
        }

        IssuerStore.getInstance().saveIssuersAsync();

        ArrayList<NotifyItemInfo> array = new ArrayList<NotifyItemInfo>();
        for (Map.Entry<String, Integer> entry : stateMap.entrySet()) {
            String pkgName = null;
            Integer states = null;

            // Entries with a null key or value are skipped instead of failing the whole list.
            try {
                pkgName = entry.getKey();
                states = entry.getValue();
            } catch (Throwable e) {
            }

            if (pkgName == null || states == null)
                continue;

            // Any failure for one package drops only that package, for example a
            // NameNotFoundException for an uninstalled app.
            try {

                String itemTitle = (String) page.normalItemMap.get(pkgName);
                Boolean systemApp = (Boolean) page.collectItemMap.get(pkgName);

                // 跳过已被禁用的应用
                boolean enabled = ProxyPackageManager.getInstance().getApplicationEnabledSetting(pkgName) != PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
                if (!enabled)
                    continue;

                ApplicationInfo ai = null;
                // The package manager is asked for the label only when no cached title exists. An
                // empty label is not cached, so it is looked up again on the next load.
                if (TextUtils.isEmpty(itemTitle)) {
                    ai = ProxyPackageManager.getInstance().getApplicationInfo(pkgName, 0);
                    itemTitle = ProxyPackageManager.getInstance().getApplicationLabel(ai).toString();
                    if (!TextUtils.isEmpty(itemTitle))
                        page.normalItemMap.put(pkgName, itemTitle);
                }

                if (systemApp == null) {
                    // When both the title and the flag were missing, ai is reused from the label
                    // lookup, which saves a second query.
                    if (ai == null)
                        ai = ProxyPackageManager.getInstance().getApplicationInfo(pkgName, 0);

                    systemApp = ((ai.flags & ApplicationInfo.FLAG_SYSTEM) != 0);
                    if (systemApp != null)
                        page.collectItemMap.put(pkgName, systemApp);
                }

                // When the issue time is missing or cannot be parsed, the item gets 0, which
                // compareItems places after any app with a later time.
                long lastest = 0;
                try {
                    lastest = Long.parseLong(issuerMap.get(pkgName));
                } catch (Throwable t) {
                }
                array.add(new NotifyItemInfo(page, pkgName, itemTitle, states, systemApp, lastest));

            } catch (Throwable ignored) {
            }
        }
        // This task does not sort the list; the ArrayList itself is the message's obj.
        Message.obtain(page.getHandler(), 0, array).sendToTarget();
    }
}
