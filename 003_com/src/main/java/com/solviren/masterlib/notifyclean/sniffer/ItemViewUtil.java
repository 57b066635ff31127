package com.solviren.masterlib.notifyclean.sniffer;

import android.app.Notification;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;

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
            View view = new Notification.Builder(context).setContentTitle("title").createContentView()
                    .apply(context, new FrameLayout(context));
            TextView title = findText(view, "title");
            if (title == null) {
                return false;
            }
            int color = title.getCurrentTextColor();
            return Color.red(color) * 299 + Color.green(color) * 587 + Color.blue(color) * 114 >= 128000;
        } catch (Throwable e) {
            return false;
        }
    }

    private static TextView findText(View view, String text) {
        if (view instanceof TextView) {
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
                texts.addAll(findTextViews(group.getChildAt(i)));
            }
        }
        return texts;
    }
}
