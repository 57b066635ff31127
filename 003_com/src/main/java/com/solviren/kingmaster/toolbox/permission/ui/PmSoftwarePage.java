/*
 * Lists the apps that request watched permissions, taken from PermissionLogManager's in-memory app
 * list and set again on every resume, so changes made on the detail screen show when the user
 * comes back. Each row shows the app's label and how many watched permissions it requests. Tapping
 * a row starts PmSoftwareDetailActivity with the package name as an extra. getLabel and
 * openSoftware are static, so they need no page instance.
 */
package com.solviren.kingmaster.toolbox.permission.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.solviren.R;
import com.solviren.common.uilib.template.ViewTemplate;
import com.solviren.kingmaster.baseui.BackTitleBarPage;
import com.solviren.kingmaster.baseui.ListTemplatePage;
import com.solviren.kingmaster.toolbox.permission.ui.data.PermissionLogManager;
import com.solviren.kingmaster.toolbox.permission.ui.data.PmSoftwareEntity;


/**
 * The apps that request watched permissions, each with how many it requests; a row opens the
 * app's permissions.
 */
public class PmSoftwarePage extends ListTemplatePage {
    public PmSoftwarePage(Context context) {
        super(context);
    }

    /** The app's label, or its package name when it is not installed. */
    static String getLabel(Context context, String pkgName) {
        PackageManager pm = context.getPackageManager();
        try {
            // With flags 0, getApplicationInfo throws NameNotFoundException for a package that is
            // not installed. The catch below means an app removed after the list was read still
            // shows, by its package name.
            return pm.getApplicationLabel(pm.getApplicationInfo(pkgName, 0)).toString();
        } catch (PackageManager.NameNotFoundException e) {
            return pkgName;
        }
    }

    static void openSoftware(Context context, String pkgName) {
        // The extra key is taken from PmSoftwareDetailPage, so the sender and the receiving page
        // use the same name.
        Intent intent = new Intent(context, PmSoftwareDetailActivity.class);
        intent.putExtra(PmSoftwareDetailPage.EXTRA_PACKAGE, pkgName);
        context.startActivity(intent);
    }

    @Override
    public ViewTemplate createViewTemplate() {
        return new BackTitleBarPage(getContext(), getString2(R.string.pm_software_title));
    }

    @Override
    protected BaseAdapter createAdapter() {
        return new PmRowAdapter() {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                PmSoftwareEntity app = (PmSoftwareEntity) getItem(position);
                // The second line formats pm_software_describe with the size of mPermTypes; for
                // example, an app that requests call and location shows 2.
                return row(R.layout.pm_list_software_item, convertView, parent, getLabel(getContext(), app.mPkgName),
                        getFormattedString(R.string.pm_software_describe, app.mPermTypes.size()));
            }
        };
    }

    @Override
    protected void onViewCreated() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The package comes from the adapter's item at the tapped position, and
                // getActivity supplies the Context that startActivity needs.
                openSoftware(getActivity(), ((PmSoftwareEntity) adapter.getItem(position)).mPkgName);
            }
        });
    }

    @Override
    protected void dispatchResume() {
        // getAllSoftware returns a new list copy. When the app list has been released, it first
        // scans the installed packages again.
        super.dispatchResume();
        ((PmRowAdapter) adapter).setItems(PermissionLogManager.getInstance().getAllSoftware(getContext()));
    }
}
