/*
 * Drives a page that combines a particle ball, three menu-description texts, a bottom tool area
 * and a floating kill-progress layer around a manual KmAccessKillManager. handleMessage applies
 * handler messages to the views, and message 2 changes currentState through switchUiState, which
 * in turn affects calculateKillPercent and the bottom click wiring. The kill manager reports back
 * through onPreAppsKill, onKillProgress and onFinishKill, which show, advance and close the layer;
 * releaseKill and dispatchDestroy tear it down. Notification-access and accessibility checks
 * decide which bottom controls take clicks, and several outcomes finish this activity and start
 * KmMainActivity instead.
 */
package com.solviren.master.main.ui.page;

import android.annotation.SuppressLint;
import android.app.admin.DevicePolicyManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solviren.common.animation.util.AnimationUtil;
import com.solviren.common.app.KApplication;
import com.solviren.common.framework.main.ProcessWatcher;
import com.solviren.common.thread.MainThreadPoster;
import com.solviren.common.thread.TaskRunner;
import com.solviren.common.thread.ThreadStarter;
import com.solviren.common.thread.pool.WorkExecutor;
import com.solviren.common.uilib.ParticleBallEx;
import com.solviren.common.uilib.TextOption;
import com.solviren.common.utils.pm.LogUtil;
import com.solviren.common.utils.system.DisplayUtils;
import com.solviren.kingmaster.locale.util.LocaleUtils;
import com.solviren.kingmaster.network.report.NetworkStatReporter;
import com.solviren.kingmaster.root.wizard.RootWizardManager;
import com.solviren.kingmaster.toolbox.appshare.AppShareManager;
import com.solviren.kingmaster.toolbox.appshare.AppShareService;
import com.solviren.kingmaster.toolbox.appshare.AppShareSettings;
import com.solviren.kingmaster.toolbox.access.notify.aidl.NotifyAccessChecker;
import com.solviren.kingmaster.toolbox.accessibility.manager.AccessibilityTaskClient;
import com.solviren.kingmaster.toolbox.accessibility.util.AccessSettings;
import com.solviren.kingmaster.toolbox.accessibility.extras.AccessCustomSingleTask.TaskType;
import com.solviren.kingmaster.toolbox.accessibility.extras.AccessWindowBuilder;
import com.solviren.kingmaster.toolbox.accessibility.extras.AccessWizardController;
import com.solviren.kingmaster.toolbox.accessibility.extras.FloatingWindow;
import com.solviren.kingmaster.toolbox.accessibility.extras.KmAccessTestDeviceAdmin;
import com.solviren.kingmaster.toolbox.accessibility.manager.KillProgressCallback;
import com.solviren.kingmaster.toolbox.accessibility.manager.KmAccessKillManager;
import com.solviren.kingmaster.toolbox.accessibility.manager.KmAccessKillManager.KillType;
import com.solviren.kingmaster.toolbox.accessibility.ui.AccessUiCompat;
import com.solviren.kingmaster.toolbox.accessibility.ui.PurifyingView;
import com.solviren.kingmaster.toolbox.processwall.util.SizeFormatter;
import com.solviren.master.R;
import com.solviren.master.main.ui.ColoredSizedText;
import com.solviren.master.main.ui.KmMainActivity;
import com.solviren.master.main.ui.SpannableJoiner;
import com.solviren.masterlib.network.statics.ActionStateStore;

import java.util.Arrays;
import java.util.List;
import java.util.Vector;

/**
 * Implements KillProgressCallback because init registers this page as the kill manager's callback.
 */
@SuppressLint("NewApi")
public class UnrootMainPage extends BaseListPage implements KillProgressCallback
{

    private static final String LOG_TAG = "km_main_unroot_page";
    /**
     * Codes 0 to 4 have names; handleMessage also handles codes 5 to 8 as bare numbers.
     */
    private static final int MSG_UPDATE_APP_STATUS = 0;
    private static final int MSG_UPDATE_PROCSS_STATUS = 1;
    private static final int MSG_SWITCH_UI_STATE = 2;
    private static final int MSG_UPDATE_RUNNING_APPS = 3;
    private static final int MSG_UPDATE_NOTIFY_COUNT = 4;

    /**
     * Time in milliseconds of the last click accepted by isClickAllowed.
     */
    private long lastClickTime = 0L;
    /**
     * Both start at -1, so the first switchUiState call with any other state is never skipped as a
     * repeat.
     */
    private int previousState = -1;
    private int currentState = -1;
    /**
     * Makes the first updatePercent call animate; later calls set the value directly.
     */
    volatile boolean firstUpdate = true;
    /**
     * Last count from MSG_UPDATE_RUNNING_APPS; calculateKillPercent picks its formula from it.
     */
    private volatile int runningAppsCount = 0;

    private TextView autoStartMenuDesc;
    private TextView leftMenuDesc;
    private TextView notifyMenuDesc;
    /**
     * Cached result of shouldShowNotice, set in refreshNotifyState and shown as the checked state
     * of menu item 1.
     */
    private boolean notifyEnabled = false;
    private View purifyButton;
    KmAccessKillManager killManager;
    private FloatingWindow killAppsLayer;
    /**
     * Holds -2000 until onFinishKill stores the manager's result.
     */
    private int killResult = -2000;
    private PurifyingView purifyingView;
    private View unrootToolView;
    private View unrootToolViewContainer;
    private View newDotView;
    private View bottomLeftView;
    private View bottomRightView;
    View superNoticeView;
    View accessNotifyNotice;
    private View notifyDisableView;
    private RelativeLayout bottomLayout;
    private View accessDisableBottom;

    ParticleBallEx particleBall;
    FloatingWindow extraLayer;
    private AccessWizardController extraTaskHelper;

    private DevicePolicyManager devicePolicyManager;
    private ComponentName adminComponent;

    long unusedTime = 0L;
    /**
     * Set when notification access is found enabled; the next back key then sends the user home
     * and clears it.
     */
    boolean notifyClickable = false;


    private OpenLogcatListener purifyClickListener;
    private OpenNotifyCleanClickListener rightClickListener;
    private OpenAccessWizardListener rightAccessClickListener;
    private TextView waitText;

    /**
     * Registered in init and unregistered in dispatchDestroy.
     */
    private final BroadcastReceiver screenOnReceiver = new ScreenOnReceiver(this);

    ImageView firstDot;
    ImageView secondDot;

    /**
     * Read from the launch intent's action_type extra in onViewCreated; AutoKillTask resets it to
     * 0 after acting on value 1.
     */
    int pendingAction = 0;
    boolean hasNotice = false;
    boolean hasUnreadEvent = false;
    boolean stateFlag = false;

    private AppShareService appShareService;
    /**
     * sceneThread and refreshThread start on every resume; killThread and finishThread start only
     * from handler messages 5 and 6.
     */
    private final ThreadStarter sceneThread;
    final ThreadStarter refreshThread;

    private ThreadStarter killThread;
    private ThreadStarter finishThread;


    /**
     * Run by the purifying view when it finishes, or directly by onFinishKill when that view was
     * never created.
     */
    private Runnable killFinishAction = new RestartThreadRunnable(this);

    /**
     * killWatcher covers one kill run and is nulled in releaseKill; timeoutWatcher covers the flow
     * started by message 5.
     */
    private ProcessWatcher killWatcher;
    private ProcessWatcher timeoutWatcher;
    /**
     * Builds the listeners and worker tasks, each holding this page, then runs init, which creates
     * the kill manager and registers the screen-on receiver.
     */
    public UnrootMainPage(Context context)
    {
        super(context);
        purifyClickListener = new OpenLogcatListener(this);
        rightClickListener = new OpenNotifyCleanClickListener(this);
        rightAccessClickListener = new OpenAccessWizardListener(this);

        killThread = new InitAccessTask(this);
        finishThread = new ReportStatTask(this);

        sceneThread = new CheckAccessStateTask(this);
        refreshThread = new RefreshCleanStatsTask(this);

        appShareService = AppShareManager.getInstance();

        init(context);
    }

    /**
     * Creates the manual kill manager with this page as its callback, and the admin component that
     * onViewCreated and message 3 test with the device policy manager.
     */
    private void init(Context context)
    {
        killManager = new KmAccessKillManager(KillType.KILL_MANUAL);

        killManager.setCallback(this);

        devicePolicyManager = (DevicePolicyManager) getContext().getSystemService(
                Context.DEVICE_POLICY_SERVICE);

        adminComponent = new ComponentName(getActivity(), KmAccessTestDeviceAdmin.class);

        // 注册屏幕打开监听器
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        // A failed registration is ignored; dispatchDestroy likewise ignores the matching
        // unregister failure.
        try
        {
            getActivity().registerReceiver(screenOnReceiver, filter);
        } catch (Throwable ignore)
        {
        }
    }

    @Override
    protected View createView()
    {
        View view = getLayoutInflater().inflate(R.layout.main_unroot_page, null);

        // Binds the view fields that the handlers, click setup and layout updates below read.
        this.autoStartMenuDesc = ((TextView) view
                .findViewById(R.id.main_auto_start_menu_desc));
        this.leftMenuDesc = ((TextView) view
                .findViewById(R.id.main_left_menu_desc));
        this.notifyMenuDesc = ((TextView) view
                .findViewById(R.id.main_notify_menu_desc));

        this.particleBall = ((ParticleBallEx) view.findViewById(R.id.hola_view));
        particleBall.setKmMainUnRootPage(this);
        this.purifyButton = view.findViewById(R.id.main_bottom_purify);
        this.unrootToolView = view.findViewById(R.id.main_bottom_unroot_tool);
        this.unrootToolViewContainer = view.findViewById(R.id.main_bottom_unroot_tool_view);
        this.newDotView = view.findViewById(R.id.main_bottom_tool_new_dot);
        this.bottomLeftView = view.findViewById(R.id.main_bottom_left);
        this.bottomRightView = view.findViewById(R.id.main_bottom_right);
        this.superNoticeView = view.findViewById(R.id.super_notice);
        this.accessNotifyNotice = view.findViewById(R.id.access_notify_notice);
        this.notifyDisableView = view.findViewById(R.id.main_notify_disable);
        bottomLayout = (RelativeLayout) view.findViewById(R.id.main_bottom_rl);
        accessDisableBottom = view.findViewById(R.id.accessibility_disable_bottom);
        firstDot = (ImageView) view.findViewById(R.id.get_access_first_dot);
        secondDot = (ImageView) view.findViewById(R.id.get_access_seconds_dot);

        // Two pages are inflated for the pager; the adapter and the page-change listener both
        // receive this page.
        ViewPager pager = (ViewPager) view.findViewById(R.id.view_pager);
        View page1View = getLayoutInflater().inflate(R.layout.main_unroot_bottom_disable_first_page, null);
        View page2View = getLayoutInflater().inflate(R.layout.main_unroot_bottom_disable_second_pages, null);
        Vector<View> pageViews = new Vector<View>();
        pageViews.add(page1View);
        pageViews.add(page2View);

        ViewPagerAdapter adapter = new ViewPagerAdapter(this, pageViews);
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new PageIndicatorListener(this));


        // All three description texts start at zero until handler messages 0, 1 and 4 replace
        // them.
        CharSequence countText = this.buildCountText(0L);
        if (countText != null)
        {
            this.autoStartMenuDesc.setText(countText);
        }

        CharSequence sizeText = this.buildSizeText(0L);
        if (sizeText != null)
        {
            this.leftMenuDesc.setText(sizeText);
        }

        CharSequence runningAppsText = this.buildRunningAppsText(0L, true);
        if (runningAppsText != null)
        {
            this.notifyMenuDesc.setText(runningAppsText);
        }

        return view;
    }

    @Override
    protected void dispatchResume()
    {
        // Each resume restarts both background starters, hides any wizard overlay shown by
        // initExtraTask and rechecks the new-feature dot.
        super.dispatchResume();
        this.refreshThread.startThread();
        this.sceneThread.startThread();
        stopExtraTask();
        updateNotifyDot();
    }

    @Override
    protected void onViewCreated()
    {
        super.onViewCreated();

        // pendingAction is taken from the intent only while access flag 14 is unset. It is
        // assigned before AutoKillTask is queued, so the task reads the new value.
        final Intent intent = getActivity().getIntent();
        boolean flag14 = AccessSettings.isAccessFlag14(KApplication.getAppContext());
        if (intent != null && !flag14)
        {
            pendingAction = intent.getIntExtra("action_type", 0);
        }

        TaskRunner.execute(new AutoKillTask(this, flag14));

        NetworkStatReporter.report(180335);
        // The ball's auto mode follows whether the device admin is active; message 3 checks this
        // again on every running-app update.
        boolean adminActive = devicePolicyManager.isAdminActive(adminComponent);

        particleBall.setAutoMode(adminActive);

        purifyButton.setOnClickListener(purifyClickListener);

        // The tool entry shows when accessibility is reported disabled or share entries exist;
        // updateBottomLayout hides it again when no accessibility task runs.
        if (AccessSettings.isAccessDisabled(getContext()) || AppShareSettings.hasShareEntries())
        {
            unrootToolView.setVisibility(View.VISIBLE);
            unrootToolViewContainer.setVisibility(View.VISIBLE);
        }
        else
        {
            unrootToolView.setVisibility(View.GONE);
            unrootToolViewContainer.setVisibility(View.GONE);
        }
        updateNotifyDot();

        unrootToolView.setOnClickListener(new OpenToolsEntryListener(this));

        // The right bottom view is shown only where AccessUiCompat reports support, the same guard
        // refreshNotifyAccess uses before wiring it.
        if (AccessUiCompat.isSupported())
        {
            this.bottomRightView.setVisibility(View.VISIBLE);
        }
        else
        {
            this.bottomRightView.setVisibility(View.GONE);
        }

        particleBall.setPurOpenClickListener(new MarkShownListener(this));

        particleBall.setOnButtonClickListener(new ReportAndRefreshListener(this));

        particleBall.setOnCircleClickListener(new OpenAccessCleanListListener(this));

        // Posted with a 500 ms delay, after the listeners above are in place.
        MainThreadPoster.postDelayed(new ShowGuideRunnable(this), 500L);

        // Hidden here; only switchUiState state 1 can make it visible again.
        accessNotifyNotice.setVisibility(View.GONE);
        accessNotifyNotice.setOnClickListener(new OpenNotifyCleanListener(this));

        pageView.setActionListener(new OpenOperEventListener(this));
        pageView.setActionVisibility(hasNotice ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the new dot only when appShareService.setEnabled, given whether the share guide was
     * shown, returns true.
     */
    private void updateNotifyDot()
    {
        boolean isFunctionOpen = AppShareSettings.isGuideShown();

        if (appShareService.setEnabled(isFunctionOpen))
        {
            newDotView.setVisibility(View.VISIBLE);
        }
        else
        {
            newDotView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void handleMessage(Message msg)
    {
        super.handleMessage(msg);
        switch (msg.what)
        {
            case MSG_UPDATE_APP_STATUS:
                if (!(msg.obj instanceof CharSequence))
                {
                    break;
                }

                if (autoStartMenuDesc != null)
                {
                    autoStartMenuDesc.setText((CharSequence) msg.obj);
                }
                break;

            case MSG_UPDATE_PROCSS_STATUS:
                if (!(msg.obj instanceof CharSequence))
                {
                    break;
                }
                if (leftMenuDesc != null)
                {
                    leftMenuDesc.setText((CharSequence) msg.obj);
                }
                break;

            case MSG_UPDATE_NOTIFY_COUNT:
                if (!(msg.obj instanceof CharSequence))
                {
                    break;
                }

                if (notifyMenuDesc != null)
                {
                    notifyMenuDesc.setText((CharSequence) msg.obj);
                }

                // A notify-count update also re-evaluates notification access, which rewires the
                // bottom click targets.
                refreshNotifyAccess();
                break;

            case MSG_SWITCH_UI_STATE:
                LogUtil.debug(LOG_TAG, "MSG_SWITCH_UI_STATE | state = " + msg.arg1);
                // Entering state 2 stops the ball's killing animation before the state switch
                // runs.
                if (msg.arg1 == 2)
                {
                    particleBall.stopKilling();
                }
                switchUiState(msg.arg1, msg.obj);
                break;

            // Example: arg1 of 12 enables the button and, outside state 2, yields 85 - 0.3 * 12 =
            // 81.4; arg1 of 0 disables the button.
            case MSG_UPDATE_RUNNING_APPS:
                runningAppsCount = msg.arg1;
                LogUtil.debug(LOG_TAG, "mRunningAppsCount = " + runningAppsCount);
                particleBall.setRunningApps(runningAppsCount);
                particleBall.setButtonEnable(runningAppsCount > 0);
                updatePercent(calculateKillPercent());
                boolean hasPermission = devicePolicyManager.isAdminActive(adminComponent);
                particleBall.setAutoMode(hasPermission);
                // When accessibility is off but root is available, this activity finishes and
                // KmMainActivity starts with the new-task and clear-top flags.
                if (!AccessSettings.isAccessEnabled(getContext()) && RootWizardManager.hasRoot())
                {
                    getActivity().finish();
                    Intent rooted = new Intent(
                            KApplication.getAppContext(), KmMainActivity.class);
                    rooted.addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    KApplication.getAppContext().startActivity(rooted);
                }
                break;

            // Starts the timeout watch, shows the wizard overlay and then calls
            // killThread.startThread(true).
            case 5:
                this.startTimeoutWatch();
                this.initExtraTask();
                this.killThread.startThread(true);
                break;
            // Stops the timeout watch, hides the overlay, starts finishThread, then finishes this
            // activity and starts KmMainActivity.
            case 6:
                this.stopTimeoutWatch();
                if (this.extraTaskHelper != null) {
                    this.extraTaskHelper.hide();
                }

                this.finishThread.startThread();
                this.getActivity().finish();
                Intent successIntent = new Intent(this.getContext(), KmMainActivity.class);
                successIntent.addFlags(335544320);
                this.getContext().startActivity(successIntent);
                break;
            // Same as message 6, except that finishThread is not started.
            case 7:
                this.stopTimeoutWatch();
                if (this.extraTaskHelper != null) {
                    this.extraTaskHelper.hide();
                }

                this.getActivity().finish();
                Intent failIntent = new Intent(this.getContext(), KmMainActivity.class);
                failIntent.addFlags(335544320);
                this.getContext().startActivity(failIntent);
                break;
            case 8:
                this.openNotifyEnable();
                break;
        }
    }

    /**
     * Only the first value after creation goes through animatePercent; later values go to
     * setPercentage.
     */
    private void updatePercent(float percent)
    {
        LogUtil.debug(LOG_TAG, "percent = " + percent);
        if (firstUpdate)
        {
            particleBall.animatePercent(percent, null);
            firstUpdate = false;
        }
        else
        {
            particleBall.setPercentage(percent);
        }
    }



    /**
     * Maps runningAppsCount n to a score: up to 3 gives 100 - n, 4 to 10 gives 100 - 1.2n, 11 to
     * 30 gives 85 - 0.3n, above 30 gives 75 - 0.01n, and state 2 subtracts 25 more. Example: 20
     * apps in state 2 gives 85 - 6 - 25 = 54. It is synchronized with the state methods because it
     * reads currentState.
     */
    private synchronized float calculateKillPercent()
    {
        float percent = 0.0f;
        int fix = 0;
        if (runningAppsCount <= 3)
        {
            fix = 100;
            percent = 1 * 1.0f;
        }
        else if (runningAppsCount <= 10)
        {
            fix = 100;
            percent = 1 * 1.2f;
        }
        else if (runningAppsCount <= 30)
        {
            fix = 85;
            percent = 1 * 0.3f;
        }
        else
        {
            fix = 75;
            percent = 1 * 0.01f;
        }

        int statePenalty = currentState == 2 ? 25 : 0;
        return fix - percent * runningAppsCount - statePenalty;
    }

    /**
     * Only posts MSG_SWITCH_UI_STATE; the switch itself happens later, when handleMessage runs on
     * the handler thread.
     */
    private synchronized void sendUiState(int state, Object arg)
    {
        getHandler().obtainMessage(MSG_SWITCH_UI_STATE, state, 0, arg)
                .sendToTarget();
    }

    synchronized void sendUiStateOnly(int state)
    {
        sendUiState(state, null);
    }

    /**
     * A repeat of the current state is ignored, so the intro and the statistics report run once
     * per change. Only states 1 and 2 have actions; any other value just updates the state fields.
     */
    private synchronized void switchUiState(int state, Object arg)
    {
        if (state == currentState)
        {
            return;
        }

        previousState = currentState;
        currentState = state;

        switch (currentState)
        {

            case 1:
                updateBottomLayout();
                particleBall.reset();

                particleBall
                        .playIntro(new RefreshRunnable2(this));
                // 检测Notify权限
                if (AccessUiCompat.isSupported())
                {
                    boolean notificationEnabled = refreshNotifyAccess();
                    boolean isListenerEnabled = NotifyAccessChecker.isListenerEnabled();
                    notifyDisableView.setVisibility(isListenerEnabled ? View.GONE : View.VISIBLE);
                    LogUtil.debug(LOG_TAG,
                            "notificationEnabled/" + currentState + " = " + notificationEnabled);

                    // The notice appears only while the listener is off and flag 10 is unset;
                    // dispatchActivityResult sets that flag once access is granted through request
                    // 1.
                    if (!isListenerEnabled && !AccessSettings.isAccessFlag10(getContext()))
                    {
                        accessNotifyNotice.setVisibility(View.VISIBLE);
                    }
                }
                break;

            case 2:
                updateBottomLayout();

                if (AccessUiCompat.isSupported())
                {
                    boolean isListenerEnabled = NotifyAccessChecker.isListenerEnabled();
                    notifyDisableView.setVisibility(isListenerEnabled ? View.GONE : View.VISIBLE);
                }
                particleBall.showKilling();
                // Increments the statistics counter off the UI thread on each entry into state 2;
                // refreshNotifyState then updates the menu notice.
                WorkExecutor.execute(new StatisticsReportTask(this));
                refreshNotifyState();
                break;

        }
    }

    /**
     * Splits the formatted size so its last two characters are drawn at size 11 and the rest at
     * size 33, followed by a caption line. For a formatted string such as 12.5MB, that gives 12.5
     * and MB. The string needs at least two characters, or substring throws.
     */
    final CharSequence buildSizeText(long size)
    {
        String sizeText = SizeFormatter.formatSize(size, true);

        return SpannableJoiner.join(
                new ColoredSizedText(sizeText.substring(0, sizeText.length() - 2), 33,
                        getColor2(2131427449L)),
                new ColoredSizedText(sizeText.substring(sizeText.length() - 2, sizeText.length()),
                        11, getColor2(2131427449L)),
                new ColoredSizedText("\n" + getString2(2131165555L), 11, getColor2(2131427450L)));
    }

    /**
     * Builds the count as a size-33 number, a size-11 unit string and a caption on a new line, all
     * taken from resource ids.
     */
    final CharSequence buildCountText(long count)
    {
        return SpannableJoiner.join(
                new ColoredSizedText("" + count, 33, getColor2(2131427449L)),
                new ColoredSizedText(getString2(2131165997L), 11, getColor2(2131427449L)),
                new ColoredSizedText("\n" + getString2(2131165532L), 11,
                        getColor2(2131427450L)));
    }

    /**
     * normal chooses between two colours for the number and its unit; the caption colour stays
     * fixed.
     */
    final CharSequence buildRunningAppsText(long ps, boolean normal)
    {
        int color;

        if (normal)
        {
            color = getColor2(2131427449L);
        }
        else
        {
            color = getColor2(2131427414L);
        }

        String content = getString2(2131165554L);
        return SpannableJoiner.join(
                new ColoredSizedText("" + ps, 33, color),
                new ColoredSizedText(getString2(2131165616L), 11, color),
                new ColoredSizedText("\n" + content, 11, getColor2(2131427450L)));
    }


    /**
     * Accepts at most one click per second. A rejected click does not move lastClickTime, so the
     * window counts from the last accepted click: with lastClickTime at 10000, a click at 10500 is
     * refused and one at 11000 passes. abs also refuses a click within a second before
     * lastClickTime.
     */
    public boolean isClickAllowed()
    {
        long now = System.currentTimeMillis();
        if (Math.abs(now - lastClickTime) < 1000L)
        {
            return false;
        }
        else
        {
            lastClickTime = now;
            return true;
        }
    }


    /**
     * Region IN gets main_page_menu_unroot; every other region gets
     * main_page_menu_unroot_without_in.
     */
    @Override
    protected List getItemNames()
    {
        List strings = null;
        if (LocaleUtils.isRegion("IN"))
            strings = Arrays.asList(getContext().getResources().getStringArray(R.array.main_page_menu_unroot));
        else
            strings = Arrays.asList(getContext().getResources().getStringArray(R.array.main_page_menu_unroot_without_in));

        return strings;
    }

    /**
     * Indexes follow the array from getItemNames; an index above 2 gets no listener.
     */
    @Override
    protected void fillItem(TextOption option, int index)
    {
        switch (index)
        {
            default:
                break;
            case 0:
                option.setListener(new OpenPureSettingListener(this));
                break;

            case 1:
                option.setChecked(this.notifyEnabled);
                option.setListener(new OpenGenSettingListener(this));
                break;

            case 2:
                option.setListener(new OpenSwRelatedListener(this));
                break;
        }
    }

    /**
     * Returns true whenever flag 7 is set. Otherwise, flag 5 unset together with root, or a
     * suspend time at least 432000000 ms old, marks access suspended and returns true. A suspend
     * time 2 days old, for example, returns false.
     */
    public static boolean shouldShowNotice(Context context)
    {
        boolean show = true;
        if (!AccessSettings.isAccessFlag7(context))
        {
            if (!AccessSettings.isAccessFlag5(context) && RootWizardManager.hasRoot())
            {
                AccessSettings.setAccessSuspended(context, true);
            }
            else
            {
                long time = AccessSettings.getAccessSuspendTime(context);
                long delt = System.currentTimeMillis() - time;
                // 5 days
                if (delt >= 432000000L)
                {
                    AccessSettings.setAccessSuspended(context, true);
                }
                else
                {
                    show = false;
                }
            }
        }

        return show;
    }

    /**
     * Caches the result for fillItem and mirrors it on the page menu and, when the popup exists,
     * on its item 1.
     */
    final void refreshNotifyState()
    {
        this.notifyEnabled = shouldShowNotice(getContext());
        this.pageView.setMenuNotice(this.notifyEnabled);

        if (this.popupMenu != null)
        {
            this.popupMenu.setItemNotice(1, this.notifyEnabled);
        }
    }

    /**
     * Values outside 0 to 1 are ignored; the two notices change alpha only while visible, so
     * hidden ones keep theirs.
     */
    public void setAlphaAll(float alpha)
    {
        if (alpha < 0 || alpha > 1)
        {
            return;
        }
        try
        {
            if (this.purifyButton != null)
            {
                this.purifyButton.setAlpha(alpha);
            }

            if (this.unrootToolView != null)
            {
                this.unrootToolView.setAlpha(alpha);
            }

            if (this.superNoticeView != null && this.superNoticeView.getVisibility() == View.VISIBLE)
            {
                this.superNoticeView.setAlpha(alpha);
            }

            if (this.accessNotifyNotice != null && this.accessNotifyNotice.getVisibility() == View.VISIBLE)
            {
                this.accessNotifyNotice.setAlpha(alpha);
            }
        } catch (Throwable ignore)
        {
        }
    }

    /**
     * Acts only when no kill layer is showing, so repeated calls during a run neither recount the
     * statistic nor restart the watcher. More than 8 apps shows the wait text.
     */
    @Override
    public void onPreAppsKill(int killCount)
    {
        LogUtil.debug(LOG_TAG, "onPreAppsKill");
        if (killAppsLayer == null || !killAppsLayer.isShowing())
        {
            ActionStateStore.incrementActionCount(180356);
            // Creates the layer and binds purifyingView and waitText on first use.
            ensureKillLayer();

            if (killCount > 8)
            {
                waitText.setVisibility(View.VISIBLE);
            }
            else
            {
                waitText.setVisibility(View.INVISIBLE);
            }

            updatePurifyView(killCount, calculateKillPercent(), true);
            if (purifyingView != null)
            {
                purifyingView.reset();
            }
            killAppsLayer.show();


            // A failure to get or start the watcher is ignored, so the kill run continues.
            try
            {
                if (killWatcher == null)
                {
                    killWatcher = ProcessWatcher.getInstance();
                }
                if (killWatcher != null)
                {
                    killWatcher.start();
                }
            } catch (Throwable localThrowable)
            {
            }

            if (particleBall != null)
            {
                particleBall.startKilling();
            }
        }
    }

    /**
     * Built once and reused; later runs only reset and show it again.
     */
    private void ensureKillLayer()
    {
        if (killAppsLayer != null)
        {
            return;
        }

        killAppsLayer = new AccessWindowBuilder()
                .setLayoutResource(R.layout.main_unroot_kill_apps_layer)
                .build();

        View view = killAppsLayer.getView();
        if (view != null)
        {
            purifyingView = (PurifyingView) view.findViewById(R.id.purifying_view);
            waitText = (TextView) view.findViewById(R.id.wait_text);
            purifyingView.setOnCancelClickListener(new BackToMainListener(this));
        }
    }

    /**
     * Forwards the count; does nothing until the layer's purifying view exists.
     */
    @Override
    public void onKillProgress(int killCount)
    {
        LogUtil.debug(LOG_TAG, "num " + killCount);
        if (purifyingView != null)
        {
            purifyingView.setProgress(killCount);
        }
    }

    private void updatePurifyView(int killTotal, float currentPercent, boolean force)
    {
        if (this.purifyingView != null)
        {
            this.purifyingView.updateProgress(killTotal, currentPercent, force);
        }
    }

    /**
     * A result of 0 starts KmMainActivity at once. Every result then runs killFinishAction,
     * deferred to the purifying view when one exists.
     */
    @Override
    public void onFinishKill(int result)
    {
        LogUtil.debug(LOG_TAG, "onFinishKill");
        killResult = result;
        if (killResult == 0)
        {
            Intent successMain = new Intent(KApplication.getAppContext(), KmMainActivity.class);
            successMain.addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            KApplication.getAppContext().startActivity(successMain);
        }

        if (purifyingView != null)
        {
            purifyingView.setFinishAction(killFinishAction);
        }
        else
        {
            killFinishAction.run();
        }
    }

    /**
     * Nulls killWatcher so the next onPreAppsKill fetches and starts one again; the layer is
     * dismissed but kept for reuse.
     */
    final void releaseKill()
    {
        try
        {
            if (killWatcher != null)
            {
                killWatcher.stop();
                killWatcher = null;
            }

        } catch (Throwable localThrowable)
        {
        }

        if (killAppsLayer != null)
        {
            killAppsLayer.dismiss();
        }
    }

    /**
     * Does nothing without an intent or an activity; results come back through
     * dispatchActivityResult.
     */
    void startActivitySafely(Intent intent, int requestCode)
    {
        if (intent == null || getActivity() == null)
        {
            return;
        }

        getActivity().startActivityForResult(intent, requestCode);
    }

    /**
     * Returns false and leaves the views unchanged when AccessUiCompat is unsupported. With access
     * on, only the purify button takes clicks. With access off, the bottom left gets the purify
     * listener and the bottom right gets the access-wizard listener in state 2, or the
     * notify-clean listener otherwise.
     */
    private synchronized boolean refreshNotifyAccess()
    {
        boolean isEnable = false;
        if (!AccessUiCompat.isSupported())
        {
            return isEnable;
        }

        isEnable = NotifyAccessChecker.isNotifyAccessEnabled();

        if (isEnable)
        {

            // Arms the back-key path in dispatchKeyUp.
            notifyClickable = true;

            purifyButton.setOnClickListener(purifyClickListener);

            purifyButton.setClickable(true);
            bottomLeftView.setClickable(false);
            bottomRightView.setClickable(false);
        }
        else
        {
            // 未开启消息通知权限
            bottomLeftView.setOnClickListener(purifyClickListener);

            bottomRightView.setOnClickListener(currentState == 2 ? rightAccessClickListener : rightClickListener);
            purifyButton.setClickable(false);
            bottomLeftView.setClickable(true);
            bottomRightView.setClickable(true);
        }
        return isEnable;
    }

    /**
     * When an accessibility task runs, the bottom area is 164 dp and shows the purify button.
     * Otherwise it grows to 220 dp, hides the purify and tool views and shows the disabled-state
     * area.
     */
    private void updateBottomLayout()
    {
        if (AccessibilityTaskClient.getInstance().isTaskRunning())
        {
            // 有accessibility服务开启
            ViewGroup.LayoutParams params = bottomLayout.getLayoutParams();
            params.height = DisplayUtils.dpToPx(getContext(), 164.0F);
            bottomLayout.setLayoutParams(params);
            purifyButton.setVisibility(View.VISIBLE);
            accessDisableBottom.setVisibility(View.GONE);
        }
        else
        {
            // 没有accessibility服务开启
            ViewGroup.LayoutParams params = bottomLayout.getLayoutParams();
            params.height = DisplayUtils.dpToPx(getContext(), 220.0F);
            bottomLayout.setLayoutParams(params);
            purifyButton.setVisibility(View.GONE);
            unrootToolView.setVisibility(View.GONE);
            unrootToolViewContainer.setVisibility(View.GONE);
            accessDisableBottom.setVisibility(View.VISIBLE);
        }

    }

    /**
     * The bottom layout is refreshed for every result, before request codes 1 and 2 are handled.
     */
    @Override
    protected void dispatchActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.dispatchActivityResult(requestCode, resultCode, data);
        updateBottomLayout();
        if (requestCode == 1)
        {
            // 授权消息通知 返回
            boolean isEnable = refreshNotifyAccess();
            // If access is now on and the notice still shows, it fades out and flag 10 is set, so
            // state 1 will not show it again.
            if (isEnable && accessNotifyNotice.getVisibility() == View.VISIBLE)
            {
                AnimationUtil.fadeOut(accessNotifyNotice, new HideOnAnimationEndListener(this));
                AccessSettings.setAccessFlag10(getContext(), true);
            }

            if (AccessUiCompat.isSupported())
            {
                boolean isListenerEnabled = NotifyAccessChecker.isListenerEnabled();
                notifyDisableView.setVisibility(isListenerEnabled ? View.GONE : View.VISIBLE);
            }
        }
        else if (requestCode == 2)
        {
            // Request 2 keeps this page when accessibility is on or root is absent; otherwise it
            // hands over to KmMainActivity with EXTRA_FROM_UNROOT set.
            if (AccessSettings.isAccessEnabled(getContext()) || !RootWizardManager.hasRoot())
            {

                if (superNoticeView.getVisibility() == View.VISIBLE)
                {
                    superNoticeView.setVisibility(View.GONE);
                }

                refreshNotifyState();
            }
            else
            {
                getActivity().finish();
                Intent rooted = new Intent(KApplication.getAppContext(), KmMainActivity.class);
                rooted.addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                rooted.putExtra(KmMainActivity.EXTRA_FROM_UNROOT, true);
                KApplication.getAppContext().startActivity(rooted);
            }
        }
    }

    /**
     * Back is swallowed while the kill layer shows. Otherwise, if notification access has armed
     * notifyClickable, the first back goes home and disarms it, and super still receives the
     * event.
     */
    @Override
    public boolean dispatchKeyUp(int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            if (killAppsLayer != null && killAppsLayer.isShowing())
            {
                return true;
            }

            if (notifyClickable)
            {
                notifyClickable = false;
                goHome();
            }
        }
        return super.dispatchKeyUp(keyCode, event);
    }

    /**
     * Starts a home-category main intent and finishes this activity; any failure is ignored.
     */
    private void goHome()
    {
        try
        {
            Intent intent = new Intent("android.intent.action.MAIN");
            intent.setFlags(268435456);
            intent.addCategory("android.intent.category.HOME");
            getActivity().startActivity(intent);
            getActivity().finish();
        } catch (Throwable localThrowable)
        {
        }

    }

    /**
     * Kill resources are released first. An unregister failure, for example after a failed
     * registration in init, is ignored.
     */
    @Override
    protected void dispatchDestroy()
    {
        releaseKill();
        try
        {
            getActivity().unregisterReceiver(screenOnReceiver);
        } catch (Throwable localThrowable)
        {
        }
        super.dispatchDestroy();
    }

    /**
     * Creates the wizard controller lazily and shows it; stopExtraTask and messages 6 and 7 hide
     * it.
     */
    private void initExtraTask()
    {
        if (extraTaskHelper == null)
        {
            extraTaskHelper = new AccessWizardController(getContext());
        }
        extraTaskHelper.show(null);
    }

    /**
     * Hides only a controller that initExtraTask has already created.
     */
    private void stopExtraTask()
    {
        if (extraTaskHelper != null)
        {
            extraTaskHelper.hide();
        }
    }

    /**
     * Reports a stat, then runs a NotifyAccessEmptyTask of the notification-enable type.
     */
    private void openNotifyEnable()
    {
        NetworkStatReporter.report(180310);
        new NotifyAccessEmptyTask(this, TaskType.TYPE_NOTIFICATION_ENABLE).execute(null);
    }

    /**
     * Posts ShowLoadingRunnable to the main thread at once; refreshDelayed posts
     * HideLoadingRunnable after 500 ms.
     */
    final void refreshAsync()
    {
        MainThreadPoster.post(new ShowLoadingRunnable(this));
    }

    final void refreshDelayed()
    {
        MainThreadPoster.postDelayed(new HideLoadingRunnable(this), 500L);
    }

    /**
     * Requests a timeout of 30 * 1000 = 30000 ms; timeoutWatcher stays null when no instance is
     * available, which stopTimeoutWatch checks.
     */
    private void startTimeoutWatch()
    {
        timeoutWatcher = ProcessWatcher.getInstance();
        if (timeoutWatcher != null)
        {
            timeoutWatcher.startWithTimeout(30 * 1000);
        }
    }

    private void stopTimeoutWatch()
    {
        if (timeoutWatcher != null)
        {
            timeoutWatcher.stop();
        }
    }

}
