/*
 * Formats the given count into the logcat_record_count resource; the count arrives as text, so the
 * caller decides how the number is written.
 */
package com.solviren.master.main.ui.page;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.solviren.master.R;

/** The purify log's header: how many records the log holds. */
public class LogCountView extends TextView {

    public LogCountView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCount(String count) {
        setText(getContext().getString(R.string.logcat_record_count, count));
    }
}
