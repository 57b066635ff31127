/*
 * Walks notification view trees depth-first to find their TextViews and recolour them for a dark
 * window or a light list. It also judges the system notification theme from a throwaway
 * notification view, opens an app's details page, and picks a lone group header out of a record
 * list.
 */
package com.solviren.masterlib.notifyclean.sniffer;

import android.app.Activity;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.solviren.masterlib.notifyclean.beans.NotifyRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers for notification item views.
 */
public class ItemViewUtil {

    /**
     * True when the system draws notifications light text on dark, read from the title colour of
     * a plain notification built here. False when that cannot be told.
     */
    public static boolean isDarkTheme(Context context) {
        try {
            // The content view is inflated into a throwaway FrameLayout only to read the system's
            // default title colour. Any Throwable along the way ends in the catch and gives false.
            View view = new Notification.Builder(context).setContentTitle("title").createContentView()
                    .apply(context, new FrameLayout(context));
            TextView title = findText(view, "title");
            if (title == null) {
                return false;
            }
            int color = title.getCurrentTextColor();
            // The weights sum to 1000, so the threshold 128000 means a brightness of at least 128
            // out of 255. White text gives 255000 and true, black gives 0 and false, and pure red
            // gives 76245 and false.
            return Color.red(color) * 299 + Color.green(color) * 587 + Color.blue(color) * 114 >= 128000;
        } catch (Throwable e) {
            return false;
        }
    }

    private static TextView findText(View view, String text) {
        if (view instanceof TextView) {
            // Only a text equal to the searched string counts, and the first match in depth-first
            // child order wins.
            return TextUtils.equals(((TextView) view).getText(), text) ? (TextView) view : null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Every TextView under the view, the view itself included. */
    public static ArrayList<TextView> findTextViews(View view) {
        ArrayList<TextView> texts = new ArrayList<TextView>();
        if (view instanceof TextView) {
            texts.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Each level builds its own list and copies it upward. An empty group, or a leaf
                // that is not a TextView, adds nothing.
                texts.addAll(findTextViews(group.getChildAt(i)));
            }
        }
        return texts;
    }

    /** A notification's own view shown on the dark floating window: no background of its own. */
    public static void applyDarkStyle(View view) {
        view.setBackgroundColor(Color.TRANSPARENT);
    }

    /** Its texts in light colours, readable on the dark window. */
    public static void applyDarkContent(View view) {
        // Only the text colour changes here; call applyDarkStyle as well to make the background
        // transparent.
        for (TextView text : findTextViews(view)) {
            text.setTextColor(Color.WHITE);
        }
    }

    /** A notification's own view shown on a light list: dark texts on white. */
    public static void applyLightStyle(View view) {
        view.setBackgroundColor(Color.WHITE);
        for (TextView text : findTextViews(view)) {
            text.setTextColor(Color.BLACK);
        }
    }

    /** Opens the system's details page of an app. */
    public static void showAppDetail(Activity activity, String packageName) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", packageName, null));
        activity.startActivity(intent);
    }

    /**
     * The group header (small icon 0) of this priority once no row of its group is left in the
     * list; null while the group still has rows.
     */
    public static NotifyRecord findBean(List items, int priority) {
        // Nulls and other priorities are skipped. Any record of this priority whose small icon is
        // not 0 returns null at once; otherwise the last header seen is returned, or null if there
        // is none. For example, [header, row] gives null and [header] gives the header. An item
        // that is not a NotifyRecord throws ClassCastException.
        NotifyRecord header = null;
        for (Object item : items) {
            NotifyRecord record = (NotifyRecord) item;
            if (record == null || record.getPriority() != priority) {
                continue;
            }
            if (record.getSmallIcon() != 0) {
                return null;
            }
            header = record;
        }
        return header;
    }
}
