/*
 * createView inflates the layout, finds the header count, the chart, its placeholders and the
 * list, and builds the adapter and the PageHandler. Each dispatchResume reads the
 * notification-clean and ad-block switches on the calling thread. It then starts a worker that
 * runs loadLogs and sends the PageHandler either message 3 for no records, or messages 1 and 2
 * carrying the same list plus message 5 with the count in arg1. Because loadLogs fills appNames
 * before any message is sent, the labels are ready when the handler gets the records.
 */
package com.solviren.master.main.ui.page;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import com.solviren.common.thread.ThreadStarter;
import com.solviren.common.uilib.KBaseListView;
import com.solviren.common.uilib.template.AbsTemplate;
import com.solviren.common.uilib.template.ViewTemplate;
import com.solviren.common.utils.cache.DataListener;
import com.solviren.common.utils.pm.AppContext;
import com.solviren.common.utils.pm.ProxyPackageManager;
import com.solviren.kingmaster.baseui.BackTitleBarPage;
import com.solviren.master.R;
import com.solviren.master.main.puremode.client.PureModeLogClient;
import com.solviren.master.main.puremode.service.log.PureModeLog2;
import com.solviren.masterlib.notifyclean.settings.NotifyCleanSetting;
import com.solviren.masterlib.setting.SettingsStore;
import com.solviren.sdkadblock.controller.AdblockController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;

/**
 * The purify log of a rooted device: the pure-mode engine's records of types 3 to 10 (auto clean
 * started, apps cleaned, stopped, blocked from starting or waking, notifications purified, wake
 * chains), as a chart of the last 24 hours and a list, newest first, with their count and the
 * entry to notification cleaning. The records are read off the main thread and handed to
 * PageHandler.
 */
public class PurifyLogPage extends AbsTemplate {

    final List logs = new ArrayList();
    /** Package name to app label, filled by the loader before the rows bind. */
    final Hashtable appNames = new Hashtable();
    LayoutInflater inflater;
    KBaseListView logListView;
    LogListAdapter logListAdapter;
    View loadingView;
    View noRecordView;
    View chartContainer;
    PurifyChartView chartView;
    /**
     * Holds the same PurifyChartView instance as chartView.
     */
    PurifyChartView chartAdapter;
    View chartEmptyView;
    View chartPlaceholder;
    HorizontalScrollView chartScrollView;
    LogCountView countView;
    View notifyCleanNewTip;
    boolean notifyCleanEnabled;
    boolean adCleanEnabled;
    private PageHandler pageHandler;

    public PurifyLogPage(Context context) {
        super(context);
    }

    /**
     * The page is not used: the result is true for any non-null, non-empty array.
     */
    static boolean accessHasItems(PurifyLogPage page, String[] packages) {
        return packages != null && packages.length > 0;
    }

    /** Shows the view with the default icon until the app's own arrives; hides it when there is nothing to load. */
    static void accessLoadIcon(PurifyLogPage page, DataListener listener, String pkgName, ImageView view) {
        AutoPurifyRecordPage.loadIcon(listener, pkgName, view);
    }

    @Override
    protected ViewTemplate createViewTemplate() {
        return new BackTitleBarPage(getContext(), AppContext.getResources().getString(R.string.logcat_title));
    }

    @Override
    protected View createView() {
        inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.km_logcat_page, null);
        countView = (LogCountView) view.findViewById(R.id.header_num_text);
        loadingView = view.findViewById(R.id.loading_view);
        noRecordView = view.findViewById(R.id.list_empty);
        chartContainer = view.findViewById(R.id.chart_container);
        chartView = chartAdapter = (PurifyChartView) view.findViewById(R.id.chart_view);
        chartEmptyView = view.findViewById(R.id.chart_empty);
        chartPlaceholder = view.findViewById(R.id.chart_placeholder);
        chartScrollView = (HorizontalScrollView) view.findViewById(R.id.chart_scroll);
        notifyCleanNewTip = view.findViewById(R.id.notify_clean_new_tip);
        // The new tip shows until the settings store reports it has been shown.
        notifyCleanNewTip.setVisibility(SettingsStore.getInstance().isNotifyCleanTipShown() ? View.GONE : View.VISIBLE);
        view.findViewById(R.id.notify_clean_entry).setOnClickListener(new NotifyCleanClickListener(this));
        logListView = (KBaseListView) view.findViewById(R.id.km_logcat_listview);
        logListAdapter = new LogListAdapter(this);
        // The adapter and the list view share the page's cache as their data listener.
        logListAdapter.setListener(getCache());
        logListView.setDataListener(getCache());
        logListView.setAdapter(logListAdapter);
        // The handler is created last in createView; the worker started in dispatchResume sends to
        // it, so it must exist before the first resume.
        pageHandler = new PageHandler(this);
        return view;
    }

    @Override
    protected void dispatchResume() {
        super.dispatchResume();
        notifyCleanEnabled = NotifyCleanSetting.getInstance().isEnabled();
        adCleanEnabled = AdblockController.isAdblockOpen();
        new ThreadStarter() {
            @Override
            public void run() {
                List records = loadLogs();
                if (records.isEmpty()) {
                    pageHandler.sendEmptyMessage(3);
                    return;
                }
                Message.obtain(pageHandler, 1, records).sendToTarget();
                Message.obtain(pageHandler, 2, records).sendToTarget();
                Message.obtain(pageHandler, 5, records.size(), 0).sendToTarget();
            }
        }.startThread();
    }

    /** Records of types 3 to 10, newest first; their apps' labels go into appNames. */
    List loadLogs() {
        List result = new ArrayList();
        List all = PureModeLogClient.getInstance().readAllLogs();
        // A null read gives an empty list, which the worker reports as message 3.
        if (all == null)
            return result;
        for (Object item : all) {
            PureModeLog2 log = (PureModeLog2) item;
            if (log.getType() < 3 || log.getType() > 10)
                continue;
            String[] packages = log.getParams();
            // Only the first two params are looked up as package names, and empty ones are
            // skipped. appNames lives as long as the page, so a package is labelled once across
            // all resumes.
            for (int i = 0; packages != null && i < packages.length && i < 2; i++)
                if (!TextUtils.isEmpty(packages[i]) && !appNames.containsKey(packages[i]))
                    appNames.put(packages[i], getAppLabel(packages[i]));
            result.add(log);
        }
        // Reverses the order in which the records were read.
        Collections.reverse(result);
        return result;
    }

    private static String getAppLabel(String packageName) {
        try {
            ProxyPackageManager pm = ProxyPackageManager.getInstance();
            // Any failure, for example a package no longer installed, falls back to showing the
            // package name itself.
            return pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString();
        } catch (Exception e) {
            return packageName;
        }
    }

    @Override
    protected void onRefresh(Object param) {
    }
}
