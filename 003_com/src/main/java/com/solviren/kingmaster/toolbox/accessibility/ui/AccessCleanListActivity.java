/*
 * Lists the display names of the packages a manual kill would take now. Each resume recomputes
 * them with KmAccessKillManager.findTargets on a TaskRunner thread and sends the names back
 * through the template's handler, where handleMessage replaces the adapter's contents.
 */
package com.solviren.kingmaster.toolbox.accessibility.ui;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Message;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.solviren.common.thread.TaskRunner;
import com.solviren.common.uilib.template.AbsTemplate;
import com.solviren.common.uilib.template.BaseActivity;
import com.solviren.common.uilib.template.ViewTemplate;
import com.solviren.kingmaster.baseui.BackTitleBarPage;
import com.solviren.kingmaster.toolbox.accessibility.manager.KmAccessKillManager;
import com.solviren.master.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The apps a kill of background apps would close now, by name.
 */
public class AccessCleanListActivity extends BaseActivity {

    @Override
    public AbsTemplate createTemplate() {
        return new CleanListPage(this);
    }

    static class CleanListPage extends AbsTemplate {

        /**
         * Created in createView and filled only in handleMessage.
         */
        private ArrayAdapter<String> adapter;

        CleanListPage(Context context) {
            super(context);
        }

        @Override
        protected ViewTemplate createViewTemplate() {
            return new BackTitleBarPage(getContext(), getContext().getString(R.string.clean_list_title));
        }

        @Override
        protected View createView() {
            ListView list = new ListView(getContext());
            // A plain one-line text row for each app name.
            adapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1);
            list.setAdapter(adapter);
            return list;
        }

        @Override
        protected void dispatchResume() {
            super.dispatchResume();
            // Runs on every resume, so the list follows what is running at that moment. The
            // package lookups stay off the main thread.
            TaskRunner.execute(new Runnable() {
                @Override
                public void run() {
                    PackageManager pm = getContext().getPackageManager();
                    List<String> names = new ArrayList<String>();
                    // Uses the same filter as a manual kill, with no background-only limit.
                    for (String pkg : KmAccessKillManager.findTargets(getContext(), false).keySet()) {
                        try {
                            names.add(pm.getApplicationLabel(pm.getApplicationInfo(pkg, 0)).toString());
                        } catch (PackageManager.NameNotFoundException e) {
                            // A package that is no longer installed is shown by its package name.
                            names.add(pkg);
                        }
                    }
                    // The names list is the message object, which handleMessage casts back.
                    getHandler().obtainMessage(0, names).sendToTarget();
                }
            });
        }

        @Override
        protected void handleMessage(Message msg) {
            // Clearing first means each load replaces the previous list instead of adding to it.
            adapter.clear();
            adapter.addAll((List<String>) msg.obj);
        }

        @Override
        protected void onRefresh(Object param) {
        }
    }
}
