/*
 * Orders TextViews by text size, largest first; the float difference is truncated to int, so sizes
 * less than one pixel apart compare equal.
 */
package com.solviren.masterlib.notifyclean.sniffer;

import android.widget.TextView;

import java.util.Comparator;

final class TextSizeComparator implements Comparator {
    public int compare(Object obj, Object obj1) {
        return compareTextSize((TextView) obj, (TextView) obj1);
    }

    public int compareTextSize(TextView textview, TextView textview1) {
        return (int) (textview1.getTextSize() - textview.getTextSize());
    }
}
