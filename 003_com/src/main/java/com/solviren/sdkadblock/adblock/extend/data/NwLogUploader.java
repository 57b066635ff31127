/*
 * Sends every entry of the network log to the reporting server as one batch and waits for the
 * answer. Each entry becomes a ReportRecord whose column map holds package, host, path, time and
 * the blocked flag under keys 0 to 4. The callback stores the server's answer and releases a latch
 * that upload waits on. The log file is left as it is, whichever way the upload ends.
 */
package com.solviren.sdkadblock.adblock.extend.data;

import com.solviren.sdkadblock.adblock.extend.mode.NwLogEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import JceStruct.MMGRReport.ReportRecord;
import lanlalin.module.network.shark.report.ResultCallback;
import lanlalin.module.network.shark.report.SharkReporter;

/**
 * Uploads the network log through the reporting channel: one report row a request (package, host,
 * path, time, 1 when blocked). Blocks until the server answers, at most 30 s.
 */
public class NwLogUploader {
    static final int REPORT_ID_NETWORK_LOG = 180267;

    /** True when the server took the log; false for an empty log or a failed upload. */
    public static boolean upload() {
        List<NwLogEntry> entries = NwLogStore.getAll();
        if (entries.isEmpty())
            return false;
        ArrayList<ReportRecord> rows = new ArrayList<ReportRecord>();
        for (NwLogEntry entry : entries) {
            Map<Integer, String> columns = new HashMap<Integer, String>();
            columns.put(0, entry.packageName);
            columns.put(1, entry.host);
            columns.put(2, entry.path);
            columns.put(3, String.valueOf(entry.time));
            columns.put(4, entry.flagged ? "1" : "0");
            ReportRecord row = new ReportRecord();
            row.mapRecord = columns;
            rows.add(row);
        }
        // The callback may run on another thread, so the answer and the wake-up pass through an
        // AtomicBoolean and a latch.
        final AtomicBoolean uploaded = new AtomicBoolean(false);
        final CountDownLatch done = new CountDownLatch(1);
        SharkReporter.getInstance().reportInfo(REPORT_ID_NETWORK_LOG, rows, new ResultCallback() {
            @Override
            public void onResult(boolean result) {
                uploaded.set(result);
                done.countDown();
            }
        });
        try {
            // The caller's thread blocks here for up to 30 seconds. On timeout or interrupt,
            // uploaded still holds false unless the callback has already run, and an answer that
            // arrives later is ignored.
            done.await(30, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
        }
        return uploaded.get();
    }
}
