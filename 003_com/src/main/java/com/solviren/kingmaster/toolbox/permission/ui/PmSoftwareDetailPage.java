/*
 * Shows one app, named by the package extra, as a header row followed by one row per entry in the
 * app's mPermTypes. load fetches the app and builds its table row from PermissionLogManager on
 * every resume and after every click; when the package is not found, app and item are null and
 * only the header, with a not-found text, is listed.
 */
package com.solviren.kingmaster.toolbox.permission.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.solviren.R;
import com.solviren.common.uilib.template.ViewTemplate;
import com.solviren.kingmaster.baseui.BackTitleBarPage;
import com.solviren.kingmaster.baseui.ListTemplatePage;
import com.solviren.kingmaster.toolbox.permission.ui.data.PermissionInfoUtil;
import com.solviren.kingmaster.toolbox.permission.ui.data.PermissionLogManager;
import com.solviren.kingmaster.toolbox.permission.ui.data.PermissionSettingObserver;
import com.solviren.kingmaster.toolbox.permission.ui.data.PmSoftwareEntity;
import com.solviren.kingmaster.toolbox.permission.ui.serviceproxy.PermissionManager;
import com.tencent.permissionfw.permission.export.PermissionTableItem;

/**
 * One app's watched permissions with the level of each. A click moves a permission to the next
 * level (ask, allow, deny), stores it and hands the app's row to a running feature.
 */
public class PmSoftwareDetailPage extends ListTemplatePage {
    public static final String EXTRA_PACKAGE = "package";
    /**
     * Null when packageName() names no known app; item is null then too.
     */
    private PmSoftwareEntity app;
    private PermissionTableItem item;

    public PmSoftwareDetailPage(Context context) {
        super(context);
    }

    private String packageName() {
        return getActivity().getIntent().getStringExtra(EXTRA_PACKAGE);
    }

    static String getLevelText(Context context, int level) {
        int[] texts = {R.string.pm_level_allow, R.string.pm_level_prompt, R.string.pm_level_deny};
        // toPermissionState must return 1, 2 or 3, picking the allow, prompt or deny text in that
        // order.
        return context.getString(texts[PermissionInfoUtil.toPermissionState(level) - 1]);
    }

    @Override
    public ViewTemplate createViewTemplate() {
        return new BackTitleBarPage(getContext(), PmSoftwarePage.getLabel(getContext(), packageName()));
    }

    @Override
    protected BaseAdapter createAdapter() {
        return new PmRowAdapter() {
            @Override
            public int getCount() {
                // One header plus a row per permission; without the app, just the header.
                return app != null ? app.mPermTypes.size() + 1 : 1;
            }

            @Override
            public Object getItem(int position) {
                // Rows are keyed by position alone; their data comes from app and item.
                return position;
            }

            @Override
            public int getViewTypeCount() {
                return 2;
            }

            @Override
            public int getItemViewType(int position) {
                return position == 0 ? 0 : 1;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (position == 0) {
                    return row(R.layout.pm_detail_software_list_item_main_header, convertView, parent, PmSoftwarePage.getLabel(getContext(), packageName()),
                            app != null ? getFormattedString(R.string.pm_software_version, app.mVersionName) : getString2(R.string.permission_software_not_exist));
                }
                // app is non-null here: without it the count is 1, so only position 0 is drawn.
                // Row n shows mPermTypes entry n-1.
                int id = app.mPermTypes.get(position - 1).mPermissionType;
                return row(R.layout.pm_detail_permission_list_item, convertView, parent, PermissionInfoUtil.getTitle(getContext(), id),
                        getLevelText(getContext(), item.permissions[id]));
            }
        };
    }

    @Override
    protected void onViewCreated() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the header; clicks there, or while the app is missing, change
                // nothing.
                if (position > 0 && app != null) {
                    int permissionId = app.mPermTypes.get(position - 1).mPermissionType;
                    // Any level from 0 up to below LEVEL_DENY steps up by one and LEVEL_DENY wraps
                    // to 1, so repeated clicks cycle through the levels.
                    int level = item.permissions[permissionId] % PermissionInfoUtil.LEVEL_DENY + 1;
                    PermissionLogManager.getInstance().setPermissionState(getContext(), app.mUid, permissionId, level);
                    // Reloaded before the update, so updatePermission receives the rebuilt row
                    // carrying the new level rather than the old one.
                    load();
                    // When the feature is off only the stored state changes; the framework is
                    // handed nothing.
                    if (PermissionSettingObserver.isEnabled(getContext())) {
                        PermissionManager.getInstance().updatePermission(getContext(), item);
                    }
                }
            }
        });
    }

    private void load() {
        PermissionLogManager manager = PermissionLogManager.getInstance();
        app = manager.getSoftware(getContext(), packageName());
        item = app != null ? manager.buildItem(getContext(), app) : null;
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void dispatchResume() {
        super.dispatchResume();
        load();
    }
}
