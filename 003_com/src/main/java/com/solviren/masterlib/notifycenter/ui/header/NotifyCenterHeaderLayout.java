/*
 * Builds the center's header row: week day, date and a count on the right. The count lives in a
 * static field shared by all instances, so updateHeader can set it before any header exists and
 * from any thread. The newest header then redraws it on its own UI thread through post. A header
 * built later shows the stored value at once.
 */
package com.solviren.masterlib.notifycenter.ui.header;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solviren.master.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The center's header: week day, date and the count of notifications the cleaner collected.
 */
public class NotifyCenterHeaderLayout extends LinearLayout {

    /**
     * The newest header built; older ones no longer get updates.
     */
    private static NotifyCenterHeaderLayout current;
    private static int count;

    private final TextView countView;

    public NotifyCenterHeaderLayout(Context context) {
        super(context);
        setId(R.id.panel_header);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        Date now = new Date();
        // Both dates use the default locale and are fixed when the header is built.
        addView(text(context, R.id.week_tv, new SimpleDateFormat("EEEE", Locale.getDefault()).format(now)));
        addView(text(context, R.id.date_tv, new SimpleDateFormat("  MMM d", Locale.getDefault()).format(now)));
        countView = text(context, R.id.notify_count_wrap, null);
        // Weight 1 stretches the count's view over the spare width, so END gravity pushes its text
        // to the right edge.
        LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        countView.setGravity(Gravity.END);
        addView(countView, params);
        current = this;
        show();
    }

    private static TextView text(Context context, int id, String value) {
        TextView view = new TextView(context);
        view.setId(id);
        view.setTextColor(0xFF212121);
        view.setText(value);
        return view;
    }

    private void show() {
        countView.setText(String.valueOf(count));
        // A count of 0 or below hides the view.
        countView.setVisibility(count > 0 ? VISIBLE : GONE);
    }

    /** Sets the collected count the header shows; 0 hides it. */
    public static void updateHeader(final int headerCount) {
        count = headerCount;
        final NotifyCenterHeaderLayout header = current;
        if (header != null) {
            // post runs show on the header's UI thread, so the views are only touched there.
            header.post(new Runnable() {
                @Override
                public void run() {
                    header.show();
                }
            });
        }
    }

    public static int getCount() {
        return count;
    }
}
