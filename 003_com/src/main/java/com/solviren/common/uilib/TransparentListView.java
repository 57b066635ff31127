/*
 * Sets both the background and the scroll cache colour hint to transparent once, in its only
 * constructor; later calls can still change either.
 */
package com.solviren.common.uilib;

import android.content.Context;
import android.graphics.Color;
import android.widget.ListView;

/**
 * A list with no background of its own, so the window behind it shows through, also while it
 * scrolls.
 */
public class TransparentListView extends ListView {

    public TransparentListView(Context context) {
        super(context);
        setBackgroundColor(Color.TRANSPARENT);
        setCacheColorHint(Color.TRANSPARENT);
    }
}
