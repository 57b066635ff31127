/*
 * Base list adapter that holds its DataListener only through a weak reference, so the adapter does
 * not keep the listener alive. getListener returns null when no listener was set or when it has
 * been collected.
 */
package com.solviren.common.uilib;

import android.widget.BaseAdapter;

import com.solviren.common.utils.cache.DataListener;

import java.lang.ref.WeakReference;

public abstract class WeakListenerAdapter extends BaseAdapter {
    private WeakReference listenerRef;

    public void setListener(DataListener listener) {
        listenerRef = new WeakReference(listener);
    }

    public DataListener getListener() {
        return listenerRef != null ? (DataListener) listenerRef.get() : null;
    }
}
