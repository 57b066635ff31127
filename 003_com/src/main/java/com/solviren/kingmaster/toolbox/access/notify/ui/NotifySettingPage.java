/*
 * Shows a three-tab pager that sorts apps into normal, collect and reject notification lists, and
 * reopens any app's setting in a radio dialog when its row is tapped. createViewTemplate must run
 * before createView, which uses the title bar it stores. Each resume starts LoadItemsThread, which
 * fills the label and system-flag caches here and posts an item list that handleMessage splits by
 * item.type into three ArrayLists shared with the adapters. Tab titles are rebuilt from the
 * adapter counts, and on destroy the selected packages go to NotifyListStore before every list is
 * cleared.
 */
package com.solviren.kingmaster.toolbox.access.notify.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.solviren.common.thread.ThreadStarter;
import com.solviren.common.uilib.ActionMenu;
import com.solviren.common.uilib.PagerSlidingTabStrip;
import com.solviren.common.uilib.template.ViewTemplate;
import com.solviren.common.utils.cache.DataListener;
import com.solviren.common.utils.pm.AppContext;
import com.solviren.kingmaster.baseui.BackTitleBarPage;
import com.solviren.kingmaster.baseui.TitleBarPage;
import com.solviren.kingmaster.toolbox.access.notify.aidl.NotifyAccessProxy;
import com.solviren.kingmaster.toolbox.access.notify.store.NotifyListStore;
import com.solviren.kingmaster.toolbox.notifyclean.ui.BaseNotifyPage;
import com.solviren.kingmaster.toolbox.notifyclean.ui.NotifyCleanOpenActivity;
import com.solviren.master.MasterBuildConfig;
import com.solviren.master.R;
import com.solviren.master.main.ui.ColoredSizedText;
import com.solviren.master.main.ui.SpannableJoiner;
import com.solviren.masterlib.network.statics.ActionStateStore;
import com.solviren.masterlib.notifyclean.settings.NotifyCleanSetting;
import com.solviren.resources2.ColorResources;
import com.solviren.resources2.DimenResources;
import com.solviren.resources2.DrawableIds;
import com.solviren.resources2.IdResources;
import com.solviren.resources2.LayoutResources;
import com.solviren.resources2.StringResources;
import com.solviren.masterlib.StyleResourceIds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

public class NotifySettingPage extends BaseNotifyPage {
    private View containView;
    private View progressBar;
    /**
     * Set by createViewTemplate; createView dereferences it, so it must not run before that
     * method.
     */
    TitleBarPage templatePage;
    private ListView normalList;
    private ListView collectList;
    private ListView rejectList;
    protected PagerSlidingTabStrip tabStrip;

    /**
     * These three lists are handed to their adapters at construction and are cleared and refilled
     * in place by handleMessage, so they stay the same objects for the page's life.
     */
    private ArrayList normalItems = new ArrayList();
    private ArrayList collectItems = new ArrayList();
    private ArrayList rejectItems = new ArrayList();

    /**
     * Per-package caches written by LoadItemsThread and kept across reloads, so a later resume
     * skips package manager calls for known packages. Hashtable rejects null keys and values,
     * which is why the loader only stores non-empty labels.
     */
    Hashtable appLabels = new Hashtable();
    Hashtable systemFlags = new Hashtable();

    NotifyAppAdapter normalAdapter;
    NotifyAppAdapter collectAdapter;
    NotifyAppAdapter rejectAdapter;

    /**
     * Passed to NotifyListStore.appendAnstList in dispatchDestroy and then emptied.
     */
    List selectedPackages = new ArrayList();
    ActionMenu actionMenu = null;

    /**
     * One loader for the page's life; dispatchResume starts it again on every resume.
     */
    ThreadStarter loadThread = new LoadItemsThread(this);

    public NotifySettingPage(Context context) {
        super(context);
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
    }

    @Override
    public ViewTemplate createViewTemplate() {
        String title = AppContext.getInstance().getString(StringResources.notify_clean_setting_page_desc);
        // Kept in templatePage so createView can add the menu icon to it.
        templatePage = new BackTitleBarPage(getContext(), title);
        return templatePage;
    }

    @Override
    @SuppressLint("InflateParams")
    protected View createView() {
        // The menu icon and its click listener are set only while the notification clean setting
        // is enabled; otherwise no right icon is made visible here.
        if (NotifyCleanSetting.getInstance().isEnabled()) {
            templatePage.getRightIcon().setVisibility(View.VISIBLE);
            Drawable drawable = AppContext.getInstance().getDrawable(DrawableIds.template_menu);
            templatePage.setRightIcon(drawable, R.string.title_bar_menu);
            templatePage.setRightClickListener(new MenuClickListener(this));
        }
        View root = inflater.inflate(LayoutResources.setting_page_notify_proc, null);
        viewPager = (ViewPager) root.findViewById(IdResources.view_pager);
        tabStrip = (PagerSlidingTabStrip) root.findViewById(IdResources.setting_tabs);
        containView = root.findViewById(IdResources.contain_view);
        // The pages start hidden behind the progress bar; the first load message handled by
        // handleMessage swaps the two.
        containView.setVisibility(View.GONE);
        progressBar = root.findViewById(IdResources.progress_bar);
        progressBar.setVisibility(View.VISIBLE);

        //正常通知
        View normalRoot = inflater.inflate(LayoutResources.setting_viewpager_item_view, null);
        normalList = (ListView) normalRoot.findViewById(IdResources.setting_listview);
        // The ViewStub in each page is inflated to become that list's empty view, carrying a
        // tab-specific empty message.
        View normal_empty = ((ViewStub) normalRoot.findViewById(IdResources.list_empty)).inflate();
        TextView empty_desc0 = (TextView) normal_empty.findViewById(IdResources.nc_list_empty_desc);
        empty_desc0.setText(getString2(StringResources.notify_clean_empty_normal_notification));
        normalList.setEmptyView(normal_empty);
        // The adapter holds normalItems itself, so refilling that list in handleMessage is what
        // changes this tab; getCache is the same cache showSettingDialog uses to load package
        // icons.
        normalAdapter = new NotifyAppAdapter(this, normalItems);
        normalAdapter.setListener(getCache());
        normalList.setAdapter(normalAdapter);
        normalList.setOnItemClickListener(new NormalItemClickListener(this));

        //收集通知
        View collectRoot = inflater.inflate(LayoutResources.setting_viewpager_item_view, null);
        // Same construction as the normal page, with collectItems and its own click listener so
        // taps resolve against collectAdapter.
        collectList = (ListView) collectRoot.findViewById(IdResources.setting_listview);
        View collect_empty = ((ViewStub) collectRoot.findViewById(IdResources.list_empty)).inflate();
        TextView empty_desc1 = (TextView) collect_empty.findViewById(IdResources.nc_list_empty_desc);
        empty_desc1.setText(getString2(StringResources.notify_clean_empty_collect_notification));
        collectList.setEmptyView(collect_empty);
        collectAdapter = new NotifyAppAdapter(this, collectItems);
        collectAdapter.setListener(getCache());
        collectList.setAdapter(collectAdapter);
        collectList.setOnItemClickListener(new CollectItemClickListener(this));

        //拦截通知
        View rejectRoot = inflater.inflate(LayoutResources.setting_viewpager_item_view, null);
        // Same construction again for the reject page, bound to rejectItems and rejectAdapter.
        rejectList = (ListView) rejectRoot.findViewById(IdResources.setting_listview);
        View reject_empty = ((ViewStub) rejectRoot.findViewById(IdResources.list_empty)).inflate();
        TextView empty_desc2 = (TextView) reject_empty.findViewById(IdResources.nc_list_empty_desc);
        empty_desc2.setText(getString2(StringResources.notify_clean_empty_reject_notification));
        rejectList.setEmptyView(reject_empty);
        rejectAdapter = new NotifyAppAdapter(this, rejectItems);
        rejectAdapter.setListener(getCache());
        rejectList.setAdapter(rejectAdapter);
        rejectList.setOnItemClickListener(new RejectItemClickListener(this));

        // This order fixes the tab positions 0, 1 and 2 that getPageTitle switches on.
        pages.add(normalRoot);
        pages.add(collectRoot);
        pages.add(rejectRoot);
        pagerAdapter.setViews(pages);
        viewPager.setAdapter(pagerAdapter);
        tabStrip.setViewPager(viewPager);
        return root;
    }

    @Override
    protected void dispatchResume() {
        super.dispatchResume();
        // Reloads on every resume, so the lists reflect current package statuses each time the
        // page comes back.
        loadThread.startThread();
    }

    final void openCleanActivity() {
        // The counter id differs between this app's build and the other build.
        ActionStateStore.incrementActionCount(MasterBuildConfig.isMaster ? 180315 : 382050);
        // Turns the setting off and disables access through the proxy, then opens
        // NotifyCleanOpenActivity with action_open_type 1 and finishes the current activity, so
        // this page is not left on the back stack.
        NotifyCleanSetting.getInstance().setEnabled(false);
        NotifyAccessProxy.getInstance().setAccessEnabled(false);
        Context context = getContext();
        Intent intent = new Intent(context, NotifyCleanOpenActivity.class);
        intent.putExtra("action_open_type", 1);
        context.startActivity(intent);
        getActivity().finish();
    }


    @Override
    public void handleMessage(Message msg) {
        // A null message returns before the superclass sees it.
        if (msg == null) {
            return;
        }
        super.handleMessage(msg);
        switch (msg.what) {
            // what 0 is the item list posted by LoadItemsThread.
            case 0:
                ArrayList all = null;
                try {
                    // A payload that is not an ArrayList fails the cast, leaving all null so the
                    // message is dropped without touching the lists.
                    all = (ArrayList) msg.obj;
                } catch (Throwable e) {
                }
                if (all == null) {
                    return;
                }
                ArrayList items;
                normalItems.clear();
                collectItems.clear();
                rejectItems.clear();

                // Items are binned by type: 0 goes to normal, 1 and 3 both go to collect, 2 to
                // reject, and any other type is dropped. For types 0, 3, 2 and 7 each tab gets one
                // item and the 7 is lost.
                for (Iterator iterator = all.iterator(); iterator.hasNext(); ) {
                    NotifyAppItem item = (NotifyAppItem) iterator.next();
                    if (item.type == 0) {
                        items = normalItems;
                    } else if (item.type == 1 || item.type == 3) {
                        items = collectItems;
                    } else if (item.type == 2) {
                        items = rejectItems;
                    } else {
                        items = null;
                    }
                    if (items != null) {
                        items.add(item);
                    }
                }
                // Collections.sort uses the items' natural ordering, so NotifyAppItem must be
                // Comparable or this throws ClassCastException.
                Collections.sort(normalItems);
                Collections.sort(collectItems);
                Collections.sort(rejectItems);
                // Only the first load changes these; later loads find them already in the right
                // state.
                if (progressBar.getVisibility() == View.VISIBLE) {
                    progressBar.setVisibility(View.GONE);
                }
                if (containView.getVisibility() != View.VISIBLE) {
                    containView.setVisibility(View.VISIBLE);
                }
                if (normalAdapter != null) {
                    // When a tab goes from no rows to some rows, its empty view is hidden and the
                    // list made visible before the new items are set.
                    if (normalAdapter.getCount() == 0 && normalItems.size() > 0) {
                        View emptyView = normalList.getEmptyView();
                        if (emptyView != null) {
                            emptyView.setVisibility(View.GONE);
                        }
                        normalList.setVisibility(View.VISIBLE);
                    }
                    normalAdapter.setItems(normalItems);
                }
                if (collectAdapter != null) {
                    if (collectAdapter.getCount() == 0 && collectItems.size() > 0) {
                        View emptyView = collectList.getEmptyView();
                        if (emptyView != null) {
                            emptyView.setVisibility(View.GONE);
                        }
                        collectList.setVisibility(View.VISIBLE);
                    }
                    collectAdapter.setItems(collectItems);
                }
                if (rejectAdapter != null) {
                    if (rejectAdapter.getCount() == 0 && rejectItems.size() > 0) {
                        View emptyView = rejectList.getEmptyView();
                        if (emptyView != null) {
                            emptyView.setVisibility(View.GONE);
                        }
                        rejectList.setVisibility(View.VISIBLE);
                    }
                    rejectAdapter.setItems(rejectItems);
                }
                // Redraws the tab titles, which getPageTitle builds from the adapter counts just
                // updated.
                if (tabStrip != null) {
                    tabStrip.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    protected CharSequence getPageTitle(int position) {
        int color = 0XFFFFFFFF; //白色,选中状态
        // The current tab is drawn opaque white and the others with alpha 0x96, that is 150 of
        // 255.
        if (position != tabStrip.getmCurrentTab()) {
            color = 0X96FFFFFF; //状态色
        }
        ColoredSizedText countText = null, unitText = null, typeText = null;
        // Each title is the count in size 24 followed by the unit and, on a new line, the tab's
        // type, both in size 13; with 5 collect rows, tab 1 reads 5, the unit, then the collect
        // label below.
        switch (position) {
            case 0:
                countText = new ColoredSizedText(normalAdapter.getCount() + "", 24, color);
                unitText = new ColoredSizedText(getString2(StringResources.notify_celan_unit_kuan), 13, color);
                typeText = new ColoredSizedText("\n" + getString2(StringResources.notify_clean_setting_type_normal), 13, color);
                break;
            case 1:
                countText = new ColoredSizedText(collectAdapter.getCount() + "", 24, color);
                unitText = new ColoredSizedText(getString2(StringResources.notify_celan_unit_kuan), 13, color);
                typeText = new ColoredSizedText("\n" + getString2(StringResources.notify_clean_setting_type_collect), 13, color);
                break;
            case 2:
                countText = new ColoredSizedText(rejectAdapter.getCount() + "", 24, color);
                unitText = new ColoredSizedText(getString2(StringResources.notify_celan_unit_kuan), 13, color);
                typeText = new ColoredSizedText("\n" + getString2(StringResources.notify_clean_setting_type_reject), 13, color);
                break;
            // Positions beyond the three pages fall back to a plain string without any count.
            default:
                return AppContext.getInstance().getString(StringResources.notify_clean_normal);
        }

        CharSequence ret = SpannableJoiner.join(countText, unitText, typeText);

        return ret;
    }

    void handleItemClick(NotifyAppAdapter adapter, int postion) {
        NotifyAppItem item = null;
        // Positions at or past the adapter's count give no item, so the tap does nothing.
        if (postion < adapter.getCount()) {
            item = (NotifyAppItem) adapter.getItem(postion);
        }
        if (item != null) {
            // The item's current type becomes the dialog's initial choice.
            showSettingDialog(getContentView(), item.packageName, item.type);
        }
    }


    /**
     * Opens the radio dialog for one package. The row for initType's tab is marked checked,
     * and a row tap goes to NotifyTypeClickListener with the tapped row's tag.
     */
    private void showSettingDialog(View anchor, String packageName, int initType){
        View view = getLayoutInflater().inflate(LayoutResources.notify_clean_item_setting_dialog, null);
        ImageView icon = (ImageView) view.findViewById(IdResources.setting_title_icon);
        DataListener cache = getCache();
        if (cache != null) {
            // Without a cache the icon view keeps whatever image the layout gave it.
            cache.load(packageName, icon, getResources2().getDrawable(DrawableIds.default_icon));
        }

        Dialog dialog = new Dialog(getContext(), StyleResourceIds.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);

        // Width comes from the dialog_width dimension; height wraps the content.
        dialog.setContentView(view, new ViewGroup.LayoutParams(AppContext.getResources()
                .getDimensionPixelSize(DimenResources.dialog_width), WindowManager.LayoutParams.WRAP_CONTENT));
        ImageView cb_normal = (ImageView) view.findViewById(IdResources.nc_setting_cb_normal);
        ImageView cb_colect = (ImageView) view.findViewById(IdResources.nc_setting_cb_collect);
        ImageView cb_reject = (ImageView) view.findViewById(IdResources.nc_setting_cb_reject);
        TextView t_normal = (TextView) view.findViewById(IdResources.nc_setting_item_normal);
        TextView t_collect = (TextView) view.findViewById(IdResources.nc_setting_item_collect);
        TextView t_reject = (TextView) view.findViewById(IdResources.nc_setting_item_reject);
        // The listener is given initType, the package and the dialog along with each row's tag.
        NotifyTypeClickListener listener = new NotifyTypeClickListener(this, initType, packageName, dialog);
        LinearLayout normal_container = (LinearLayout) view.findViewById(IdResources.pandora_item_normal_container);
        LinearLayout collect_container = (LinearLayout) view.findViewById(IdResources.pandora_item_collect_container);
        LinearLayout collectMsg_container = (LinearLayout) view.findViewById(IdResources.pandora_item_collectmsg_container);
        LinearLayout reject_container = (LinearLayout) view.findViewById(IdResources.pandora_item_reject_container);
        // The collect-message row is hidden, and the remaining rows are tagged 0, 1 and 2, the
        // same values handleMessage bins item types by.
        collectMsg_container.setVisibility(View.GONE);
        normal_container.setTag(0);
        collect_container.setTag(1);
        reject_container.setTag(2);

        normal_container.setOnClickListener(listener);
        collect_container.setOnClickListener(listener);
        reject_container.setOnClickListener(listener);

        // initType 3 checks the collect row just as 1 does, and every value other than 0, 1 or 3
        // checks the reject row, not only 2.
        if (initType == 0) {
            cb_normal.setImageResource(DrawableIds.radio_checked_common);
            t_normal.setTextColor(AppContext.getInstance().getColor(ColorResources.global_primary_blue_color));
        } else if (initType == 1 || initType == 3) {
            cb_colect.setImageResource(DrawableIds.radio_checked_common);
            t_collect.setTextColor(AppContext.getInstance().getColor(ColorResources.global_primary_blue_color));
        } else {
            cb_reject.setImageResource(DrawableIds.radio_checked_common);
            t_reject.setTextColor(AppContext.getInstance().getColor(ColorResources.global_primary_blue_color));
        }
        dialog.show();
    }

    @Override
    protected void dispatchDestroy() {
        super.dispatchDestroy();
        // The selected packages are saved before the lists are cleared; clearing first would hand
        // an empty list to the store.
        NotifyListStore.appendAnstList(selectedPackages);
        normalItems.clear();
        collectItems.clear();
        rejectItems.clear();
        selectedPackages.clear();
    }

}
