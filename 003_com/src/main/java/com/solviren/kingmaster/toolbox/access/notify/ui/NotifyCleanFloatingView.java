/*
 * Floating window that lists the current status-bar notifications, grouped by app, over a blurred
 * copy of the wallpaper. onViewCreated builds the views and starts LoadNotifyThread, which
 * registers loadCallback with the access proxy. Message 0, posted from dispatchResume while no
 * removal animation runs, rebuilds the rows from statusBarNotifications under a lock on that list.
 * The clean-all button runs removeVisibleItems and its staggered animateItemsOut, while
 * recordTypeChange queues action records that stay in memory until dispatchDestroy hands them to
 * NotifyListStore and frees the blurred bitmap.
 */
package com.solviren.kingmaster.toolbox.access.notify.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solviren.R;
import com.solviren.common.animation.util.AnimationUtil;
import com.solviren.common.uilib.blur.AsyncBlur;
import com.solviren.common.uilib.template.AbsTemplate;
import com.solviren.common.utils.pm.ProxyPackageManager;
import com.solviren.common.utils.pm.ToastUtils;
import com.solviren.common.utils.system.SystemUtils;
import com.solviren.common.utils.ui.ViewUtils;
import com.solviren.kingmaster.service.notifyclean.NotificationRecord;
import com.solviren.kingmaster.toolbox.access.notify.aidl.AccessNotifyServiceCallback;
import com.solviren.kingmaster.toolbox.access.notify.store.NotifyListStore;
import com.solviren.kingmaster.toolbox.notifyclean.ui.MyViewPager;
import com.solviren.kingmaster.toolbox.notifyclean.ui.NotifyPagerAdapter;
import com.solviren.master.MasterBuildConfig;
import com.solviren.masterlib.config.flags.FeatureFlags;
import com.solviren.masterlib.icon.ApplicationFilter;
import com.solviren.masterlib.network.statics.ActionStateStore;
import com.solviren.masterlib.notifyclean.beans.ActionRecordEntity;
import com.solviren.masterlib.notifyclean.beans.NotifyRecord;
import com.solviren.masterlib.notifyclean.beans.NotifyRecordBuilder;
import com.solviren.masterlib.notifyclean.settings.NotifyCleanSetting;
import com.solviren.masterlib.notifyclean.ui.NCListView;
import com.solviren.masterlib.notifyclean.ui.SwipeManager;
import com.solviren.masterlib.notifyclean.ui.adapter.NotifyCleanItemAdapter;
import com.solviren.masterlib.notifyclean.sniffer.ItemViewUtil;
import com.solviren.masterlib.notifyclean.sniffer.NotificationSniffer;
import com.solviren.masterlib.notifyclean.sniffer.PackageFilter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

@SuppressLint({"NewApi"})
public class NotifyCleanFloatingView extends AbsTemplate {
    protected NCListView listView;
    protected ImageView cleanAllButton;
    protected MyViewPager viewPager;
    // Item adapter for the notification rows, created in buildContentView together with listView;
    // a local pager adapter there shares its name.
    NotifyCleanItemAdapter adapter;
    private View cleanAllContainer;
    // Blurred wallpaper kept between loads; dispatchDestroy recycles its bitmap and clears the
    // field.
    BitmapDrawable blurDrawable = null;
    ImageView blurBgImage = null;
    protected List records = new ArrayList();
    // Set true at the start of animateItemsOut; while it is true, dispatchResume does not post the
    // reload message. Volatile, so a write from one thread is seen by others.
    protected volatile boolean animating = false;
    private boolean skipReload = false;
    // Raw notifications the rows are built from; in this class both the read in handleMessage and
    // the clear in dispatchDestroy synchronize on this list object.
    volatile List statusBarNotifications = new ArrayList();
    // ActionRecordEntity entries added by recordTypeChange; dispatchDestroy hands them to
    // NotifyListStore and clears the list.
    private List actionRecords = new ArrayList();
    // Callback handed to NotifyAccessProxy by LoadNotifyThread.
    final AccessNotifyServiceCallback loadCallback = new NotificationListener(this);

    public NotifyCleanFloatingView(Context context) {
        super(context);
    }

    @Override
    protected void onRefresh(Object payload) {
    }

    @Override
    protected View createView() {
        return getLayoutInflater().inflate(R.layout.notify_clean_floating_main, null);
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();

        // blurDrawable is still null on first creation, so loadWallpaper skips the branch that
        // uses blurBgImage, which is only looked up below.
        loadWallpaper();

        ActionStateStore.incrementActionCount(MasterBuildConfig.isMaster
                ? 180318 : 382053);

        blurBgImage = (ImageView) getContentView().findViewById(R.id.blur_bg_image);

        // The pager layout is added as a child of the same content view that holds blur_bg_image.
        View contentView = buildContentView();
        ((ViewGroup) getContentView()).addView(contentView);

        View statusBar = contentView.findViewById(R.id.status_bar_padding);
        View navigationBar = contentView.findViewById(R.id.navigation_bar_padding);

        // The spacer takes the status-bar height only when translucent bars are supported;
        // otherwise it keeps its layout state. Width -1 is MATCH_PARENT.
        if (statusBar != null && ViewUtils.supportsTranslucentBars()) {

            LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) statusBar.getLayoutParams();
            if (linearLayoutParams == null) {
                linearLayoutParams = new LinearLayout.LayoutParams(-1, SystemUtils.getStatusBarHeight(getContext()));
            }

            linearLayoutParams.height = SystemUtils.getStatusBarHeight(getContext());
            linearLayoutParams.width = -1;
            statusBar.setLayoutParams(linearLayoutParams);
            statusBar.setVisibility(View.VISIBLE);
        }

        // The navigation bar padding is only added on devices not matched by these checks
        boolean hasNavigationBar = (SystemUtils.isNavigationBarHidden() || SystemUtils.isFullScreenDevice());
        if (!hasNavigationBar && navigationBar != null && ViewUtils.supportsTranslucentBars()) {

            LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) navigationBar.getLayoutParams();
            if (linearLayoutParams == null) {
                linearLayoutParams = new LinearLayout.LayoutParams(-1, SystemUtils.getNavigationBarHeight(getContext()));
            }

            linearLayoutParams.height = SystemUtils.getNavigationBarHeight(getContext());
            linearLayoutParams.width = -1;
            navigationBar.setLayoutParams(linearLayoutParams);
            navigationBar.setVisibility(View.VISIBLE);
        }

        // Registering the callback comes last, after the list, the adapter and the pager are
        // built.
        new LoadNotifyThread(this).startThread();
    }

    @Override
    public void requestRefresh() {
        super.requestRefresh();
        // adapter stays null until buildContentView runs, hence the guard.
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    @Override
    protected void dispatchResume() {
        super.dispatchResume();
        // listView and adapter are set together in buildContentView, so checking listView also
        // covers adapter. The swipe controller and the list are both reset on every resume.
        if (listView != null) {

            adapter.getSwipeTouchController().reset();
            listView.reset();
        }
        // The reload through message 0 is skipped while a removal animation runs, so the adapter's
        // rows are not replaced while they are being animated out.
        if (!animating) {
            Message.obtain(getHandler(), 0).sendToTarget();
        }
    }

    private View buildContentView() {
        View view = getLayoutInflater().inflate(R.layout.access_notify_viewpager, null);
        viewPager = (MyViewPager) view.findViewById(R.id.nc_viewpager);
        // The first message 0 makes the pager visible.
        viewPager.setVisibility(View.GONE);

        // Pages for the pager; only the list page is added.
        Vector pages = new Vector();

        View listPage = getLayoutInflater().inflate(R.layout.notify_clean_floatting_page, null);
        listView = ((NCListView) listPage.findViewById(R.id.nc_listview));
        listView.setVisibility(View.VISIBLE);
        // The ViewStub is inflated here so its empty-state view can be styled and passed to
        // setEmptyView; the view starts hidden.
        View textView = ((ViewStub) listPage.findViewById(R.id.nc_list_empty)).inflate();
        listView.setEmptyView(textView);
        ImageView imageView = (ImageView) textView.findViewById(R.id.nc_list_empty_icon);
        TextView textRes = (TextView) textView.findViewById(R.id.nc_list_empty_desc);
        imageView.setImageResource(R.drawable.ic_empty_flaot_notification);
        textRes.setTextColor(getColor2(R.color.transparent_white));
        textView.setClickable(true);
        textView.setFocusable(true);
        textView.setVisibility(View.GONE);

        // Inflated against listView without attaching to it, so it gets that parent's layout
        // params.
        View filterView = getLayoutInflater().inflate(R.layout.nc_listview_pop, listView, false);
        listView.setPopView(filterView);

        filterView.findViewById(R.id.nc_ignore).setOnClickListener(new FirstFilterClickListener(this));
        filterView.findViewById(R.id.nc_reject).setOnClickListener(new SecondFilterClickListener(this));

        listView.setDivider(null);

        // SwipeManager and the item adapter refer to each other: the manager is built first and
        // passed to the adapter, then given the adapter through setAdapter, so this order must
        // hold.
        SwipeManager swipeManager = new SwipeManager(getContext(), true, this.listView, true);
        this.adapter = new NotifyCleanItemAdapter(getContext(), this.records, swipeManager, true);
        swipeManager.setCallback(new BatchDeleteListener(this));
        swipeManager.setAdapter(this.adapter);
        listView.setPopIsOpenListener(new ActionModeCallback(this, swipeManager));
        swipeManager.setSwipeListener(new ItemActionListener(this));
        this.adapter.setClickListener(new NotificationClickListener(this));
        this.adapter.setLongClickListener(new InfoClickListener(this));

        adapter.setItemViewClickListener(new GroupSelectListener(this));

        pages.add(listPage);

        // This local shadows the field adapter; from here on the bare name is the pager adapter,
        // while this.adapter still holds the item adapter.
        NotifyPagerAdapter adapter = new NotifyPagerAdapter(getContext(), pages, true);
        adapter.setFloatingMode(true);
        viewPager.setAdapter(adapter);

        cleanAllContainer = view.findViewById(R.id.nc_clean_all_container);
        // Any touch on the clean-all container closes the window; the button inside it has its own
        // click listener.
        cleanAllContainer.setOnTouchListener(new TouchDismissListener(this));
        cleanAllButton = ((ImageView) view.findViewById(R.id.nc_clean_all));
        cleanAllButton.setImageResource(R.drawable.btn_notify_clean_floating_trash);
        cleanAllContainer.setBackgroundColor(Color.TRANSPARENT);
        cleanAllButton.setOnClickListener(new CleanAllClickListener(this));

        ((RelativeLayout) view.findViewById(R.id.nc_floating_tabs)).setVisibility(View.VISIBLE);
        ImageView settingView = ((ImageView) view.findViewById(R.id.nc_v_setting));
        settingView.setOnClickListener(new SettingClickListener(this));

        return view;
    }

    // Shows a toast and records a filter choice for one package; type 2 picks the reject message
    // and any other value the ignore message. Empty or protected package names are ignored
    // entirely.
    void recordTypeChange(String packageName, int type) {
        if (TextUtils.isEmpty(packageName)) {
            return;
        }
        if (PackageFilter.isProtectedPackage(packageName)) {
            return;
        }
        String appLabel = "";
        // A failed label lookup leaves appLabel empty, so the toast still shows, just without a
        // name.
        try {
            ApplicationInfo info = ProxyPackageManager.getInstance()
                    .getApplicationInfo(packageName, 0);
            appLabel = ProxyPackageManager.getInstance().getApplicationLabel(info).toString();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        String tip = getResources2().getString(
                type == 2 ? R.string.notify_clean_setting_type_changed_reject
                        : R.string.notify_clean_pkg_ignore, appLabel);
        ToastUtils.show(tip);
        boolean isSys = false;

        // A package that cannot be found is recorded as non-system.
        try {
            ApplicationInfo applicationInfo = ProxyPackageManager.getInstance()
                    .getApplicationInfo(packageName, 0);
            isSys = !ApplicationFilter.isThirdPartyApp(applicationInfo);

        } catch (PackageManager.NameNotFoundException e) {
        }

        // The third argument is fixed at 1, in the slot where NotifyTypeClickListener passes the
        // old type.
        ActionRecordEntity record = new ActionRecordEntity(packageName, isSys, 1, type,
                System.currentTimeMillis());
        this.actionRecords.add(record);
    }

    // Removes the header of this priority's group once no row of it is left. Nothing happens
    // while the group still has rows.
    static void removeBean(NotifyCleanItemAdapter adapter, int priority) {
        NotifyRecord bean = ItemViewUtil
                .findBean(adapter.getItems(), priority);
        if (bean != null) {
            adapter.removeBean(bean);
        }
    }

    // Clears the whole list with an animation: every adapter item goes into removeItems, while
    // only the rows now on screen are animated. Example: with first visible position 5 and last 9,
    // child slots 0 to 4 are checked and each slot that has a view is queued.
    void removeVisibleItems(NotifyCleanItemAdapter adapter, ListView listView) {
        // An empty adapter starts no animation, so animating stays false.
        if (adapter.isEmpty()) {
            return;
        }
        ArrayList removeItems = new ArrayList();
        ArrayList removeIndexes = new ArrayList();
        int firstVisibleIndex = listView.getFirstVisiblePosition();
        int lastVisibleIndex = listView.getLastVisiblePosition();
        for (int p = 0; p <= lastVisibleIndex - firstVisibleIndex; p++) {
            View itemView = listView.getChildAt(p);
            if (itemView != null) {
                removeIndexes.add(Integer.valueOf(p));
            }
        }
        for (NotifyRecord item : (List<NotifyRecord>) adapter.getItems()) {
            removeItems.add(item);
        }
        animateItemsOut(removeItems, removeIndexes, listView, true);
    }

    public void animateItemsOut(ArrayList removeItems, ArrayList removeIndexes,
                                ListView listView, boolean removeList) {
        // Set before any animation starts; listView is disabled so rows cannot be tapped while
        // they slide.
        this.animating = true;

        listView.setEnabled(false);

        // Staggered slide-out; only the last visible row reports the end of the animation
        for (int p = 0; p < removeIndexes.size(); p++) {
            // The third argument grows by 50 per row, so 0 for the first row and 150 for the
            // fourth. The listener built for the last row carries both lists and removeList.
            if (p == removeIndexes.size() - 1) {
                AnimationUtil.animateOut(
                        listView.getChildAt(((Integer) removeIndexes.get(p)).intValue()),
                        100, 50 * p, new RemoveAnimationListener(this, listView,
                                removeItems, removeIndexes, removeList));
            } else {
                AnimationUtil.animateOut(listView.getChildAt(((Integer) removeIndexes.get(p))
                        .intValue()), 100, 50 * p, null);
            }
        }
    }

    // Null is ignored; an empty list posts RefreshRunnable on the handler after 700 ms, and a
    // non-empty list does nothing.
    void dismissIfEmpty(List records) {
        if (records == null) {
            return;
        }
        if (records.size() == 0) {
            getHandler().postDelayed(new RefreshRunnable(this), 700L);
        }
    }

    // Finishes the hosting activity, which closes the floating window.
    final void closeWindow() {
        Activity activity = getActivity();
        activity.finish();
    }

    @Override
    protected void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            // Message 0 is the only one handled: it shows the pager, then rebuilds the rows from
            // the stored notifications.
            case 0:
                if ((this.viewPager != null)
                        && (this.viewPager.getVisibility() != View.VISIBLE)) {
                    this.viewPager.setVisibility(View.VISIBLE);
                }

                List<NotifyRecord> bbsrList = new ArrayList();
                NotificationSniffer.initIds();
                // The list is read under its own lock, the same one dispatchDestroy takes to clear
                // it. An empty list returns early and leaves the adapter's current rows in place.
                synchronized (this.statusBarNotifications) {
                    if (this.statusBarNotifications.isEmpty()) {
                        return;
                    }

                    for (StatusBarNotification sbn : (List<StatusBarNotification>) this.statusBarNotifications) {
                        // Null entries and ongoing notifications are dropped; the user id fills
                        // four constructor slots of NotificationRecord.
                        if ((sbn != null) && (!sbn.isOngoing())) {

                            NotificationRecord nr = new NotificationRecord(sbn.getPackageName(), sbn.getTag(), sbn.getId(),
                                    sbn.getUserId(), sbn.getUserId(), sbn.getUserId(), sbn.getUserId(), sbn.getNotification());

                            NotifyRecord tcr = NotificationSniffer.buildNotificationInfo(true, getContext(), nr);
                            if (tcr != null) {
                                // Rows built here get smallIcon 2, while groupByApp gives its
                                // header rows 0.
                                tcr.setSmallIcon(2);
                                bbsrList.add(tcr);
                            }
                        }
                    }
                }
                // Uses NotifyRecord's own ordering, which decides the run order groupByApp sees.
                Collections.sort(bbsrList);
                if (!this.skipReload) {
                    this.adapter.replaceItems(groupByApp(bbsrList));
                }
                this.skipReload = false;

                // With the force-stop flag on, ForceStopRunnable is posted on listView 1500 ms
                // after each reload.
                if (FeatureFlags.isForceStopEnabled()) {
                    this.listView.postDelayed(new ForceStopRunnable(this), 1500L);
                }
        }
    }

    // Rows sorted by priority, each run of one priority (one app) led by its header row. Sorting
    // must place equal priorities next to each other, because each header covers one run.
    public static List groupByApp(List<NotifyRecord> bbsrList) {
        List<NotifyRecord> items = new ArrayList();
        // A header entry starts each run of records with the same priority
        if (!bbsrList.isEmpty()) {
            // Example: priorities 3, 3, 5 give header 3, both rows of 3, header 5, then the row of
            // 5. Each header takes the package name of the first record of its run and is
            // clearable. Empty input returns an empty list.
            int groupPriority = ((NotifyRecord) bbsrList.get(0)).getPriority();
            items.add(new NotifyRecordBuilder(
                    ((NotifyRecord) bbsrList.get(0)).getPkgName())
                    .setPriority(groupPriority).setClearable(true)
                    .setSmallIcon(0).build());
            for (Iterator iterator = bbsrList.iterator(); iterator.hasNext(); ) {
                NotifyRecord item = (NotifyRecord) iterator.next();
                if (groupPriority != item.getPriority()) {
                    groupPriority = item.getPriority();
                    items.add(new NotifyRecordBuilder(item.getPkgName())
                            .setSmallIcon(0).setPriority(groupPriority)
                            .setClearable(true).build());
                    items.add(item);
                } else {
                    items.add(item);
                }
            }
        }
        return items;
    }

    private void loadWallpaper() {
        // A blur kept from an earlier load is shown at once if its bitmap is still alive; a new
        // blur is started either way.
        if ((this.blurDrawable != null) && (this.blurDrawable.getBitmap() != null)
                && (!this.blurDrawable.getBitmap().isRecycled())) {
            this.blurBgImage.setImageDrawable(this.blurDrawable);
        }
        Drawable wallpaper;
        try {
            wallpaper = WallpaperManager.getInstance(getContext()).getDrawable();
        } catch (Throwable e) {
            // Newer systems refuse the wallpaper to apps without storage access: the window then
            // keeps its plain background.
            return;
        }
        // The wallpaper and the settings 15 and 0.25F go to AsyncBlur, with an IconLoadCallback
        // built from this view and the original wallpaper.
        AsyncBlur.blur(wallpaper, 15, 0.25F,
                new IconLoadCallback(this, wallpaper));
    }

    @Override
    protected void dispatchDestroy() {
        new ResetThread(this).startThread();

        super.dispatchDestroy();

        // Queued action records are handed to NotifyListStore and then cleared, so the same
        // records are not handed over again.
        NotifyListStore.appendAnfsList(this.actionRecords);
        this.actionRecords.clear();

        // The image view drops the drawable before its bitmap is recycled, since drawing a
        // recycled bitmap throws.
        this.blurBgImage.setImageDrawable(null);
        if ((this.blurDrawable != null) && (this.blurDrawable.getBitmap() != null)
                && (!this.blurDrawable.getBitmap().isRecycled())) {
            this.blurDrawable.getBitmap().recycle();
            this.blurDrawable = null;
        }
        // Same lock as handleMessage, so a rebuild never reads the list while it is being cleared.
        synchronized (this.statusBarNotifications) {
            this.statusBarNotifications.clear();
        }
    }

    @Override
    protected void dispatchActivityResult(int requestCode, int resultCode, Intent data) {
        super.dispatchActivityResult(requestCode, resultCode, data);
        // Any returning activity, such as the settings page opened with request code 0, closes the
        // window if notification cleaning is off at that point.
        if (!NotifyCleanSetting.getInstance().isEnabled()) {
            getActivity().finish();
        }
    }
}
