/*
 * Shows packages' notification handling in three tabs, normal, collect and reject, and lets the
 * user move a package between them through a radio dialog. createViewTemplate builds the toolbar,
 * createView builds a ViewPager of three list pages whose adapters wrap this page's own item
 * lists, and each resume starts loadTask again. A list of NotifyItemInfo arriving in handleMessage
 * as what 0 is split into those lists by type, sorted and pushed to the adapters, and the tab
 * titles show the resulting counts. Row clicks from the three item-click listeners end in
 * showItemSettingDialog, and destroy hands selectedItems to NotifyListStore.
 */
package com.solviren.kingmaster.toolbox.notifyclean.ui;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.solviren.R;
import com.solviren.common.thread.ThreadStarter;
import com.solviren.common.uilib.ActionMenu;
import com.solviren.common.uilib.PagerSlidingTabStrip;
import com.solviren.common.uilib.template.ViewTemplate;
import com.solviren.common.utils.cache.DataListener;
import com.solviren.common.utils.pm.AppContext;
import com.solviren.kingmaster.baseui.UserCenterTopBar;
import com.solviren.kingmaster.toolbox.access.notify.store.NotifyListStore;
import com.solviren.kingmaster.toolbox.notifyclean.remote.NotifyCleanNotifier;
import com.solviren.kingmaster.toolbox.notifyclean.ui.center.NotifyCenterGuideActivity;
import com.solviren.master.main.ui.ColoredSizedText;
import com.solviren.master.main.ui.SpannableJoiner;
import com.solviren.masterlib.network.statics.ActionStateStore;
import com.solviren.masterlib.notifycenter.settings.NotifyCenterSettings;
import com.solviren.masterlib.notifyclean.settings.NotifyCleanSetting;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;

public class NotifyCleanSettingPage extends com.solviren.kingmaster.toolbox.notifyclean.ui.BaseNotifyPage
{

    /**
     * Static entry for the three item-click listeners, which are separate classes holding only a
     * page reference and so cannot call the private onItemClicked.
     */
    static void handleItemClick(NotifyCleanSettingPage page, NotifyItemAdapter adapter, int position)
    {
        page.onItemClicked(adapter, position);
    }

    public NotifyCleanSettingPage(Context context)
    {
        super(context);
        // Every list and map is created here, before createView, so the adapters built there get
        // real lists and handleMessage can clear them without null checks.
        normalItems = new ArrayList();
        collectItems = new ArrayList();
        rejectItems = new ArrayList();
        normalItemMap = new Hashtable();
        collectItemMap = new Hashtable();
        selectedItems = new ArrayList();
        pageHolder = null;
        // One task instance is kept; dispatchResume starts this same instance on every resume.
        loadTask = new LoadNotifyListTask(this);
    }

    /**
     * Writes false to the clean setting, counts the action under its key, cancels the clean
     * notification and starts the service task on its own thread, then opens
     * NotifyCleanOpenActivity and finishes the current activity.
     */
    final void enableNotifyClean()
    {
        NotifyCleanSetting.getInstance().setEnabled(false);
        ActionStateStore.incrementActionCount(180243);
        NotifyCleanNotifier.cancelNotification(getContext());
        (new StartNotifyCleanServiceTask(this)).startThread();
        Context context = getContext();
        Intent intent = new Intent(context, NotifyCleanOpenActivity.class);
        context.startActivity(intent);
        getActivity().finish();
    }

    /**
     * Builds a four-row radio dialog for package s whose current type is i; the shared
     * ItemTypeSelectListener is given the type, package and dialog so a row click can be tied to
     * this package.
     */
    private void showItemSettingDialog(View view, String s, int i)
    {
        android.view.LayoutInflater layoutinflater = getLayoutInflater();
        View view1 = layoutinflater.inflate(R.layout.notify_clean_item_setting_dialog, null);
        ImageView imageview = (ImageView)view1.findViewById(R.id.setting_title_icon);

        // The icon is only loaded when a cache listener exists; default_icon is passed to loadIcon
        // along with the package name.
        DataListener imagecacheloader = getCache();
        if(imagecacheloader != null)
        {
            Drawable drawable = AppContext.getResources().getDrawable(R.drawable.default_icon);
            imagecacheloader.loadIcon(s, imageview, drawable);
        }

        Dialog dialog = new Dialog(getContext(), R.style.Theme_Dialog);
        // Feature 1 is Window.FEATURE_NO_TITLE; Android only accepts a window feature request
        // before setContentView, so this must stay ahead of it.
        dialog.requestWindowFeature(1);
        dialog.setCanceledOnTouchOutside(true);
        // Width comes from the dialog_width dimension and height -2 is WRAP_CONTENT, so the dialog
        // is as tall as its rows.
        ViewGroup.LayoutParams layoutparams = new ViewGroup.LayoutParams(AppContext.getResources().getDimensionPixelSize(R.dimen.dialog_width), -2);
        dialog.setContentView(view1, layoutparams);

        ImageView imageview1 = (ImageView)view1.findViewById(R.id.nc_setting_cb_normal);
        ImageView imageview2 = (ImageView)view1.findViewById(R.id.nc_setting_cb_collect);
        ImageView imageview3 = (ImageView)view1.findViewById(R.id.nc_setting_cb_collectmsg);
        ImageView imageview4 = (ImageView)view1.findViewById(R.id.nc_setting_cb_reject);
        TextView textview = (TextView)view1.findViewById(R.id.nc_setting_item_normal);
        TextView textview1 = (TextView)view1.findViewById(R.id.nc_setting_item_collect);
        TextView textview2 = (TextView)view1.findViewById(R.id.nc_setting_item_collectmsg);
        TextView textview3 = (TextView)view1.findViewById(R.id.nc_setting_item_reject);
        // One listener instance serves all four rows, which differ only in the Integer tags set
        // below.
        ItemTypeSelectListener itemtypeselectlistener = new ItemTypeSelectListener(this, i, s, dialog);
        LinearLayout linearlayout = (LinearLayout)view1.findViewById(R.id.pandora_item_normal_container);
        LinearLayout linearlayout1 = (LinearLayout)view1.findViewById(R.id.pandora_item_collect_container);
        LinearLayout linearlayout2 = (LinearLayout)view1.findViewById(R.id.pandora_item_collectmsg_container);
        LinearLayout linearlayout3 = (LinearLayout)view1.findViewById(R.id.pandora_item_reject_container);
        // each row is tagged with the notify type it selects
        linearlayout.setTag(Integer.valueOf(0));
        linearlayout1.setTag(Integer.valueOf(1));
        linearlayout2.setTag(Integer.valueOf(3));
        linearlayout3.setTag(Integer.valueOf(2));
        linearlayout.setOnClickListener(itemtypeselectlistener);
        linearlayout1.setOnClickListener(itemtypeselectlistener);
        linearlayout2.setOnClickListener(itemtypeselectlistener);
        linearlayout3.setOnClickListener(itemtypeselectlistener);

        // Marks the current type: 0 checks normal, 1 collect, 3 collectmsg, and any other value, 2
        // included, falls to the reject row. For example i = 3 sets the radio image on
        // nc_setting_cb_collectmsg and colors its label with the primary blue.
        if(i == 0)
        {
            imageview1.setImageResource(R.drawable.radio_checked_common);
            textview.setTextColor(AppContext.getResources().getColor(R.color.global_primary_blue_color));
        } else if(i == 1)
        {
            imageview2.setImageResource(R.drawable.radio_checked_common);
            textview1.setTextColor(AppContext.getResources().getColor(R.color.global_primary_blue_color));
        } else if(i == 3)
        {
            imageview3.setImageResource(R.drawable.radio_checked_common);
            textview2.setTextColor(AppContext.getResources().getColor(R.color.global_primary_blue_color));
        } else
        {
            imageview4.setImageResource(R.drawable.radio_checked_common);
            textview3.setTextColor(AppContext.getResources().getColor(R.color.global_primary_blue_color));
        }
        dialog.show();
    }

    @Override
    protected void dispatchDestroy()
    {
        // selectedItems is handed to NotifyListStore before the lists are cleared; clearing first
        // would pass it an empty list.
        super.dispatchDestroy();
        NotifyListStore.appendAnstList(selectedItems);
        normalItems.clear();
        collectItems.clear();
        rejectItems.clear();
        selectedItems.clear();
    }

    @Override
    protected void dispatchResume()
    {
        super.dispatchResume();
        // Runs on every resume, so the tabs are reloaded each time the page comes back; the lists
        // change only when handleMessage receives a what 0 message.
        loadTask.startThread();
        // The toolbar's guide dot is refreshed from NotifyCenterSettings on each resume, which
        // needs createViewTemplate to have set toolbar already.
        UserCenterTopBar titlebar = toolbar;
        boolean flag = NotifyCenterSettings.shouldShowGuideDot();
        titlebar.setNoticeDotVisible(flag);
        // The guide activity opens only when the activity's intent carries the outer-guide extra
        // and the enhance text is still due; onNewIntent keeps that intent current, so a
        // re-delivered launch is checked here too.
        if(getActivity().getIntent() != null && NotifyCenterSettings.shouldShowEnhanceText()
                && getActivity().getIntent().hasExtra("login_activity_notify_guide_outer"))
        {
            Intent intent = new Intent(getActivity(), NotifyCenterGuideActivity.class);
            intent.putExtra("login_activity_notify_guide_outer", true);
            getActivity().startActivity(intent);
        }
    }

    /**
     * Builds tab i's title as a count at size 24, then the unit and, on a new line, the tab name
     * at size 13. For example tab 1 with 4 collect items shows "4", the unit, then the collect
     * label below. Any index other than 0 to 2 gets the plain notify_clean_normal string.
     */
    @Override
    protected CharSequence getPageTitle(int i)
    {
        int k;
        // the selected tab is drawn opaque white, the others translucent
        if(i == tabStrip.getmCurrentTab())
            k = -1;
        else
            k = -1761607681;
        ColoredSizedText coloredsizedtext;
        ColoredSizedText coloredsizedtext1;
        ColoredSizedText coloredsizedtext2;
        // The three cases read the adapters' counts, so the adapters from createView must exist
        // before any title is requested.
        switch(i)
        {
        case 0:
            coloredsizedtext = new ColoredSizedText("" + normalAdapter.getCount(), 24, k);
            coloredsizedtext1 = new ColoredSizedText(getString2((long)R.string.notify_celan_unit_kuan), 13, k);
            coloredsizedtext2 = new ColoredSizedText("\n"
                    + getString2((long)R.string.notify_clean_setting_type_normal), 13, k);
            break;
        case 1:
            coloredsizedtext = new ColoredSizedText("" + collectAdapter.getCount(), 24, k);
            coloredsizedtext1 = new ColoredSizedText(getString2((long)R.string.notify_celan_unit_kuan), 13, k);
            coloredsizedtext2 = new ColoredSizedText("\n"
                    + getString2((long)R.string.notify_clean_setting_type_collect), 13, k);
            break;
        case 2:
            coloredsizedtext = new ColoredSizedText("" + rejectAdapter.getCount(), 24, k);
            coloredsizedtext1 = new ColoredSizedText(getString2((long)R.string.notify_celan_unit_kuan), 13, k);
            coloredsizedtext2 = new ColoredSizedText("\n"
                    + getString2((long)R.string.notify_clean_setting_type_reject), 13, k);
            break;
        default:
            return AppContext.getResources().getString(R.string.notify_clean_normal);
        }
        return SpannableJoiner.join(coloredsizedtext, coloredsizedtext1, coloredsizedtext2);
    }

    @Override
    @SuppressLint("InflateParams")
    protected View createView()
    {
        // The right menu icon and its click listener are only installed while the clean setting
        // reports enabled; otherwise the toolbar's right icon is left untouched.
        if (NotifyCleanSetting.getInstance().isEnabled()) {
            toolbar.getRightIcon().setVisibility(View.VISIBLE);
            toolbar.setRightIcon(AppContext.getResources().getDrawable(R.drawable.template_menu), R.string.title_bar_menu);
            toolbar.setRightClickListener(new MenuClickListener(this));
        }
        View view = inflater.inflate(R.layout.setting_page_notify_proc, null);
        viewPager = (ViewPager)view.findViewById(R.id.view_pager);
        tabStrip = (PagerSlidingTabStrip)view.findViewById(R.id.setting_tabs);
        containView = view.findViewById(R.id.contain_view);
        // The content stays hidden behind the progress bar until the first list arrives in
        // handleMessage.
        containView.setVisibility(View.GONE);
        progressBar = view.findViewById(R.id.progress_bar);
        progressBar.setVisibility(View.VISIBLE);

        View view3 = inflater.inflate(R.layout.setting_viewpager_item_view, null);
        normalListView = (ListView)view3.findViewById(R.id.setting_listview);
        View normalEmptyView = ((ViewStub)view3.findViewById(R.id.list_empty)).inflate();
        ((TextView)normalEmptyView.findViewById(R.id.nc_list_empty_desc))
                .setText(getString2((long)R.string.notify_clean_empty_normal_notification));
        normalListView.setEmptyView(normalEmptyView);
        // The adapter starts on the same normalItems list that handleMessage later refills and
        // passes to setItems.
        normalAdapter = new NotifyItemAdapter(this, normalItems);
        normalAdapter.setListener(getCache());
        normalListView.setAdapter(normalAdapter);
        normalListView.setOnItemClickListener(new NormalItemClickListener(this));

        View view8 = inflater.inflate(R.layout.setting_viewpager_item_view, null);
        collectListView = (ListView)view8.findViewById(R.id.setting_listview);
        View collectEmptyView = ((ViewStub)view8.findViewById(R.id.list_empty)).inflate();
        ((TextView)collectEmptyView.findViewById(R.id.nc_list_empty_desc))
                .setText(getString2((long)R.string.notify_clean_empty_collect_notification));
        collectListView.setEmptyView(collectEmptyView);
        collectAdapter = new NotifyItemAdapter(this, collectItems);
        collectAdapter.setListener(getCache());
        collectListView.setAdapter(collectAdapter);
        collectListView.setOnItemClickListener(new CollectItemClickListener(this));

        View view11 = inflater.inflate(R.layout.setting_viewpager_item_view, null);
        rejectListView = (ListView)view11.findViewById(R.id.setting_listview);
        View rejectEmptyView = ((ViewStub)view11.findViewById(R.id.list_empty)).inflate();
        ((TextView)rejectEmptyView.findViewById(R.id.nc_list_empty_desc))
                .setText(getString2((long)R.string.notify_clean_empty_reject_notification));
        rejectListView.setEmptyView(rejectEmptyView);
        rejectAdapter = new NotifyItemAdapter(this, rejectItems);
        rejectAdapter.setListener(getCache());
        rejectListView.setAdapter(rejectAdapter);
        rejectListView.setOnItemClickListener(new RejectItemClickListener(this));

        // Add order fixes the tab indices, 0 normal, 1 collect and 2 reject, which the switch in
        // getPageTitle relies on.
        pages.add(view3);
        pages.add(view8);
        pages.add(view11);
        pagerAdapter.setViews(pages);
        viewPager.setAdapter(pagerAdapter);
        // The tab strip is bound last, once all three adapters exist, because the titles read
        // their counts.
        tabStrip.setViewPager(viewPager);
        return view;
    }

    /**
     * Created in createView and null until then, which is why handleMessage checks them before
     * use.
     */
    NotifyItemAdapter normalAdapter;
    NotifyItemAdapter collectAdapter;
    NotifyItemAdapter rejectAdapter;
    private View containView;
    private View progressBar;
    protected PagerSlidingTabStrip tabStrip;
    /**
     * Per-tab backing lists rebuilt by handleMessage; collectItems takes types 1 and 3 alike.
     */
    private ArrayList normalItems;
    private ArrayList collectItems;
    private ArrayList rejectItems;
    Hashtable normalItemMap;
    Hashtable collectItemMap;
    /**
     * Assigned by createViewTemplate and then used by createView and dispatchResume.
     */
    UserCenterTopBar toolbar;
    private ListView normalListView;
    private ListView collectListView;
    private ListView rejectListView;
    /**
     * Handed to NotifyListStore.appendAnstList and cleared when the page is destroyed.
     */
    List selectedItems;
    ActionMenu pageHolder;
    ThreadStarter loadTask;

    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        // Replaces the activity's intent so the extra check in dispatchResume sees the newest
        // launch intent, not the first one.
        getActivity().setIntent(intent);
    }

    @Override
    protected void onViewCreated()
    {
        super.onViewCreated();
    }

    @Override
    public ViewTemplate createViewTemplate()
    {
        Context context = getContext();
        toolbar = new UserCenterTopBar(context,
                AppContext.getResources().getString(R.string.notify_clean_setting_page_desc));
        return toolbar;
    }

    @Override
    public void handleMessage(Message message)
    {
        // A null message is dropped before the base class sees it.
        if(message != null)
        {
            // Every non-null message reaches the base class first; only what 0 is handled here.
            super.handleMessage(message);
            switch(message.what)
            {
            case 0:
                Object obj = message.obj;
                ArrayList arraylist = null;
                // An obj that is not an ArrayList leaves arraylist null, so the tabs keep their
                // previous contents.
                if(obj instanceof ArrayList)
                {
                    try
                    {
                        arraylist = (ArrayList)message.obj;
                    } catch(Throwable throwable)
                    {
                    }
                }
                if(arraylist != null)
                {
                    // The lists are rebuilt from scratch on each delivery, so a reload never
                    // duplicates items.
                    normalItems.clear();
                    collectItems.clear();
                    rejectItems.clear();
                    // types 1 and 3 both belong to the collect tab
                    for(NotifyItemInfo notifyiteminfo : (ArrayList<NotifyItemInfo>)arraylist)
                    {
                        // An item whose type is outside 0 to 3 lands in no tab.
                        if(notifyiteminfo.type == 0)
                        {
                            normalItems.add(notifyiteminfo);
                        } else if(notifyiteminfo.type == 1 || notifyiteminfo.type == 3)
                        {
                            collectItems.add(notifyiteminfo);
                        } else if(notifyiteminfo.type == 2)
                        {
                            rejectItems.add(notifyiteminfo);
                        }
                    }
                    // Collections.sort uses NotifyItemInfo's natural order, so that class has to
                    // be Comparable; the size checks only skip empty lists.
                    if(normalItems.size() > 0)
                        Collections.sort(normalItems);
                    if(collectItems.size() > 0)
                        Collections.sort(collectItems);
                    if(rejectItems.size() > 0)
                        Collections.sort(rejectItems);
                    // The first delivered list, even an empty one, swaps the progress bar for the
                    // content.
                    if(progressBar.getVisibility() == View.VISIBLE)
                        progressBar.setVisibility(View.GONE);
                    if(containView.getVisibility() != View.VISIBLE)
                        containView.setVisibility(View.VISIBLE);
                    if(normalAdapter != null)
                    {
                        // When an empty adapter is about to get items, the empty view is hidden
                        // and the list shown explicitly before setItems runs.
                        if(normalAdapter.getCount() == 0 && normalItems.size() > 0)
                        {
                            View view1 = normalListView.getEmptyView();
                            if(view1 != null)
                                view1.setVisibility(View.GONE);
                            normalListView.setVisibility(View.VISIBLE);
                        }
                        normalAdapter.setItems(normalItems);
                    }
                    if(collectAdapter != null)
                    {
                        if(collectAdapter.getCount() == 0 && collectItems.size() > 0)
                        {
                            View view = collectListView.getEmptyView();
                            if(view != null)
                                view.setVisibility(View.GONE);
                            collectListView.setVisibility(View.VISIBLE);
                        }
                        collectAdapter.setItems(collectItems);
                    }
                    if(rejectAdapter != null)
                    {
                        if(rejectAdapter.getCount() == 0 && rejectItems.size() > 0)
                        {
                            View view2 = rejectListView.getEmptyView();
                            if(view2 != null)
                                view2.setVisibility(View.GONE);
                            rejectListView.setVisibility(View.VISIBLE);
                        }
                        rejectAdapter.setItems(rejectItems);
                    }
                    // Refreshing the tab strip lets the titles, which carry the counts, be rebuilt
                    // for the new lists.
                    if(tabStrip != null)
                    {
                        tabStrip.notifyDataSetChanged();
                    }
                }
                break;

            default:
                break;
            }
        }
    }

    /**
     * A position at or past the adapter's count finds no item and opens no dialog; otherwise the
     * item's package and current type open the dialog, so a row of type 2 opens with the reject
     * row checked.
     */
    private void onItemClicked(NotifyItemAdapter notifyitemadapter, int i)
    {
        NotifyItemInfo notifyiteminfo = null;
        int j = notifyitemadapter.getCount();
        if(i < j)
        {
            notifyiteminfo = (NotifyItemInfo)notifyitemadapter.getItem(i);
        }
        if(notifyiteminfo != null)
        {
            View contentView = getContentView();
            String s = notifyiteminfo.pkgName;
            int k = notifyiteminfo.type;
            showItemSettingDialog(contentView, s, k);
        }
    }

}
