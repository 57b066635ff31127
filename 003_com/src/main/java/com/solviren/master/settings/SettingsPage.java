/*
 * Settings screen that fills one SettingItemAdapter with rows and lets the rows, dialog listeners
 * and worker threads of this package act on it through package-visible fields. The dismiss
 * listeners read pendingWizard to choose between redrawing the list and skipping one redraw. A
 * check of the accessibility task starts in the constructor and reports into accessibilityEnabled
 * on the main thread. Rows are added in onViewCreated, which also wires the list's click listener.
 */
package com.solviren.master.settings;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solviren.common.thread.ThreadStarter;
import com.solviren.common.uilib.template.ViewTemplate;
import com.solviren.common.utils.pm.AppContext;
import com.solviren.kingmaster.baseui.BaseListPage;
import com.solviren.kingmaster.baseui.TitleTemplate;
import com.solviren.kingmaster.baseui.dialog.UpdateDialog;
import com.solviren.kingmaster.setting.list.item.SettingItem;
import com.solviren.kingmaster.setting.list.item.SettingItemAdapter;
import com.solviren.kingmaster.toolbox.accessibility.extras.AccessCustomSingleTask;
import com.solviren.kingmaster.toolbox.accessibility.extras.AccessWindowBuilder;
import com.solviren.kingmaster.toolbox.accessibility.extras.FloatingWindow;
import com.solviren.kingmaster.toolbox.accessibility.extras.KmAccessTestDeviceAdmin;
import com.solviren.kingmaster.toolbox.accessibility.util.AccessSettings;
import com.solviren.master.R;
import com.solviren.master.app.KMApplication;
import com.solviren.master.main.ui.page.UnrootMainPage;

public class SettingsPage extends BaseListPage
{

    // Give the other classes of this package access to the private helpers below.
    static void callShowLoading(SettingsPage page, String message)
    {
        page.showLoading(message);
    }

    static void callShowAccessDialog(SettingsPage page, boolean flag)
    {
        page.showAccessDialog(flag);
    }

    /**
     * Fields get their start values before the threads are built, since both keep this page; the
     * accessibility check starts last, after the adapter and admin component exist. The
     * constructor builds notifyThread without starting it.
     */
    public SettingsPage(Context context)
    {
        super(context);
        pendingWizard = false;
        accessibilityEnabled = true;
        keyguardSecured = false;
        startTime = 0L;
        accessibilityThread = new AccessibilityStateThread(this);
        notifyThread = new NotifyAccessThread(this);
        adapter = new SettingItemAdapter(getContext());
        devicePolicyManager = (DevicePolicyManager)getContext().getSystemService(Context.DEVICE_POLICY_SERVICE);
        adminComponent = new ComponentName(getActivity(), KmAccessTestDeviceAdmin.class);
        accessibilityThread.startThread();
    }

    @Override
    protected void dispatchCreate(Bundle bundle)
    {
        super.dispatchCreate(bundle);
    }

    @Override
    protected boolean dispatchKeyUp(int i, KeyEvent keyevent)
    {
        boolean handled;
        // While the loading window shows, back only closes it and is reported as handled.
        if(i == KeyEvent.KEYCODE_BACK && loadingDialog != null && loadingDialog.isShowing())
        {
            dismissLoading();
            handled = true;
        } else
        {
            handled = super.dispatchKeyUp(i, keyevent);
        }
        return handled;
    }

    @Override
    protected void dispatchDestroy()
    {
        // The loading window is closed before the base page tears down, so it is not left on
        // screen after the page goes.
        dismissLoading();
        super.dispatchDestroy();
    }

    @Override
    protected BaseAdapter createAdapter()
    {
        // Returns the adapter made in the constructor, so rows added later in onViewCreated show
        // in the list the base page builds.
        return adapter;
    }

    @Override
    public ViewTemplate createTemplate()
    {
        return new TitleTemplate(getContext(), getString(2131165862L));
    }

    @Override
    protected View createContentView()
    {
        return getLayoutInflater().inflate(R.layout.gen_setting_page, null);
    }

    @Override
    protected int getListViewId()
    {
        return R.id.gen_setting_page_ll;
    }

    @Override
    protected void onViewCreated()
    {
        super.onViewCreated();
        keyguardSecured = UnrootMainPage.shouldShowNotice(getContext());
        addSettingItems();
        adapter.setItems(adapter.getItems());
        adapter.notifyDataSetChanged();
        listView.setOnItemClickListener(new SettingsItemClickListener(this));
        listView.setDivider(AppContext.getResources().getDrawable(R.drawable.list_view_divider_shape));
        // A delay of 0 asks the base page for a refresh straight away.
        requestRefreshDelayed(0L);
    }

    /**
     * Builds the rows in display order: the normal header, then two rows for turning access on
     * when AccessSettings reports it off, or five access rows when it is on, then the update and
     * Wi-Fi download rows, a blank header and the exit button. Example: access off gives 7 rows,
     * access on gives 10; the access state is read only when this runs.
     */
    private void addSettingItems()
    {
        boolean flag = AccessSettings.isAccessEnabled(KMApplication.getAppContext());
        Object obj = new NormalItem(this);
        adapter.addItem(((SettingItem) (obj)));
        if(!flag)
        {
            obj = new AccessTitleItem(this);
            adapter.addItem(((SettingItem) (obj)));
            obj = new AccessOpenItem(this);
            adapter.addItem(((SettingItem) (obj)));
        } else
        {
            obj = new AccessFeatureTitleItem(this);
            adapter.addItem(((SettingItem) (obj)));
            obj = new AccessFeatureItem(this);
            adapter.addItem(((SettingItem) (obj)));
            obj = new AccessGuardItem(this);
            adapter.addItem(((SettingItem) (obj)));
            obj = new DeviceAdminItem(this);
            adapter.addItem(((SettingItem) (obj)));
            obj = new UnrootAccessItem(this);
            adapter.addItem(((SettingItem) (obj)));
        }
        obj = new UpdateDownloadItem(this);
        adapter.addItem(((SettingItem) (obj)));
        obj = new WifiDownloadItem(this);
        adapter.addItem(((SettingItem) (obj)));
        obj = new PlaceholderItem(this);
        adapter.addItem(((SettingItem) (obj)));
        obj = new ExitItem(this);
        adapter.addItem(((SettingItem) (obj)));
    }

    /**
     * The dialog is shown before its text and buttons are set; the left button exits the app
     * through ExitConfirmListener, the right one only closes it, and a tap outside also closes it.
     */
    final void showExitDialog()
    {
        Object obj = getContext();
        String s = getResources().getString(R.string.setting_exit_km_content);
        obj = new UpdateDialog(((Context) (obj)));
        ((UpdateDialog) (obj)).show();
        ((UpdateDialog) (obj)).setMessage(s);
        ((UpdateDialog) (obj)).setTitle(R.string.setting_exit_km);
        ((UpdateDialog) (obj)).setLeftButtonText(R.string.setting_exit_km_left);
        ((UpdateDialog) (obj)).setRightButtonText(R.string.setting_exit_km_right);
        ((UpdateDialog) (obj)).setCanceledOnTouchOutside(true);
        ((UpdateDialog) (obj)).setLeftButtonListener(new ExitConfirmListener(this, ((UpdateDialog) (obj))));
        ((UpdateDialog) (obj)).setRightButtonListener(new ExitCancelListener(this, ((UpdateDialog) (obj))));
    }

    /**
     * flag true gives the keyguard message with only the I-know button, since visibility 8
     * (View.GONE) hides the right one; flag false gives the access-not-open message and shows
     * (View.VISIBLE) an open-now button that starts the wizard. Taps outside don't close it, and
     * SettingsDismissListener redraws the list unless the wizard was opened.
     */
    private void showAccessDialog(boolean flag)
    {
        Context context = getContext();
        UpdateDialog updatedialog = new UpdateDialog(context);
        updatedialog.show();
        int i;
        if(flag)
            i = R.string.unroot_keyguard_ecure_remain;
        else
            i = R.string.unroot_access_not_open_content;
        updatedialog.setMessageResource(i);
        updatedialog.setTitle(R.string.unroot_open_device_title);
        updatedialog.setLeftButtonText(R.string.unroot_access_i_know);
        if(flag)
            updatedialog.setRightButtonVisibility(8);
        else
        {
            updatedialog.setRightButtonVisibility(0);
            updatedialog.setRightButtonText(R.string.unroot_access_open_now);
        }
        updatedialog.setCanceledOnTouchOutside(false);
        updatedialog.setLeftButtonListener(new KeepDisabledClickListener(this, updatedialog));
        updatedialog.setRightButtonListener(new OpenWizardClickListener(this, updatedialog));
        updatedialog.setOnDismissListener(new SettingsDismissListener(this));
    }

    /**
     * Reminder dialog shown before asking for device admin: the hold-on button closes it via
     * CloseClickListener, and the OK button starts the device-admin request through
     * ConfirmDeviceAdminListener. The message is parsed as HTML, so its markup is rendered rather
     * than shown as text.
     */
    final void showUnrootRemindDialog()
    {
        Context context = getContext();
        Object obj = new UpdateDialog(context);
        ((UpdateDialog) (obj)).show();
        ((UpdateDialog) (obj)).setMessage(Html.fromHtml(getResources().getString(R.string.unroot_open_device_remind)));
        ((UpdateDialog) (obj)).setTitle(R.string.unroot_open_device_title);
        ((UpdateDialog) (obj)).setLeftButtonText(R.string.root_wizard_hold_on);
        ((UpdateDialog) (obj)).setRightButtonText(R.string.ok);
        ((UpdateDialog) (obj)).setCanceledOnTouchOutside(false);
        ((UpdateDialog) (obj)).setLeftButtonListener(new CloseClickListener(this, ((UpdateDialog) (obj))));
        ((UpdateDialog) (obj)).setRightButtonListener(new ConfirmDeviceAdminListener(this, ((UpdateDialog) (obj))));
        ((UpdateDialog) (obj)).setOnDismissListener(new SettingsDismissListener2(this));
    }

    /**
     * The floating window is built on the first call and reused; each call replaces the text of
     * its content view, skipping that when the view or the TextView is missing, then calls showFor
     * with 30000 ms.
     */
    private void showLoading(String s)
    {
        if(loadingDialog == null)
            loadingDialog = (new AccessWindowBuilder()).setLayoutResource(R.layout.main_unroot_shuttle_loading).build();
        Object obj = loadingDialog.getView();
        if(obj != null)
        {
            obj = (TextView)((View) (obj)).findViewById(R.id.content);
            if(obj != null)
                ((TextView) (obj)).setText(s);
        }
        loadingDialog.showFor(30000L);
    }

    /**
     * Opens the system screen that asks the user to activate adminComponent, with request code 10,
     * and runs a DeviceAdminTask alongside whose result redraws the list and closes the loading
     * window.
     */
    final void requestDeviceAdmin()
    {
        Intent intent = new Intent("android.app.action.ADD_DEVICE_ADMIN");
        intent.putExtra("android.app.extra.DEVICE_ADMIN", adminComponent);
        getActivity().startActivityForResult(intent, 10);
        (new DeviceAdminTask(this, AccessCustomSingleTask.TaskType.TYPE_DEVICE_ADMIN)).execute(null);
    }

    /**
     * Does nothing when no loading window was built yet, so callers such as dispatchDestroy need
     * no check of their own.
     */
    final void dismissLoading()
    {
        if(loadingDialog != null)
            loadingDialog.dismiss();
    }

    @Override
    protected void dispatchActivityResult(int i, int j, Intent intent)
    {
        // Any returning screen, whatever its request code or result, triggers a redraw, so rows
        // show their current state after the wizard or the device-admin screen.
        super.dispatchActivityResult(i, j, intent);
        if(adapter != null)
            adapter.notifyDataSetChanged();
    }

    /**
     * Set by the dialog buttons that move on to another screen and read by both dismiss listeners
     * to skip one redraw; those listeners reset it to false.
     */
    boolean pendingWizard;
    /**
     * Starts true and is overwritten on the main thread by AccessibilityStateUpdater with the
     * task-running result.
     */
    boolean accessibilityEnabled;
    boolean keyguardSecured;
    /**
     * Volatile because NotifyAccessThread reads it on its own thread to time its three-second
     * wait; at 0 that wait is skipped.
     */
    volatile long startTime;
    private ThreadStarter accessibilityThread;
    final ThreadStarter notifyThread;
    /**
     * Built by the first showLoading call and reused by later ones.
     */
    private FloatingWindow loadingDialog;
    SettingItemAdapter adapter;
    DevicePolicyManager devicePolicyManager;
    ComponentName adminComponent;
}
