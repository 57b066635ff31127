/*
 * Turns each request report of the ad-block engine into an NwLogEntry and files it. A blocked
 * request always becomes an ad-blocked entry of the pure-mode log. Any request is also appended to
 * NwLogStore when the service reports that the network monitor is on.
 */
package com.solviren.sdkadblock.adblock.extend.data;

import android.os.Bundle;

import com.solviren.master.adblock.service.KmCallbackStub;
import com.solviren.master.adblock.service.WrapKmAdblockService;
import com.solviren.master.main.puremode.service.log.PureModeLog2;
import com.solviren.sdkadblock.adblock.extend.mode.NwLogEntry;
import com.solviren.sdkadblock.controller.AdblockController;
import com.solviren.sdkadblock.purelog.PureModeLogStore;

/**
 * Registered with the ad-block engine, which reports each request of an app to it ("pkg",
 * "app_name", "host", "path", "time", "blocked"). A blocked one goes to the ad-block log; while
 * the network monitor is on, every one goes to the network log.
 */
public class NwLogCallback extends KmCallbackStub {

    @Override
    public void onResult(Bundle bundle) {
        if (bundle == null)
            return;
        NwLogEntry entry = new NwLogEntry();
        entry.packageName = bundle.getString("pkg");
        entry.appName = bundle.getString("app_name");
        entry.host = bundle.getString("host");
        entry.path = bundle.getString("path");
        // A report without a time is stamped with the moment it arrives; a report without
        // "blocked" counts as not blocked.
        entry.time = bundle.getLong("time", System.currentTimeMillis());
        entry.flagged = bundle.getBoolean("blocked");
        // Reports with no package are dropped before either log is written.
        if (entry.packageName == null)
            return;
        // The ad-block log is written whether or not the network monitor is on.
        if (entry.flagged)
            PureModeLogStore.addLog(new PureModeLog2(entry.time, PureModeLogStore.TYPE_AD_BLOCKED,
                    new String[]{entry.packageName, entry.host}, 0));
        WrapKmAdblockService service = AdblockController.getAdblockService();
        try {
            // If the service is null or isNetworkMonitorOn throws, the entry stays out of the
            // network log; the exception is swallowed.
            if (service != null && service.isNetworkMonitorOn())
                NwLogStore.add(entry);
        } catch (Exception e) {
        }
    }
}
