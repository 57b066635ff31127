/*
 * Drives the main permission page from a ListTemplate whose PermissionListAdapter renders section
 * rows, permission rows and the header made by getHeaderView. Loading is asynchronous: each resume
 * and each observer change starts a fresh PermissionListLoader thread, whose result is applied
 * only in handleMessage. The observer is registered between resume and pause, and a root error
 * flips noRoot, which the header reads on its next bind.
 */
package com.solviren.kingmaster.toolbox.permission.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import com.solviren.R;
import com.solviren.common.uilib.template.ListItem;
import com.solviren.common.uilib.template.ListTemplate;
import com.solviren.common.uilib.template.TemplateListAdapter;
import com.solviren.common.uilib.template.ViewTemplate;
import com.solviren.common.utils.system.root.panel.RootPanel;
import com.solviren.kingmaster.toolbox.permission.ui.data.PermissionChangeListener;
import com.solviren.kingmaster.toolbox.permission.ui.data.PermissionSettingObserver;

import java.util.ArrayList;

/**
 * The permission manager's main page: a header with the number of logged requests and the
 * feature's switch, then, by section, each watched permission with the number of apps that
 * request it. A permission row opens the apps holding it. The list is built off the main thread
 * (PermissionListLoader) and arrives as message 1; it is built again on each resume and change.
 */
public class PermissionMainPage extends ListTemplate implements PermissionChangeListener {
    int sectionLayoutRes = R.layout.pm_list_section;
    /**
     * Set by onError and read by getHeaderView to show or hide the no-root notice.
     */
    boolean noRoot;

    public PermissionMainPage(Context context) {
        super(context);
    }

    @Override
    protected TemplateListAdapter createAdapter() {
        return new PermissionListAdapter(this, R.id.pm_section_title);
    }

    @Override
    protected int getHeaderLayoutId() {
        // Returns 0, and createDivider returns null; the header shown is the list row built by
        // getHeaderView.
        return 0;
    }

    @Override
    protected Drawable createDivider() {
        return null;
    }

    @Override
    protected ViewTemplate createViewTemplate() {
        return new PermissionSettingTitleBar(this, getContext(), getString2(R.string.permission_title));
    }

    @Override
    protected RootPanel createActivityCallback() {
        return new PermissionPageHolder(this, this);
    }

    @Override
    protected void onViewCreated() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ListItem item = adapter.getItemAt(position);
                // Position 0 is the header row, and rows whose data is not PermissionListItemData
                // open nothing; only a permission row passes its permissionId on.
                if (position > 0 && item != null && item.data instanceof PermissionListItemData) {
                    Intent intent = new Intent(getContext(), PermissionDetailActivity.class);
                    intent.putExtra(PermissionDetailPage.EXTRA_PERMISSION, ((PermissionListItemData) item.data).permissionId);
                    getActivity().startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void dispatchResume() {
        super.dispatchResume();
        PermissionSettingObserver.register(this);
        // A new loader thread each time; the list shown is the one from whichever loader's message
        // is handled last.
        new PermissionListLoader(this).startThread();
    }

    @Override
    protected void dispatchPause() {
        super.dispatchPause();
        PermissionSettingObserver.unregister(this);
    }

    @Override
    public void onPermissionChanged() {
        new PermissionListLoader(this).startThread();
    }

    /** Root refused: the header says so. */
    @Override
    public void onError(int errorCode) {
        // Any other code clears the notice; the refresh redraws the header with the new flag.
        noRoot = errorCode == 1;
        requestRefresh();
    }

    @Override
    protected void handleMessage(Message msg) {
        if (msg.what == 1) {
            // msg.obj is the ArrayList of rows the loader built; setting and notifying here keeps
            // adapter changes on the handler's thread.
            adapter.setItems((ArrayList) msg.obj);
            adapter.notifyDataSetChanged();
        } else {
            super.handleMessage(msg);
        }
    }

    /**
     * The header row: the number of logged requests, the switch (open or close, which starts or
     * stops the feature through PermissionClearTask), the apps button and, without root, a notice.
     */
    static View getHeaderView(final PermissionMainPage page, ListItem item, View convertView) {
        View view = convertView;
        // A recycled view is reused only if it is the header layout; a view of another kind is
        // replaced by a freshly inflated header.
        if (view == null || view.getId() != R.id.pm_header) {
            view = page.getLayoutInflater().inflate(R.layout.pm_main_header, null);
        }
        final Context context = page.getContext();
        // The header's item data carries the logged request count, shown through
        // pm_header_describe as HTML.
        int count = ((PermissionListItemData) item.data).count;
        ((TextView) view.findViewById(R.id.pm_header_count)).setText(Html.fromHtml(page.getFormattedString(R.string.pm_header_describe, count)));
        ((TextView) view.findViewById(R.id.pm_header_notice)).setVisibility(page.noRoot ? View.VISIBLE : View.GONE);
        // Read once at bind time: the label and the click both use this value, so a click always
        // sets the opposite of what the label showed.
        final boolean enabled = PermissionSettingObserver.isEnabled(context);
        Button switchButton = (Button) view.findViewById(R.id.pm_header_switch);
        switchButton.setText(enabled ? R.string.permission_btn_close : R.string.permission_btn_open);
        switchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new state is stored before PermissionClearTask starts, and the task is given
                // the same value.
                PermissionSettingObserver.setEnabled(context, !enabled);
                new PermissionClearTask(page, !enabled, context).startThread();
            }
        });
        view.findViewById(R.id.pm_header_apps).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page.getActivity().startActivity(new Intent(context, PmSoftwareActivity.class));
            }
        });
        return view;
    }
}
