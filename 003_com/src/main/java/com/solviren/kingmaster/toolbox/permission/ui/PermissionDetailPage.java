/*
 * Lists, for the permission id carried in the intent, every app in the permission table whose
 * level for it is not LEVEL_NONE, showing the app label and that level's text. The list is rebuilt
 * from PermissionLogManager on each resume, so a level changed on the app page shows on return. A
 * row click opens that app through PmSoftwarePage.openSoftware.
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
import com.tencent.permissionfw.permission.export.PermissionTableItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The apps that request one permission, each with its level; a row opens the app's permissions.
 */
public class PermissionDetailPage extends ListTemplatePage {
    /**
     * Intent extra holding the permission id; PermissionMainPage fills it from the clicked
     * permission row.
     */
    public static final String EXTRA_PERMISSION = "permission_id";
    public PermissionDetailPage(Context context) {
        super(context);
    }

    private int permissionId() {
        // Read on each call; a missing extra gives id 0. The id indexes each item's permissions
        // array, so it must lie within that array.
        return getActivity().getIntent().getIntExtra(EXTRA_PERMISSION, 0);
    }

    @Override
    public ViewTemplate createViewTemplate() {
        return new BackTitleBarPage(getContext(), PermissionInfoUtil.getTitle(getContext(), permissionId()));
    }

    @Override
    protected BaseAdapter createAdapter() {
        return new PmRowAdapter() {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                PermissionTableItem item = (PermissionTableItem) getItem(position);
                return row(R.layout.pm_detail_software_list_item_child, convertView, parent, PmSoftwarePage.getLabel(getContext(), item.packageName),
                        PmSoftwareDetailPage.getLevelText(getContext(), item.permissions[permissionId()]));
            }
        };
    }

    @Override
    protected void onViewCreated() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PmSoftwarePage.openSoftware(getActivity(), ((PermissionTableItem) adapter.getItem(position)).packageName);
            }
        });
    }

    @Override
    protected void dispatchResume() {
        super.dispatchResume();
        // A new list on each resume, so apps dropped from the table since the last visit vanish
        // too; setItems refreshes the view.
        List<PermissionTableItem> items = new ArrayList<PermissionTableItem>();
        for (PermissionTableItem item : PermissionLogManager.getInstance().getPermissionTable(getContext())) {
            // Apps that do not request this permission carry LEVEL_NONE at its index and are left
            // out.
            if (item.permissions[permissionId()] != PermissionInfoUtil.LEVEL_NONE) {
                items.add(item);
            }
        }
        ((PmRowAdapter) adapter).setItems(items);
    }
}
