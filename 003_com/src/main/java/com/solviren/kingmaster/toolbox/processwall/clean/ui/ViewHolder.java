/*
 * Caches a row's children in a SparseArray stored as the row's tag, so that tag must hold nothing
 * else. An id that finds no child stays null in the cache, so it is looked up again on every call.
 */
package com.solviren.kingmaster.toolbox.processwall.clean.ui;

import android.util.SparseArray;
import android.view.View;

/**
 * Finds a child of a list row once: the children found are kept in the row's tag by id.
 */
public class ViewHolder {

    public static View get(View row, int id) {
        SparseArray<View> views = (SparseArray<View>) row.getTag();
        if (views == null) {
            views = new SparseArray<View>();
            row.setTag(views);
        }
        View child = views.get(id);
        if (child == null) {
            child = row.findViewById(id);
            views.put(id, child);
        }
        return child;
    }
}
