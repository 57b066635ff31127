/*
 * Scroll listener for a KBaseListView that turns scroll-state changes into fling start and stop
 * calls on the view, then forwards every event to the view's optional scrollListener.
 */
package com.solviren.common.uilib;

import android.widget.AbsListView;

class KBaseListViewScrollListener
    implements android.widget.AbsListView.OnScrollListener
{

    final KBaseListView view;

    KBaseListViewScrollListener(KBaseListView kbaselistview)
    {
        super();
        view = kbaselistview;
    }

    public void onScrollStateChanged(AbsListView abslistview, int state)
    {
        // State 2 is the fling state of AbsListView.OnScrollListener, so both idle and touch
        // scrolling count as a stopped fling.
        if(state == 2)
            view.onFlingStarted();
        else
            view.onFlingStopped();
        if(((KBaseListView) (view)).scrollListener != null)
            ((KBaseListView) (view)).scrollListener.onScrollStateChanged(abslistview, state);
    }

    public void onScroll(AbsListView abslistview, int i, int j, int k)
    {
        if(((KBaseListView) (view)).scrollListener != null)
            ((KBaseListView) (view)).scrollListener.onScroll(abslistview, i, j, k);
    }
}
