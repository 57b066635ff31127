/*
 * Single-method callback that receives the AbsListView an implementer reports as changed.
 */
package com.solviren.common.animation.layer;

import android.widget.AbsListView;

public abstract interface ListViewChangeListener {
    public abstract void onListViewChanged(AbsListView listView);
}
