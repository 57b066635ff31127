/*
 * Drives PurifyLogPage's views from messages. Message 1 loads chart data, 2 refills the log list,
 * 3 shows the no-record state, 4 reveals and scrolls the chart, and 5 updates the count view. The
 * page is held only weakly, and messages are dropped once it is collected or has no loadingView.
 * scrollX carries the chart offset from message 1 to the message 4 that message 1 queues.
 */
package com.solviren.master.main.ui.page;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.solviren.common.animation.util.AnimationUtil;
import com.solviren.master.main.puremode.service.log.PureModeLog2;

import java.lang.ref.WeakReference;
import java.util.List;

class PageHandler extends Handler {
    private WeakReference pageRef;
    private int scrollX = 0;

    public PageHandler(PurifyLogPage page) {
        this.pageRef = new WeakReference(page);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // A weak reference so that queued messages do not keep the page alive.
        PurifyLogPage page = this.pageRef != null ? (PurifyLogPage) this.pageRef.get() : null;
        // Every message that gets past this check hides loadingView, including unknown what
        // values.
        if (page != null && page.loadingView != null) {
            page.loadingView.setVisibility(View.GONE);
            switch (msg.what) {
                case 1:
                    page.noRecordView.setVisibility(View.GONE);
                    page.chartContainer.setVisibility(View.VISIBLE);
                    // msg.obj must be a non-null List, because isEmpty is called on it.
                    List<PureModeLog2> logList = (List<PureModeLog2>) msg.obj;
                    if (logList.isEmpty()) {
                        page.chartView.setVisibility(View.GONE);
                        page.chartEmptyView.setVisibility(View.VISIBLE);
                    } else {
                        page.chartView.setVisibility(View.VISIBLE);
                        page.chartEmptyView.setVisibility(View.GONE);
                    }
                    page.chartAdapter.setData(logList);
                    // Saved for message 4, which scrolls the chart to this offset.
                    this.scrollX = page.chartAdapter.getScrollOffset();
                    // When animating, the scroll view stays invisible behind the placeholder.
                    // Message 4 is queued, so the scroll and fade-in run on a later pass of the
                    // looper after setData.
                    if (page.chartAdapter.shouldAnimate()) {
                        page.chartPlaceholder.setVisibility(View.VISIBLE);
                        page.chartScrollView.setVisibility(View.INVISIBLE);
                        Message.obtain(this, 4).sendToTarget();
                        return;
                    }
                    page.chartPlaceholder.setVisibility(View.GONE);
                    page.chartScrollView.setVisibility(View.VISIBLE);
                    return;
                case 2:
                    page.noRecordView.setVisibility(View.GONE);
                    page.logListView.setVisibility(View.VISIBLE);
                    // Cleared and refilled in place, because LogListAdapter reads page.logs
                    // directly.
                    page.logs.clear();
                    for (PureModeLog2 log : (List<PureModeLog2>) msg.obj) {
                        page.logs.add(log);
                    }
                    page.logListAdapter.notifyDataSetChanged();
                    return;
                case 3:
                    page.chartContainer.setVisibility(View.GONE);
                    page.noRecordView.setVisibility(View.VISIBLE);
                    page.logListView.setVisibility(View.GONE);
                    return;
                case 4:
                    page.chartPlaceholder.setVisibility(View.GONE);
                    page.chartScrollView.setVisibility(View.VISIBLE);
                    page.chartScrollView.scrollTo(this.scrollX, 0);
                    AnimationUtil.fadeIn(page.chartScrollView, null);
                    return;
                case 5:
                    // arg1 holds the count, which is shown as text.
                    page.countView.setCount(String.valueOf(msg.arg1));
                    return;
                default:
                    return;
            }
        }
    }
}
