/*
 * Writes a text dump of the ad-block state to a file in a debug folder on external storage, on a
 * ThreadStarter thread, and then shows a toast. The service part (enabled switch, network monitor
 * switch, per-package mode map) is written only when AdblockController returns a service. The
 * network rules from NwRuleStore are written either way.
 */
package com.solviren.sdkadblock.adblock.ui;

import com.solviren.common.filesystem.util.StorageUtils;
import com.solviren.common.thread.ThreadStarter;
import com.solviren.common.utils.pm.ToastUtils;
import com.solviren.master.adblock.service.WrapKmAdblockService;
import com.solviren.sdkadblock.ResourceIds;
import com.solviren.sdkadblock.adblock.extend.data.NwRuleStore;
import com.solviren.sdkadblock.adblock.extend.mode.NwRuleEntity;
import com.solviren.sdkadblock.controller.AdblockController;

import java.io.File;
import java.io.FileWriter;

/**
 * Debug dump of the ad-block settings (switches, package modes, rules) to
 * KingMaster/debug/adblock_settings on external storage; toasts when done.
 */
class MainDataLoader extends ThreadStarter {

    @Override
    public void run() {
        File dir = new File(StorageUtils.getExternalStoragePath(), "KingMaster" + File.separator + "debug");
        dir.mkdirs();
        try {
            FileWriter out = new FileWriter(new File(dir, "adblock_settings"));
            try {
                WrapKmAdblockService service = AdblockController.getAdblockService();
                if (service != null) {
                    out.write("enabled=" + service.isEnabled() + "\n");
                    out.write("network_monitor=" + service.isNetworkMonitorOn() + "\n");
                    out.write("package_modes=" + service.getStatistics() + "\n");
                }
                for (NwRuleEntity rule : NwRuleStore.getRules())
                    out.write(rule.toRuleString());
            } finally {
                out.close();
            }
        } catch (Exception e) {
        }
        ToastUtils.show(ResourceIds.adblock_dump_settings_complete, 0);
    }
}
