/*
 * The list is built in code rather than inflated and is itself the page's view. createView also
 * creates the adapter, so a refresh before createView would meet a null adapter.
 */
package com.solviren.kingmaster.baseui;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.solviren.common.uilib.template.AbsTemplate;

/**
 * A page that is one list, filled by the adapter from createAdapter; each refresh redraws it.
 */
public abstract class ListTemplatePage extends AbsTemplate {
    protected ListView listView;
    public BaseAdapter adapter;

    public ListTemplatePage(Context context) {
        super(context);
    }

    protected abstract BaseAdapter createAdapter();

    @Override
    protected View createView() {
        listView = new ListView(getContext());
        adapter = createAdapter();
        listView.setAdapter(adapter);
        return listView;
    }

    @Override
    protected void onRefresh(Object param) {
        // The adapter must already hold the new data; this call only asks the list to redraw.
        adapter.notifyDataSetChanged();
    }
}
