/*
 * Slides the remaining list rows into their new places after an item is removed. It works as a
 * one-shot pre-draw listener: before the next frame it compares each visible child's current top
 * with the top SwipeManager stored in itemTops. Each child that moved animates from its old offset
 * back to zero. The first animated child carries an UpDownAnimEndRunnable that finishes the
 * removal; when nothing moved, this listener finishes it itself.
 */
package com.solviren.masterlib.notifycenter.ui.notification;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ListView;

import com.solviren.common.utils.pm.LogUtil;
import com.solviren.masterlib.notifyclean.beans.NotifyRecord;

/**
 *         <p>
 *         删除动画之前的预动画
 */

class ListPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    final SwipeManager          swipeManager;
    final ViewTreeObserver      observer;
    final ListView              listView;
    final int                   itemOffset;
    final int                   position;
    final NotifyRecord item;

    ListPreDrawListener(SwipeManager swipeManager, ViewTreeObserver observer, ListView listView, int itemOffset,
                                int position, NotifyRecord item) {
        this.swipeManager = swipeManager;
        this.observer = observer;
        this.listView = listView;
        this.itemOffset = itemOffset;
        this.position = position;
        this.item = item;
    }

    @Override
    public boolean onPreDraw() {
        // Removed first so that later layout passes don't run it again; it must be the same
        // observer this listener was added to.
        observer.removeOnPreDrawListener(this);
        //获取第一个显示的项目的位置信息，作为级起点
        final int firstVisiblePosition = listView.getFirstVisiblePosition();
        boolean needAnim = false;
        boolean isFirst = true;

        for (int i = 0;i < listView.getChildCount();i ++) {
            LogUtil.debug("km_m_notifyclean_SwipeManagerEx", "---------start up/down animate child " + i);
            //获取item信息
            final View child = listView.getChildAt(i);
            int position = firstVisiblePosition + i;
            long itemId = swipeManager.adapter.getItemId(position);
            LogUtil.debug("km_m_notifyclean_SwipeManagerEx", "position = " + position + ", itemId = " + itemId);

            //记录的起始位置
            Integer startTop = swipeManager.itemTops.get(itemId);
            int top = child.getTop();
            LogUtil.debug("km_m_notifyclean_SwipeManagerEx", "    startTop = " + startTop + ", top = " + top);
            // A row with no stored top was off screen before, so it is treated as one row height
            // plus the divider away. Example: itemOffset 100, divider 2, position 3 and itemId 3
            // give startTop = top - 102 and delta -102; an itemId above the position gives top +
            // 102 instead.
            if (null == startTop) {
                //偏移量 item高度
                int childHeight = itemOffset + listView.getDividerHeight();
                childHeight = ((itemId - position) <= 0) ? -childHeight : childHeight;
                startTop = top + childHeight;
            }
            //delta 表示位移量
            int delta = startTop - top;
            LogUtil.debug("km_m_notifyclean_SwipeManagerEx", "startTop = " + startTop + ", delta = " + delta);

            //如果该项目位移了，则执行动画
            if (delta != 0) {
                needAnim = true;
                //设置一个listener监听第一个执行动画的item的动画完成状态
                Runnable listener = null;
                // Only the first moved child gets the end runnable, so the finish work is
                // scheduled once and not once per child.
                if (isFirst) {
                    isFirst = false;

                    listener = new UpDownAnimEndRunnable(ListPreDrawListener.this);
                }

                //动画效果
                swipeManager.animateTranslation(child, 0f, 0f, delta, 0f, listener);
            }
        }
        //清空缓存项
        swipeManager.itemTops.clear();

        // With no movement no end runnable exists, so the flags, list and adapter are restored
        // here and the removal is reported at once.
        if (!needAnim) {
            LogUtil.debug("km_m_notifyclean_SwipeManagerEx", "not need to animate.enable listview");
            swipeManager.swiping = false;
            swipeManager.animating = false;
            swipeManager.listView.setEnabled(true);
            swipeManager.adapter.notifyDataSetChanged();

            if (null != swipeManager.swipeListener) {
                swipeManager.swipeListener.onItemRemoved(position,item);
            }
        }
        //没有项目时直接刷新
        if (listView.getChildCount() == 0) {
            LogUtil.debug("km_m_notifyclean_SwipeManagerEx", "no item.enable listview");
            swipeManager.swiping = false;
            swipeManager.animating = false;
            swipeManager.listView.setEnabled(true);
            swipeManager.adapter.notifyDataSetChanged();
        }

        // Returning true lets the current frame draw.
        return true;
    }
}
