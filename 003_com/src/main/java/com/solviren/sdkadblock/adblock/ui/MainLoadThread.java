/*
 * Groups the ad-block log by package into the entries of the main page's list, off the UI thread,
 * and posts them to the page's handler as message 1 with an ArrayList as obj. It reads the whole
 * log through PureModeLogStore and walks it from newest to oldest, so the LinkedHashMap keeps each
 * package at the place of its latest block. It counts every log for each package.
 */
package com.solviren.sdkadblock.adblock.ui;

import android.content.pm.PackageManager;

import com.solviren.common.thread.ThreadStarter;
import com.solviren.master.adblock.service.WrapKmAdblockService;
import com.solviren.master.main.puremode.service.log.PureModeLog2;
import com.solviren.sdkadblock.adblock.data.BlockedAppEntry;
import com.solviren.sdkadblock.controller.AdblockController;
import com.solviren.sdkadblock.purelog.PureModeLogStore;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds the main page's list off the UI thread: one entry an app of the ad-block log, the app
 * with the latest block first, switched on unless the service holds mode 0 for it. Posts it as
 * message 1.
 */
class MainLoadThread extends ThreadStarter {
    final MainPage page;

    MainLoadThread(MainPage page) {
        this.page = page;
    }

    @Override
    public void run() {
        // Stays null when there is no service or getStatistics throws; every app then counts as
        // switched on.
        Map modes = null;
        WrapKmAdblockService service = AdblockController.getAdblockService();
        try {
            if (service != null)
                modes = service.getStatistics();
        } catch (Exception e) {
        }
        PackageManager pm = page.getContext().getPackageManager();
        Map<String, BlockedAppEntry> apps = new LinkedHashMap<String, BlockedAppEntry>();
        List<PureModeLog2> logs = PureModeLogStore.getRecentLogs(Integer.MAX_VALUE);
        if (logs != null) {
            // The store is oldest first, so walking backwards makes the first log seen for a
            // package its newest, which sets lastTime; for example, logs A, B, A give the order A
            // then B, with A counted twice.
            for (int i = logs.size() - 1; i >= 0; i--) {
                PureModeLog2 log = logs.get(i);
                String pkg = log.getParams()[0];
                BlockedAppEntry entry = apps.get(pkg);
                if (entry == null) {
                    entry = new BlockedAppEntry();
                    entry.packageName = pkg;
                    entry.lastTime = log.getTime();
                    // The package name stays as the label when the app is not installed or the
                    // lookup throws.
                    entry.appName = pkg;
                    try {
                        entry.appName = pm.getApplicationLabel(pm.getApplicationInfo(pkg, 0)).toString();
                    } catch (Exception e) {
                    }
                    Object mode = modes == null ? null : modes.get(pkg);
                    entry.switchOn = !Integer.valueOf(0).equals(mode);
                    apps.put(pkg, entry);
                }
                entry.count++;
            }
        }
        page.getHandler().obtainMessage(1, new ArrayList<BlockedAppEntry>(apps.values())).sendToTarget();
    }
}
