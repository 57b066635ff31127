/*
 * Finishes a row-removal animation: the removed beans leave the list's adapter, the animated rows
 * are reset and the page learns what remains. When refreshAfter is set it also reports through
 * NotifyErrorReporter and starts RemovedItemsTask, which removes the records from the notify
 * center on its own thread and then clears page.removing.
 */
package com.solviren.kingmaster.toolbox.notifyclean.ui;

import android.widget.ListView;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import com.solviren.common.animation.util.AnimationUtil;
import com.solviren.masterlib.notifyclean.beans.NotifyRecord;
import com.solviren.masterlib.notifyclean.sniffer.NotifyErrorReporter;
import com.solviren.masterlib.notifyclean.ui.adapter.NotifyCleanItemAdapter;

import java.util.ArrayList;

class RemoveAnimationListener extends AnimatorListenerAdapter
{
    final NotifyCleanPage page;
    final ArrayList positions;
    final boolean refreshAfter;
    final int type;
    final ListView listView;
    final ArrayList items;

    RemoveAnimationListener(NotifyCleanPage notifycleanpage, ListView listview, ArrayList arraylist, ArrayList arraylist1, boolean flag, int _type)
    {
        super();
        page = notifycleanpage;
        listView = listview;
        items = arraylist;
        positions = arraylist1;
        refreshAfter = flag;
        type = _type;
    }

    @Override
    public void onAnimationEnd(Animator animator)
    {
        // The list is re-enabled first, outside the try, so it comes back even if the removal
        // below throws.
        listView.setEnabled(true);
        try
        {
            NotifyCleanItemAdapter notifycleanitemadapter = (NotifyCleanItemAdapter)listView.getAdapter();
            for (NotifyRecord bean : (ArrayList<NotifyRecord>) items)
                notifycleanitemadapter.removeBean(bean);
            page.getHandler().sendEmptyMessage(-9999);
            // Positions go to getChildAt, so they index the rows currently attached to the
            // ListView rather than adapter positions.
            for (Integer position : (ArrayList<Integer>) positions)
                AnimationUtil.resetView(listView.getChildAt(position.intValue()));

            NotifyCleanPage.onItemsRemoved(page, notifycleanitemadapter.getItems());
            if (refreshAfter)
                NotifyErrorReporter.report();
        } catch(Throwable throwable)
        {
        }
        // Any Throwable above is swallowed, so onRemoveFinished runs whether or not the adapter
        // update succeeded.
        NotifyCleanPage.onRemoveFinished(page, page.primaryBar.getState(), page.secondaryBar.getState(), type);
        if (refreshAfter)
            (new RemovedItemsTask(this)).startThread();
    }
}
