/*
 * Shows the records the engine reports, rebuilt as a grouped list each time one arrives, changes
 * or leaves. The engine is reached on a background thread once the view exists, and the relay
 * turns its callbacks into messages that handleMessage applies to the records list before
 * rebuilding rows and bars. Every removal goes through removeRows, which marks the page busy and
 * animates the visible rows. onItemsRemoved and onRemoveFinished are the static hooks for the end
 * of a removal: the first rebuilds records from the remaining rows, the second rebuilds rows and
 * bars from records.
 */
package com.solviren.kingmaster.toolbox.notifyclean.ui;

import android.app.PendingIntent;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.ListView;

import com.solviren.R;
import com.solviren.common.animation.util.AnimationUtil;
import com.solviren.common.framework.broadcast.BroadcastDispatcher;
import com.solviren.common.thread.ThreadStarter;
import com.solviren.common.uilib.template.AbsTemplate;
import com.solviren.common.uilib.template.ViewTemplate;
import com.solviren.common.utils.pm.ProxyPackageManager;
import com.solviren.common.utils.pm.ToastUtils;
import com.solviren.kingmaster.service.notifyclean.NotificationRecord;
import com.solviren.kingmaster.service.notifyclean.NotifyCleanService;
import com.solviren.kingmaster.service.notifyclean.NotifyCleanServiceStub;
import com.solviren.kingmaster.toolbox.access.notify.ui.NotifyCleanFloatingView;
import com.solviren.kingmaster.toolbox.notifyclean.client.NotifyCenterClient;
import com.solviren.kingmaster.toolbox.notifyclean.remote.INotifyCleanLocalService;
import com.solviren.masterlib.notifyclean.beans.NotifyRecord;
import com.solviren.masterlib.notifyclean.sniffer.NotificationSniffer;
import com.solviren.masterlib.notifyclean.ui.NCListView;
import com.solviren.masterlib.notifyclean.ui.adapter.NotifyCleanItemAdapter;
import com.solviren.masterlib.notifyclean.ui.adapter.OnItemClickListener;
import com.solviren.masterlib.notifyclean.ui.adapter.OnItemViewClickListener;
import com.solviren.resources2.StringResources;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The notification box of root mode: the notifications the pure-mode engine's filter collected,
 * grouped per app. The engine tells the page of each record through NotifyEventRelay. A tap opens
 * a notification, the clear button of an app's header and the clean-all button remove rows, and
 * the bars over the list offer to block or show again the apps that post most.
 */
public class NotifyCleanPage extends AbsTemplate {

    /** While rows slide out; record events are dropped meanwhile and back does nothing. */
    volatile boolean removing;
    NotifyTypeBar primaryBar;
    NotifyTypeBar secondaryBar;
    NCListView listView;
    NotifyCleanItemAdapter adapter;
    /** The engine's records shown, in arrival order. */
    final List<NotificationRecord> records = new ArrayList<NotificationRecord>();
    /**
     * Written by the background thread of onViewCreated and read by dispatchDestroy; it stays null
     * when reaching the engine fails, and then nothing is unregistered.
     */
    private NotifyCleanService engine;
    private final NotifyEventRelay relay = new NotifyEventRelay(this);
    private final SystemDialogReceiver dialogReceiver = new SystemDialogReceiver(this);

    public NotifyCleanPage(Context context) {
        super(context);
    }

    @Override
    protected ViewTemplate createViewTemplate() {
        // Title bar whose back button goes through BackButtonClickListener.
        NotifyCleanBasePage bar = new NotifyCleanBasePage(this, this);
        bar.setOnBackClickListener(new BackButtonClickListener(this));
        return bar;
    }

    @Override
    protected View createView() {
        View view = getLayoutInflater().inflate(R.layout.notify_clean_viewpager, null);
        primaryBar = new NotifyTypeBar(view.findViewById(R.id.nc_primary_bar),
                new PrimaryOptionClickListener(this), new PrimarySwitchClickListener(this));
        secondaryBar = new NotifyTypeBar(view.findViewById(R.id.nc_secondary_bar),
                new SecondaryOptionClickListener(this), new SecondarySwitchClickListener(this));
        listView = (NCListView) view.findViewById(R.id.nc_listview);
        // The empty view is inflated from its stub once here and shown by the list whenever the
        // adapter has no items.
        View empty = ((ViewStub) view.findViewById(R.id.nc_list_empty)).inflate();
        ((ImageView) empty.findViewById(R.id.nc_list_empty_icon)).setImageResource(R.drawable.ic_empty_flaot_notification);
        listView.setEmptyView(empty);
        adapter = new NotifyCleanItemAdapter(getContext(), new ArrayList(), null, false);
        adapter.setClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // openRecord returns at once for a null bean or one without a record, so taps on
                // such items do nothing.
                openRecord(adapter.getBean(position));
            }
        });
        adapter.setItemViewClickListener(new OnItemViewClickListener() {
            @Override
            public void onItemViewClick(int priority, View v) {
                // A header's clear button removes every row that shares the priority it reports,
                // as removal type 1.
                removeRows(rowsOf(priority, null), 1);
            }
        });
        listView.setAdapter(adapter);
        ImageView cleanAll = (ImageView) view.findViewById(R.id.nc_clean_all);
        cleanAll.setImageResource(R.drawable.btn_notify_clean_floating_trash);
        cleanAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clean all removes every row in the list, as removal type 2.
                removeRows(rowsOf(-1, null), 2);
            }
        });
        return view;
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        IntentFilter filter = new IntentFilter("android.intent.action.CLOSE_SYSTEM_DIALOGS");
        filter.addAction("com.solviren.masterlib.notifycenter.ui.notification_FINISH_NOTIFY_BOX");
        // Both the system's close-dialogs broadcast and the notify box finish action reach
        // dialogReceiver, which dispatchDestroy unregisters.
        BroadcastDispatcher.register(getContext(), dialogReceiver, filter);
        // The engine is reached through the app's clean service; it replays its records.
        new ThreadStarter() {
            @Override
            public void run() {
                try {
                    // If the client is not bound, local is null and the next line throws; the
                    // catch leaves engine null and the page then shows nothing from the engine.
                    INotifyCleanLocalService local = (INotifyCleanLocalService) NotifyCenterClient.getInstance().getInterface();
                    engine = NotifyCleanServiceStub.asInterface(local.getBinder());
                    engine.registerListener(relay);
                } catch (Throwable e) {
                    engine = null;
                }
            }
        }.startThread();
    }

    @Override
    protected void dispatchDestroy() {
        super.dispatchDestroy();
        getContext().unregisterReceiver(dialogReceiver);
        // Copied to a final local so the thread uses the engine as it was at destroy time, and the
        // binder call stays off the main thread.
        final NotifyCleanService service = engine;
        if (service != null) {
            new ThreadStarter() {
                @Override
                public void run() {
                    try {
                        service.unregisterListener(relay);
                    } catch (Throwable e) {
                    }
                }
            }.startThread();
        }
    }

    @Override
    protected void onRefresh(Object param) {
    }

    /** Messages of NotifyEventRelay: 4 and 9 a record added, 3 updated, 2 removed. */
    @Override
    protected void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.obj instanceof NotificationRecord) {
            NotificationRecord record = (NotificationRecord) msg.obj;
            // Walks backwards so removing index i never shifts an element not yet visited; every
            // record with the same package, tag and id is dropped, not just the first.
            for (int i = records.size() - 1; i >= 0; i--) {
                NotificationRecord old = records.get(i);
                if (TextUtils.equals(old.packageName, record.packageName) && TextUtils.equals(old.tag, record.tag)
                        && old.id == record.id) {
                    records.remove(i);
                }
            }
            // Any message but 2 appends the record, so an update moves it to the end: with records
            // [a#1, b#2] an update of a#1 gives [b#2, a#1'], and a removal of a#1 gives [b#2].
            if (msg.what != 2) {
                records.add(record);
            }
            showRecords();
        } else if (msg.what == -9999) {
            refreshBars();
        }
    }

    /** Lists the records grouped per app and offers the two apps with most of them in the bars. */
    void showRecords() {
        // Ids are reset before each rebuild, then every record becomes one row.
        NotificationSniffer.initIds();
        List<NotifyRecord> rows = new ArrayList<NotifyRecord>();
        for (NotificationRecord record : records) {
            NotifyRecord row = NotificationSniffer.buildNotificationInfo(true, getContext(), record);
            // Small icon 2 marks a built row; rowsOf and onItemsRemoved count only items whose
            // small icon is not 0.
            row.setSmallIcon(2);
            rows.add(row);
        }
        // Sorted by NotifyRecord's own order before grouping, so the list need not follow arrival
        // order.
        Collections.sort(rows);
        adapter.replaceItems(NotifyCleanFloatingView.groupByApp(rows));
        refreshBars();
    }

    void refreshBars() {
        // Counts records per package: for a, a, b, a, c this gives a=3, b=1, c=1, so the primary
        // bar offers a and the secondary one b or c, whichever the map yields first.
        Map<String, Integer> counts = new HashMap<String, Integer>();
        for (NotificationRecord record : records) {
            Integer count = counts.get(record.packageName);
            counts.put(record.packageName, count == null ? 1 : count + 1);
        }
        String first = top(counts, null);
        String second = top(counts, first);
        // A null package hides its bar; counts.get is unboxed only when the package is present.
        primaryBar.show(first, label(first), first == null ? 0 : counts.get(first));
        secondaryBar.show(second, label(second), second == null ? 0 : counts.get(second));
    }

    private static String top(Map<String, Integer> counts, String except) {
        String best = null;
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            // The strict greater-than keeps the first entry met on a tie, and HashMap iteration
            // order decides which that is; with except null no key is skipped.
            if (!e.getKey().equals(except) && (best == null || e.getValue() > counts.get(best))) {
                best = e.getKey();
            }
        }
        return best;
    }

    private static CharSequence label(String pkg) {
        if (pkg == null) {
            return "";
        }
        try {
            PackageManager pm = ProxyPackageManager.getInstance();
            // An unknown package falls back to its own name as the label.
            return pm.getApplicationLabel(pm.getApplicationInfo(pkg, 0));
        } catch (PackageManager.NameNotFoundException e) {
            return pkg;
        }
    }

    /** Removes the record from the engine and opens what its notification opens. */
    void openRecord(NotifyRecord row) {
        if (row == null || row.getRecord() == null) {
            return;
        }
        // The removal comes first, as type 0 on a one-row list; if another removal is still
        // running this one is skipped, but the intent below is still sent.
        ArrayList<NotifyRecord> one = new ArrayList<NotifyRecord>();
        one.add(row);
        removeRows(one, 0);
        PendingIntent intent = row.getRecord().notification != null ? row.getRecord().notification.contentIntent : null;
        try {
            if (intent != null) {
                // A cancelled pending intent is ignored without any message.
                intent.send();
            }
        } catch (PendingIntent.CanceledException e) {
        }
    }

    /** The rows (not headers) of one priority, of one package, or all with -1 and null. */
    ArrayList<NotifyRecord> rowsOf(int priority, String pkg) {
        ArrayList<NotifyRecord> rows = new ArrayList<NotifyRecord>();
        for (Object item : adapter.getItems()) {
            NotifyRecord row = (NotifyRecord) item;
            // Items whose small icon is 0 are never returned; a priority below 0 and a null
            // package each turn their filter off.
            if (row.getSmallIcon() != 0 && (priority < 0 || row.getPriority() == priority)
                    && (pkg == null || pkg.equals(row.getPkgName()))) {
                rows.add(row);
            }
        }
        return rows;
    }

    /**
     * Slides out the visible ones of these rows, then drops them from the list and the engine
     * (RemoveAnimationListener). Type: 0 one row, 1 an app's rows, 2 all, or the type an app was
     * set to.
     */
    void removeRows(ArrayList<NotifyRecord> rows, int type) {
        // An empty selection or a removal still running returns at once, so taps during the
        // animation are dropped, not queued.
        if (rows.isEmpty() || removing) {
            return;
        }
        removing = true;
        // The list is disabled so no taps reach it while rows slide out.
        listView.setEnabled(false);
        ArrayList<Integer> positions = new ArrayList<Integer>();
        int first = listView.getFirstVisiblePosition();
        // Only on-screen children can animate: child i shows adapter position first + i, and its
        // child index is what goes into positions.
        for (int i = 0; i < listView.getChildCount(); i++) {
            if (rows.contains(adapter.getBean(first + i))) {
                positions.add(i);
            }
        }
        RemoveAnimationListener end = new RemoveAnimationListener(this, listView, rows, positions, true, type);
        // With no visible row the end step runs at once with a null animation, so rows that are
        // off screen are still removed.
        if (positions.isEmpty()) {
            end.onAnimationEnd(null);
            return;
        }
        // Every row gets 100 and a stagger of 50 times its turn, so three rows get 0, 50 and 100;
        // only the last one carries the end listener.
        for (int p = 0; p < positions.size(); p++) {
            AnimationUtil.animateOut(listView.getChildAt(positions.get(p)), 100, 50 * p,
                    p == positions.size() - 1 ? end : null);
        }
    }

    /** Sets an app's type (0 shown, 2 blocked) in the filter and takes its rows off the list. */
    static void changeNotifyType(NotifyCleanPage page, final String pkg, final int type) {
        if (TextUtils.isEmpty(pkg)) {
            return;
        }
        new ThreadStarter() {
            @Override
            public void run() {
                // The filter update is a binder call, so it runs off the main thread; the toast
                // and the removal do not wait for it.
                NotifyCenterClient.getInstance().updateState(pkg, type);
            }
        }.startThread();
        ToastUtils.showToast(page.getContext().getString(type == 2 ? StringResources.notify_clean_setting_type_changed_reject
                : StringResources.notify_clean_setting_type_changed_normal, label(pkg)));
        // The app's rows are removed with the new type as the removal type.
        page.removeRows(page.rowsOf(-1, pkg), type);
    }

    /** The list after a removal: the records shown are those of its remaining rows. */
    static void onItemsRemoved(NotifyCleanPage page, List items) {
        // Records are rebuilt in list order, skipping items with small icon 0 and rows without a
        // record, so after a removal they follow the sorted grouping rather than arrival order.
        page.records.clear();
        for (Object item : items) {
            NotifyRecord row = (NotifyRecord) item;
            if (row.getSmallIcon() != 0 && row.getRecord() != null) {
                page.records.add(row.getRecord());
            }
        }
    }

    /** After a removal the list drops the headers left without rows and the bars are renewed. */
    static void onRemoveFinished(NotifyCleanPage page, int primaryState, int secondaryState, int type) {
        // Rebuilding from records regroups the list and recounts the bars.
        page.showRecords();
    }

    /** Back is held while rows slide out. */
    boolean consumeBack() {
        // True while rows slide out, so a back press waits for the animation.
        return removing;
    }
}
