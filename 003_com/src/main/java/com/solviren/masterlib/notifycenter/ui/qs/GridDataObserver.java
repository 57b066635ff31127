/*
 * Keeps a SimpleDragGridView's children in step with its ItemAdapter. A data change rebuilds every
 * child from the adapter, and an invalidation rebinds the existing children in place.
 */
package com.solviren.masterlib.notifycenter.ui.qs;

import android.database.DataSetObserver;
import android.view.View;

class GridDataObserver extends DataSetObserver {
    final SimpleDragGridView gridView;

    GridDataObserver(SimpleDragGridView dragGridView) {
        super();
        gridView = dragGridView;
    }

    public void onChanged() {
        // Neither in-layout call requests a new layout by itself.
        gridView.removeAllViewsInLayout();
        if (((SimpleDragGridView) gridView).adapter != null) {
            // Each child gets square layout params of childViewWidth truncated to an int; a null
            // view from the adapter is skipped.
            android.view.ViewGroup.LayoutParams layoutParams = new android.view.ViewGroup.LayoutParams((int) ((SimpleDragGridView) gridView).childViewWidth, (int) ((SimpleDragGridView) gridView).childViewWidth);
            int childCount = ((SimpleDragGridView) gridView).adapter.getCount();
            for (int i = 0; i < childCount; i++) {
                View view = SimpleDragGridView.obtainChildView(gridView, i);
                if (view != null)
                    gridView.addViewInLayout(view, i, layoutParams, true);
            }
        }
    }

    public void onInvalidated() {
        if (((SimpleDragGridView) gridView).adapter != null) {
            int childCount = gridView.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = gridView.getChildAt(i);
                ((SimpleDragGridView) gridView).adapter.getView(i, childAt, gridView);
                gridView.invalidate();
            }
        }
    }
}
