/*
 * Shows PermissionLogManager's logs as rows of app label and permission title, with the level and
 * the time to the minute beneath. It listens to PermissionSettingObserver only while resumed;
 * resume and every change ask for a refresh, and onRefresh replaces the adapter's list.
 */
package com.solviren.kingmaster.toolbox.permission.ui;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.solviren.R;
import com.solviren.common.uilib.template.ViewTemplate;
import com.solviren.kingmaster.baseui.BackTitleBarPage;
import com.solviren.kingmaster.baseui.ListTemplatePage;
import com.solviren.kingmaster.toolbox.permission.ui.data.PermissionChangeListener;
import com.solviren.kingmaster.toolbox.permission.ui.data.PermissionInfoUtil;
import com.solviren.kingmaster.toolbox.permission.ui.data.PermissionLogManager;
import com.solviren.kingmaster.toolbox.permission.ui.data.PermissionSettingObserver;
import com.solviren.kingmaster.toolbox.permission.ui.data.PmLogItemData;


/**
 * The permission log within the kept days, newest first: which app asked for which permission,
 * what it got and when. An empty log shows one notice row.
 */
public class PermissionLogPage extends ListTemplatePage implements PermissionChangeListener {
    public PermissionLogPage(Context context) {
        super(context);
    }

    @Override
    public ViewTemplate createViewTemplate() {
        return new BackTitleBarPage(getContext(), getString2(R.string.permission_log));
    }

    @Override
    protected BaseAdapter createAdapter() {
        return new PmRowAdapter() {
            @Override
            public int getCount() {
                // An empty log still counts one row, the notice; otherwise one row per log.
                return items.isEmpty() ? 1 : items.size();
            }

            @Override
            public Object getItem(int position) {
                // The notice row has no data behind it, so it gives null.
                return items.isEmpty() ? null : items.get(position);
            }

            @Override
            public int getViewTypeCount() {
                // Two view types, notice and log, so the list hands a recycled view only to a row
                // of the same kind.
                return 2;
            }

            @Override
            public int getItemViewType(int position) {
                return items.isEmpty() ? 0 : 1;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (items.isEmpty()) {
                    // The notice layout has nothing to fill, so a recycled notice view is returned
                    // as it is.
                    return convertView != null ? convertView : getLayoutInflater().inflate(R.layout.pm_log_list_empty, parent, false);
                }
                PmLogItemData.PmLogEntity log = (PmLogItemData.PmLogEntity) getItem(position);
                // The title is pm_log_title formatted with the app label and permission title; the
                // description joins the level text and the time with two spaces.
                return row(R.layout.pm_list_log_item, convertView, parent, getFormattedString(R.string.pm_log_title,
                        PmSoftwarePage.getLabel(getContext(), log.pkgName), PermissionInfoUtil.getTitle(getContext(), log.permissionId)),
                        PmSoftwareDetailPage.getLevelText(getContext(), log.level) + "  " + DateFormat.format("yyyy-MM-dd HH:mm", log.time));
            }
        };
    }

    @Override
    protected void dispatchResume() {
        super.dispatchResume();
        // Paired with unregister in dispatchPause, so changes while the page is hidden cause no
        // refresh; the refresh requested here catches up on them.
        PermissionSettingObserver.register(this);
        requestRefresh();
    }

    @Override
    protected void dispatchPause() {
        super.dispatchPause();
        PermissionSettingObserver.unregister(this);
    }

    @Override
    public void onPermissionChanged() {
        requestRefresh();
    }

    @Override
    protected void onRefresh(Object param) {
        ((PmRowAdapter) adapter).setItems(PermissionLogManager.getInstance().getLogs(getContext()));
    }
}
