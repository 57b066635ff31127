/*
 * Runs for one pre-draw pass after a row is removed, sliding each visible row from its old top to
 * its new one. The old top is looked up in manager.itemTops by the adapter's stable item id. If no
 * row moved, it ends the swipe and reports the removal at once.
 */
package com.solviren.masterlib.notifyclean.ui;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ListView;

import com.solviren.common.utils.pm.LogUtil;
import com.solviren.masterlib.notifyclean.beans.NotifyRecord;

// 删除项之后，剩余item做上下移动动画的流程treeobservor，这个是动画预处理
class ChildPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final SwipeManager manager;
    final ViewTreeObserver observer;
    final ListView listView;
    final int position;
    final NotifyRecord item;
    ChildPreDrawListener(SwipeManager swipemanager, ViewTreeObserver viewtreeobserver, ListView listview, int i, NotifyRecord notifyrecord) {
        manager = swipemanager;
        observer = viewtreeobserver;
        listView = listview;
        position = i;
        item = notifyrecord;
    }

    public boolean onPreDraw() {
		// Removed first so it fires for this one layout pass only.
		observer.removeOnPreDrawListener(this);
        View view;
        int j = listView.getFirstVisiblePosition();
        boolean flag = true;
        boolean flag1 = false;
        for (int k = 0; k < listView.getChildCount(); k++) {
        	LogUtil.log("km_m_notifyclean_SwipeManager", "---------start up/down animate child " + k);
            view = listView.getChildAt(k);
            int l = j + k;
            long l1 = manager.adapter.getItemId(l);
            LogUtil.log("km_m_notifyclean_SwipeManager", "position = "+l + ", itemId = "+l1);
            Integer integer = (Integer)manager.itemTops.get(l1);
            int i1 = view.getTop();
            LogUtil.log("km_m_notifyclean_SwipeManager", "    startTop = "+integer + ", top = "+i1);
            // No recorded top: the first child is taken as entering from one row above, the rest
            // from one row below. Example: height 100, divider 2 and top 306 at k=3 give a start
            // of 408.
            if (integer == null) {
                int k1 = view.getHeight() + listView.getDividerHeight();
                int j1 = -k1;
                if (k > 0) {
                	j1 = k1;
                }
                integer = Integer.valueOf(i1 + j1);
            }
            // Old top minus new top: 408 - 306 = 102 in the example, and zero means the row
            // stayed.
            int i = integer.intValue() - i1;
            LogUtil.log("km_m_notifyclean_SwipeManager", "startTop = "+integer + ", delta = "+i);
            if (i != 0) {
                flag1 = true;
                Object obj = null;
                // Only the first moving child gets the end runnable, so re-enabling and reporting
                // run once.
                if (flag) {
	                Runnable runnable = new UpDownAnimateEndRunnable(this);
	                obj = runnable;
                }
                manager.animateTranslate(view, 0f, 0f, (float)i, 0f, ((Runnable) (obj)));
                flag = false;
            }
        }

        if (!flag1) {
        	LogUtil.log("km_m_notifyclean_SwipeManager", "not need to animate.enable listview");
            manager.isSwiping = false;
            manager.animating = false;
            manager.listView.setEnabled(true);
            manager.adapter.notifyDataSetChanged();
			if (manager.swipeListener != null) {
				manager.swipeListener.onItemSwipedWithInfo(position, item);
			}
        }

        // An emptied list has no rows to move, so its state is reset here as well.
        if (listView.getChildCount() == 0) {
        	LogUtil.log("km_m_notifyclean_SwipeManager", "no item.enable listview");
            manager.isSwiping = false;
            manager.animating = false;
            manager.listView.setEnabled(true);
            manager.adapter.notifyDataSetChanged();
        }
		// Cleared so tops from this removal cannot match rows on the next one.
		manager.itemTops.clear();
        return true;
    }
}
