/*
 * The receiver hands the work to a shared ThreadStarter, whose run() calls report(). It sends this
 * process's memory and thread count as one row, then uploads the stored usage records
 * synchronously and clears them only after the upload succeeds.
 */
package com.solviren.kingmaster.network.statistic.performance.report.mgr;

import JceStruct.MMGRReport.ReportRecord;

import android.content.Context;
import android.content.Intent;
import android.os.Debug;

import com.solviren.common.filesystem.storage.StorageUtil;
import com.solviren.common.filesystem.storage.stat.RecordStore;
import com.solviren.common.framework.broadcast.BaseReceiver;
import com.solviren.common.thread.ThreadStarter;
import com.solviren.kingmaster.network.statistic.performance.report.StatisticReportInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import lanlalin.module.network.shark.report.SharkReporter;

/**
 * The alarm of the process statistics report (ReportAlarmScheduler), received in the service
 * process once a period: it sends the period's performance row of that process and uploads the
 * usage records that ProcessUsageCollector stored, which are deleted once the server has them.
 */
public class AlarmBroadcast extends BaseReceiver {

    /** One report a day. */
    public static final long REPORT_INTERVAL = 24 * 60 * 60 * 1000L;

    /** The usage records' event (UsageRecord). */
    static final int EMID_USAGE = 180171;

    /** Report id of the performance row; the code names none, so this one is the app's own. */
    static final int REPORT_ID_PERFORMANCE = 180172;

    private static final ThreadStarter reportTask = new ThreadStarter() {
        @Override
        public void run() {
            report();
        }
    };

    @Override
    public void onReceiveIntent(Context context, Intent intent) {
        reportTask.startThread(true);
    }

    static void report() {
        StatisticReportInfo info = new StatisticReportInfo();
        // Locale.US keeps the date in ASCII digits whatever the device language.
        info.setDate(new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()));
        // Debug.getPss() returns kilobytes, so multiplying by 1024 gives bytes; 51200 KB becomes
        // 52428800.
        info.addServicePss(Debug.getPss() * 1024L);
        // Thread.activeCount() estimates the live threads in the calling thread's group at this
        // moment.
        info.setServiceThreadPeakSize(Thread.activeCount());
        String[] row = info.buildReportRow();
        Map<Integer, String> columns = new HashMap<Integer, String>();
        // Each column is keyed by its position in the row, from 0 to length - 1.
        for (int i = 0; i < row.length; i++) {
            columns.put(i, row[i]);
        }
        ReportRecord record = new ReportRecord();
        record.mapRecord = columns;
        ArrayList<ReportRecord> rows = new ArrayList<ReportRecord>();
        rows.add(record);
        SharkReporter.getInstance().reportInfo(REPORT_ID_PERFORMANCE, rows, null);

        RecordStore store = StorageUtil.getRecordStore();
        List usage = store.queryLatest(EMID_USAGE);
        // An empty store skips the upload, and a failed upload keeps the records for the next
        // alarm.
        if (!usage.isEmpty() && SharkReporter.getInstance().uploadFeaturesSync(usage)) {
            // Clears every record of the event, not only those in the list sent.
            store.deleteByEventId(EMID_USAGE);
        }
    }
}
