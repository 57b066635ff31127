/*
 * Shows the operational events as a plain list. createTemplate gives the activity an
 * OperEventPage, which supplies a back-title bar titled with the app name and, as content, a
 * ListView of the events.
 */
package com.solviren.kingmaster.operational.ui;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.solviren.common.uilib.template.AbsTemplate;
import com.solviren.common.uilib.template.BaseActivity;
import com.solviren.common.uilib.template.ViewTemplate;
import com.solviren.kingmaster.baseui.BackTitleBarPage;
import com.solviren.masterlib.operational.model.OperEventManager;
import com.solviren.master.R;

/**
 * Lists the operational events.
 */
public class OperEventActivity extends BaseActivity {

    @Override
    public AbsTemplate createTemplate() {
        return new OperEventPage(this);
    }

    static class OperEventPage extends AbsTemplate {

        OperEventPage(Context context) {
            super(context);
        }

        @Override
        protected ViewTemplate createViewTemplate() {
            return new BackTitleBarPage(getContext(), getContext().getString(R.string.app_name));
        }

        @Override
        protected View createView() {
            ListView list = new ListView(getContext());
            // The events are loaded once, when the view is built, with loadEvents(false).
            // ArrayAdapter shows each one as its toString text in a simple_list_item_1 row.
            list.setAdapter(new ArrayAdapter<Object>(getContext(), android.R.layout.simple_list_item_1,
                    OperEventManager.getInstance().loadEvents(false)));
            return list;
        }

        /**
         * Refresh does nothing, so the list keeps what it loaded until the view is built again.
         */
        @Override
        protected void onRefresh(Object param) {
        }
    }
}
