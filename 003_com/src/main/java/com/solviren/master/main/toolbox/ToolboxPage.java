/*
 * Builds the toolbox grid and keeps it in step with app sharing. onViewCreated fills a
 * ToolboxAdapter from buildItems, which adds the root-only tools, a launch entry for another app,
 * then one AppToolboxItem per AppShareRecord. A ToolboxStateListener is registered with the share
 * manager on create and resume, and unregistered on pause. It feeds progress back through
 * updateItemState and refreshItem, which post their view work through MainThreadPoster. Pausing
 * also clears each recorded package's confirmation and share-enabled settings. canRefresh is the
 * one-second tap gate shared by the fixed tool entries.
 */
package com.solviren.master.main.toolbox;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;

import com.solviren.common.thread.MainThreadPoster;
import com.solviren.common.uilib.template.AbsTemplate;
import com.solviren.common.uilib.template.ViewTemplate;
import com.solviren.common.utils.pm.ProxyPackageManager;
import com.solviren.common.utils.throttle.Throttle;
import com.solviren.common.utils.system.RootShell;
import com.solviren.kingmaster.toolbox.appshare.AppShareCallback;
import com.solviren.kingmaster.toolbox.appshare.AppShareManager;
import com.solviren.kingmaster.toolbox.appshare.AppShareParam;
import com.solviren.kingmaster.toolbox.appshare.AppShareService;
import com.solviren.kingmaster.toolbox.appshare.AppShareSettings;
import com.solviren.kingmaster.toolbox.share.record.AppShareRecord;
import com.solviren.kingmaster.toolbox.share.record.AppShareRecordStore;
import com.solviren.kingmaster.toolbox.share.reporter.AppShareReporter;
import com.solviren.master.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ToolboxPage extends AbsTemplate {
    ComponentName kinguserComponent = new ComponentName("com.solviren.kinguser", "com.solviren.kinguser.activitys.EmptyActivity");
    private GridView gridView;
    ToolboxAdapter adapter;
    Throttle throttle = new ToolboxThrottle(this, 5, true);
    private AppShareCallback listener2 = null;
    AppShareParam installTask;
    AppShareService toolboxManager = AppShareManager.getInstance();
    private long lastClickTime = 0;

    /**
     * True only when the other app's component reports COMPONENT_ENABLED_STATE_DISABLED;
     * buildItems adds the launch entry only then, and only if that package is installed.
     */
    boolean solviren_enabled;

    public ToolboxPage(Context context) {
        super(context);
        solviren_enabled = ProxyPackageManager.getInstance().getComponentEnabledSetting(kinguserComponent) == PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
    }

    @Override
    protected View createView() {
        View root = getLayoutInflater().inflate(R.layout.main_toolbox_page, null);
        return root;
    }

    @Override
    public ViewTemplate createViewTemplate() {
        return new ToolboxPagePresenter(this, getContext(), getString2(R.string.global_tool_box));
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();

        // Items are built only once per view creation, so records added later appear only when the
        // view is created again.
        adapter = new ToolboxAdapter(this, buildItems());
        gridView = (GridView)getContentView().findViewById(R.id.grid_view);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new ToolboxItemClickListener(this));
    }

    @Override
    protected void onRefresh(Object object) {
    }

    @Override
    protected void dispatchCreate(Bundle bundle) {
        super.dispatchCreate(bundle);
        // One listener is created per create and kept in the field, so resume registers the same
        // instance that pause removed.
        this.listener2 = new ToolboxStateListener(this);
        this.toolboxManager.registerCallback(this.listener2);
    }

    @Override
    protected void dispatchPause() {
        super.dispatchPause();
        this.toolboxManager.unregisterCallback(this.listener2);
        if (AppShareSettings.isGuideShown()) {
            AppShareSettings.setGuideShown(false);
        }

        // Marks every recorded package unconfirmed and turns its sharing off; buildItems then
        // confirms each package again on its first record.
        List records = AppShareRecordStore.getRecords();
        for (AppShareRecord r : (List<AppShareRecord>)records) {
            AppShareSettings.setPkgConfirmed(r.getPackageName(), false);
            if (AppShareSettings.isShareEnabled(r.getPackageName())) {
                AppShareSettings.setShareEnabled(r.getPackageName(), false);
            }
        }
    }

    @Override
    protected void dispatchResume() {
        super.dispatchResume();
        this.toolboxManager.registerCallback(this.listener2);
    }

    @Override
    protected void dispatchDestroy() {
        super.dispatchDestroy();
    }

    private List buildItems() {
        List items = new ArrayList();
        // The first three tools are offered only when RootShell reports the device as rooted.
        if (RootShell.getInstance().isRooted()) {
            items.add(new SoftwareUninstallItem(this));
            items.add(new PermissionItem(this));
            items.add(new AdblockItem(this));
        }
        if (isKinguserInstalled() && solviren_enabled) {
            items.add(new KinguserLaunchItem(this));
        }

        List records = AppShareRecordStore.getRecords();
        Map<String, Integer> dupCount = new HashMap();
        int idx = 0;

        for (AppShareRecord r : (List<AppShareRecord>)records) {
            String title = ((AppShareRecord)records.get(idx)).getTitle();
            int type = ((AppShareRecord)records.get(idx)).getType();
            String sourceUrl = ((AppShareRecord)records.get(idx)).getSourceUrl();
            String pkgName = ((AppShareRecord)records.get(idx)).getPackageName();
            String category = ((AppShareRecord)records.get(idx)).getCategory();
            // Semicolon-joined in AppShareParam's order: package;apkName;md5;size;url;iconUrl. The
            // record's extra info is the APK's MD5; it names no APK file or icon.
            String extraInfo = pkgName + ";;" + ((AppShareRecord)records.get(idx)).getExtraInfo() + ";" + ((AppShareRecord)records.get(idx)).getFileSize() + ";" + sourceUrl + ";";
            int flags = ((AppShareRecord)records.get(idx)).getFlags();
            String statsInfo = ((AppShareRecord)records.get(idx)).getStatsId() + ";" + ((AppShareRecord)records.get(idx)).getStatsParam();
            int rank = ((AppShareRecord)records.get(idx)).getRank();
            // Each package's first record gets index 0 and its later records 1, 2 and so on; an
            // unconfirmed package also restarts at 0 and is then confirmed. For example, records
            // A, B, A get indexes 0, 0 and 1.
            if (!AppShareSettings.isPkgConfirmed(pkgName) || !dupCount.containsKey(pkgName)) {
                dupCount.put(pkgName, 0);
                AppShareSettings.setPkgConfirmed(pkgName, true);
            } else {
                dupCount.put(pkgName, ((Integer)dupCount.get(pkgName)).intValue() + 1);
            }
            int count = ((Integer)dupCount.get(pkgName)).intValue();
            if (r != null) {
                items.add(new AppToolboxItem(this, title, pkgName, category, count, flags, type, sourceUrl, extraInfo, statsInfo, rank));
                idx++;
            }
        }
        return items;
    }

    /**
     * Sends the map through AppShareReporter and passes its boolean result on as
     * IsPackgeInstalled. A ToolboxProgressTask is posted with progress i and the entry index only
     * while the manager reports the package as not yet shared and the adapter holds entries for
     * it.
     */
    void updateItemState(String pkgName, int i, Map map, int itemIndex) {
        boolean IsPackgeInstalled = AppShareReporter.getInstance().report(pkgName, map);
        if (!AppShareManager.getInstance().hasShared(pkgName)) {
            List items = adapter.getItemsByPackage(pkgName);
            if (items.size() > 0) {
                MainThreadPoster.post(new ToolboxProgressTask(this, pkgName, itemIndex, i, IsPackgeInstalled));
            }
        }
    }
    /**
     * Posting through MainThreadPoster lets callers on any thread ask for the reset, since
     * ToolboxItemResetTask changes views.
     */
    public void refreshItem(String pkgName) {
        Runnable task = new ToolboxItemResetTask(this, pkgName);
        MainThreadPoster.post(task);
    }
    /**
     * A NameNotFoundException and a null PackageInfo both count as not installed.
     */
    private boolean isKinguserInstalled() {
        boolean installed = false;
        try {
            PackageInfo info = ProxyPackageManager.getInstance().getPackageInfo("com.solviren.kinguser", 0);
            if (info != null) {
                installed = true;
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return installed;
    }
    public boolean canRefresh() {
        long tick = System.currentTimeMillis();
        long diff = tick - lastClickTime;
        // Taps at 1000 and 1500 ms give a difference of 500, so the second is refused and
        // lastClickTime stays 1000; a tap at 2100 passes. abs also refuses a clock that moved back
        // by less than a second.
        if (Math.abs(diff) < 1000) {
            return false;
        }
        lastClickTime = tick;
        return true;
    }
}
