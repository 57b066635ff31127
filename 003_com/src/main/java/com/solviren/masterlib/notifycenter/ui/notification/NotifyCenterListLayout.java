/*
 * Shows the center's notifications and keeps them in step with the deal listener from
 * NotifyCenterAlphaService. reload clears the adapter, hands the callback binder to each new
 * listener and adds that listener's records. After that, messages on the main-thread handler
 * replace a record (what 2) or remove one (what 3), and a null removal reloads everything. Tapping
 * a row sends its content intent. Taps, swipes and the trash all report the removed record through
 * onItemRemoved. The visible and needRefresh flags make the panel reload a stale list when it
 * opens.
 */
package com.solviren.masterlib.notifycenter.ui.notification;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.solviren.common.utils.pm.LogUtil;
import com.solviren.kingmaster.service.notifyclean.NotificationRecord;
import com.solviren.master.R;
import com.solviren.masterlib.notifyclean.beans.NotifyRecord;
import com.solviren.masterlib.notifyclean.sniffer.NotificationSniffer;
import com.solviren.masterlib.notifycenter.NotifyCenterUtils;
import com.solviren.masterlib.notifycenter.service.NotifyCenterAlphaService;
import com.solviren.masterlib.notifycenter.service.NotifyCenterDealListener;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The center's notification list. Records come from the deal listener that the client set on the
 * center's service: the list it holds when the panel opens, then each post and removal through
 * the callback binder handed to it. A row swiped away is reported back as cleared.
 */
public class NotifyCenterListLayout extends LinearLayout implements Handler.Callback, IconClickListener {

    /** Set while the list must not change; changes are then dropped. */
    volatile boolean recordLock;
    /**
     * Whether the panel is open, as set through setShown.
     */
    final AtomicBoolean visible = new AtomicBoolean(false);
    /**
     * Starts true so the first opening loads. reload clears it only when it succeeds, so a failed
     * load is tried again at the next opening.
     */
    final AtomicBoolean needRefresh = new AtomicBoolean(true);
    /**
     * Runs handleMessage on the main thread, where the adapter and views may be changed.
     */
    final Handler handler = new Handler(Looper.getMainLooper(), this);

    private final NotifyCenterListView listView;
    private final NotifyCenterListAdapter adapter;
    /**
     * Built once, so each new listener is handed the same binder.
     */
    private final NotifyCenterRecordCallback callback = new NotifyCenterRecordCallback(this);
    /**
     * The listener the binder was last handed to; reload compares it by identity.
     */
    private NotifyCenterDealListener attached;

    public NotifyCenterListLayout(Context context) {
        super(context);
        setId(R.id.notify_center_list_layout);
        listView = new NotifyCenterListView(context);
        listView.setId(R.id.notification_list);
        adapter = new NotifyCenterListAdapter(context);
        listView.setAdapter(adapter);
        // Must be set before the list builds any row, since rows take the listener when they are
        // made.
        adapter.touchListener = new SwipeManager(context, listView, adapter, this).newTouchListener();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                openItem(position);
            }
        });
        // a long press (the swipe listener's) opens the posting app's details
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", adapter.getItem(position).getPkgName(), null))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
                NotifyCenterUtils.dismiss();
                return true;
            }
        });
        setOrientation(VERTICAL);
        addView(listView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        // Inflated with this as parent only to get fitting layout params; false leaves the adding
        // to the line below.
        View trash = LayoutInflater.from(context).inflate(R.layout.notify_center_trash_layout, this, false);
        ((TrashIcon) trash.findViewById(R.id.trash_icon)).setIconClickListener(this);
        addView(trash);
    }

    public List<NotifyRecord> getItems() {
        return adapter.getItems();
    }

    /** The panel opened (true) or closed; opening reloads a list that went stale while hidden. */
    public void setShown(boolean shown) {
        visible.set(shown);
        // Closing only clears the flag; the rows are kept until the next reload.
        if (shown && needRefresh.get()) {
            reload();
        }
    }

    /** Fills the list from the deal listener and hands it the callback binder. */
    public void reload() {
        NotifyCenterDealListener listener = NotifyCenterAlphaService.getDealListener();
        // Clearing first means a missing listener or a failed call leaves an empty list rather
        // than old rows.
        adapter.clear();
        if (listener == null) {
            return;
        }
        try {
            // The binder is handed over once per listener instance; a new listener gets it again.
            if (attached != listener) {
                listener.attachBinder(callback.asBinder());
                attached = listener;
            }
            List records = listener.getNotifyRecords();
            NotificationSniffer.initIds();
            // Walks backwards because add inserts at the top. Records A, B, C are added as C, B, A
            // and so show as A, B, C. A null list adds nothing.
            for (int i = records == null ? -1 : records.size() - 1; i >= 0; i--) {
                add((NotificationRecord) records.get(i));
            }
            needRefresh.set(false);
        } catch (RemoteException e) {
            LogUtil.logException("km_m_notification_center_NotifyCenterListLayout", e);
        }
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean handleMessage(Message msg) {
        NotificationRecord record = (NotificationRecord) msg.obj;
        // 2 replaces: any row of the same notification is dropped, and the record goes on top as
        // new.
        if (msg.what == 2) {
            remove(record);
            NotificationSniffer.initIds();
            add(record);
        } else if (msg.what == 3) {
            // For 3, a null record reloads the whole list from the listener.
            if (record == null) {
                reload();
            } else {
                remove(record);
            }
        }
        return true;
    }

    private void add(NotificationRecord record) {
        // Records without a notification are skipped.
        if (record != null && record.notification != null) {
            adapter.add(NotificationSniffer.buildNotificationInfo(false, getContext(), record));
        }
    }

    private void remove(NotificationRecord record) {
        List<NotifyRecord> items = adapter.getItems();
        // Walks backwards so that removing a row does not shift the rows still to check. Every
        // match is removed, not only the first.
        for (int i = items.size() - 1; i >= 0; i--) {
            NotificationRecord old = items.get(i).getRecord();
            // A notification is matched by id, package and tag. TextUtils.equals treats two null
            // tags as equal.
            if (old != null && old.id == record.id && TextUtils.equals(old.packageName, record.packageName)
                    && TextUtils.equals(old.tag, record.tag)) {
                adapter.remove(i);
            }
        }
        // Notifies even when nothing matched.
        adapter.notifyDataSetChanged();
    }

    private void openItem(int position) {
        NotifyRecord item = adapter.getItem(position);
        NotificationRecord record = item.getRecord();
        try {
            // The row is removed and reported cleared even when there is no intent or sending it
            // fails.
            if (record != null && record.notification.contentIntent != null) {
                record.notification.contentIntent.send();
            }
        } catch (Exception e) {
            LogUtil.logException("km_m_notification_center_NotifyCenterListLayout", e);
        }
        adapter.remove(position);
        adapter.notifyDataSetChanged();
        onItemRemoved(position, item);
        NotifyCenterUtils.dismiss();
    }

    /** The trash clears every row that a clear-all takes away. */
    @Override
    public void onIconClick(TrashIcon icon) {
        List<NotifyRecord> items = adapter.getItems();
        // Walks backwards so removals do not shift the rows still to check; persistent rows stay.
        for (int i = items.size() - 1; i >= 0; i--) {
            NotifyRecord item = items.get(i);
            if (!item.isPersistent()) {
                adapter.remove(i);
                onItemRemoved(i, item);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /** Rows that stay after a clear (persistent ones) only swipe left. */
    boolean isSwipeDirLeft(NotifyRecord item) {
        return item != null && item.isPersistent();
    }

    /** A row left the list: the client clears its notification. */
    void onItemRemoved(int position, NotifyRecord item) {
        // The client is told the package and the id only. Without a listener or a record nothing
        // is sent.
        NotifyCenterDealListener listener = NotifyCenterAlphaService.getDealListener();
        NotificationRecord record = item.getRecord();
        if (listener != null && record != null) {
            try {
                listener.onNotificationCleared(record.packageName, record.id);
            } catch (RemoteException e) {
                LogUtil.logException("km_m_notification_center_NotifyCenterListLayout", e);
            }
        }
    }
}
