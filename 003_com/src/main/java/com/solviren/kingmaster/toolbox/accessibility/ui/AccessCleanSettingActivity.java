/*
 * Lists launchable third-party apps as switch rows and stores each switch in the AccessSettings
 * screen-off app set. onInit sends row taps to the item's own onClick. It then builds the items on
 * a worker thread with loadItems and passes the list to requestRefreshWith; onRefresh installs any
 * non-null list in the adapter. Every row's starting state comes from one snapshot of the saved
 * set, and later toggles write through AppItem.onCheckedChanged.
 */
package com.solviren.kingmaster.toolbox.accessibility.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.AdapterView;

import com.solviren.common.thread.ThreadStarter;
import com.solviren.common.uilib.template.AbsTemplate;
import com.solviren.common.uilib.template.BaseActivity;
import com.solviren.common.uilib.template.ViewTemplate;
import com.solviren.kingmaster.baseui.BackTitleBarPage;
import com.solviren.master.settings.CleanSettingsPage;
import com.solviren.kingmaster.setting.list.item.SettingItem;
import com.solviren.kingmaster.setting.list.item.SwitchSettingItem;
import com.solviren.kingmaster.toolbox.accessibility.util.AccessSettings;
import com.solviren.master.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The background clean list: every launchable app that is neither a system app nor this one, by
 * name, checked while the accessibility clean spares it. A tap flips and saves it.
 */
public class AccessCleanSettingActivity extends BaseActivity {

    @Override
    public AbsTemplate createTemplate() {
        return new CleanSettingPage(this);
    }

    /** The purify settings page's list, with this screen's title and rows. */
    static class CleanSettingPage extends CleanSettingsPage {

        CleanSettingPage(Context context) {
            super(context);
        }

        @Override
        public ViewTemplate createTemplate() {
            return new BackTitleBarPage(getContext(), loadString(R.string.unroot_setting_access_clean));
        }

        @Override
        protected void onInit() {
            // A tap is forwarded to the row's own SettingItem.onClick, so the row class decides
            // what the tap does.
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    ((SettingItem) adapter.getItem(position)).onClick(getContext());
                }
            });
            // The package query and label loading run off the calling thread; the finished list
            // goes back through requestRefreshWith instead of touching the adapter here.
            new ThreadStarter() {
                @Override
                public void run() {
                    requestRefreshWith(loadItems(getContext()));
                }
            }.startThread();
        }

        @Override
        protected void onRefresh(Object param) {
            // A null param only re-notifies the adapter and leaves its current items in place.
            if (param != null) {
                adapter.setItems((List<SettingItem>) param);
            }
            adapter.notifyDataSetChanged();
        }
    }

    static List<SettingItem> loadItems(Context context) {
        PackageManager pm = context.getPackageManager();
        // The set is a copy, because getScreenOffApps wraps it in a new HashSet, and it is read
        // once for the whole list.
        Set<String> closed = AccessSettings.getScreenOffApps(context);
        List<SettingItem> items = new ArrayList<SettingItem>();
        Set<String> seen = new HashSet<String>();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // Only activities that answer MAIN/LAUNCHER are queried, so an app without a launcher icon
        // never gets a row.
        for (ResolveInfo info : pm.queryIntentActivities(launcher, 0)) {
            ApplicationInfo app = info.activityInfo.applicationInfo;
            // System apps, this app and packages already listed are skipped. An app with two
            // launcher activities gets one row, because seen.add returns false the second time.
            if ((app.flags & ApplicationInfo.FLAG_SYSTEM) != 0 || app.packageName.equals(context.getPackageName())
                    || !seen.add(app.packageName)) {
                continue;
            }
            // The switch starts checked when the package is already in the saved set.
            items.add(new AppItem(app.packageName, pm.getApplicationLabel(app).toString(), closed.contains(app.packageName)));
        }
        // Rows are ordered by label, ignoring case, so "alarm" sorts before "Browser". The cast
        // holds because every item added above is an AppItem.
        Collections.sort(items, new Comparator<SettingItem>() {
            @Override
            public int compare(SettingItem a, SettingItem b) {
                return ((AppItem) a).label.compareToIgnoreCase(((AppItem) b).label);
            }
        });
        return items;
    }

    /**
     * One app's row: its title is the app label and its switch mirrors whether the package is in
     * the saved set.
     */
    static class AppItem extends SwitchSettingItem {
        final String packageName;
        final String label;
        /**
         * Local copy of the switch state, so isChecked answers without reading preferences again.
         */
        private boolean checked;

        AppItem(String packageName, String label, boolean checked) {
            this.packageName = packageName;
            this.label = label;
            this.checked = checked;
        }

        @Override
        public String getTitle(Context context) {
            return label;
        }

        @Override
        public boolean isEnabled() {
            return true;
        }

        @Override
        public boolean isChecked() {
            return checked;
        }

        @Override
        public void onCheckedChanged(Context context, boolean checked) {
            // The in-memory state changes first; then the package is added to the saved set when
            // checked and removed from it when unchecked.
            this.checked = checked;
            AccessSettings.setScreenOffApp(context, packageName, checked);
        }
    }
}
