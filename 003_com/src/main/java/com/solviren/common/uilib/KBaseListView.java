/*
 * A ListView that passes its DataListener cache to a WeakListenerAdapter, or passes null while
 * flinging. It stores the caller's scroll listener for the internal listener to forward to.
 */
package com.solviren.common.uilib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.solviren.common.utils.cache.DataListener;

/**
 * A list that gives its WeakListenerAdapter the icon cache, and takes it away while a fling runs,
 * so rows skip icon loading until the list settles and is redrawn.
 */
public class KBaseListView extends ListView {

    /** The caller's own scroll listener; KBaseListViewScrollListener passes every event on to it. */
    AbsListView.OnScrollListener scrollListener;
    /**
     * Kept here so it can be handed to the adapter again after a fling or an adapter change.
     */
    private DataListener cache;
    private boolean flinging;

    public KBaseListView(Context context) {
        super(context);
        // Goes to super so the internal listener is installed directly.
        super.setOnScrollListener(new KBaseListViewScrollListener(this));
    }

    public KBaseListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnScrollListener(new KBaseListViewScrollListener(this));
    }

    @Override
    public void setOnScrollListener(AbsListView.OnScrollListener listener) {
        scrollListener = listener;
    }

    /**
     * Takes effect at once if a WeakListenerAdapter is already set. Otherwise setAdapter passes it
     * on later.
     */
    public void setCache(DataListener cache) {
        this.cache = cache;
        bindCache();
    }

    public void setDataListener(DataListener listener) {
        setCache(listener);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The adapter is set first so that bindCache sees the new one.
        super.setAdapter(adapter);
        bindCache();
    }

    void onFlingStarted() {
        flinging = true;
        // From now on, rows are bound with no cache.
        bindCache();
    }

    void onFlingStopped() {
        // Only a fling that was actually flagged leads to rebinding and a refresh.
        if (flinging) {
            flinging = false;
            bindCache();
            // Rows bound during the fling got no icon; binding them again loads it.
            if (getAdapter() instanceof WeakListenerAdapter)
                ((WeakListenerAdapter) getAdapter()).notifyDataSetChanged();
        }
    }

    private void bindCache() {
        if (getAdapter() instanceof WeakListenerAdapter)
            ((WeakListenerAdapter) getAdapter()).setListener(flinging ? null : cache);
    }
}
