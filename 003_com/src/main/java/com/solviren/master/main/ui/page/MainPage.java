package com.solviren.master.main.ui.page;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solviren.common.thread.ThreadStarter;
import com.solviren.common.thread.pool.WorkExecutor;
import com.solviren.common.uilib.ParticleBall;
import com.solviren.common.uilib.template.AbsTemplate;
import com.solviren.common.uilib.template.ViewTemplate;
import com.solviren.common.utils.pm.AppContext;
import com.solviren.common.utils.system.root.panel.RootPanel;
import com.solviren.kingmaster.toolbox.processwall.util.SizeFormatter;
import com.solviren.master.R;

import java.util.ArrayList;

/**
 * Main page of a rooted device: the score ball with its info line under the title bar, whose
 * menu and event buttons open the settings and the events. The score is computed off the main
 * thread (ComputeScoreTask) and shown when it arrives. Once root is confirmed (RootWizardRunnable)
 * the engine is checked (RefreshListTask: a failure opens KmOpenEngineFailureActivity); state 7
 * then shows the clean result (the walled and power-hungry apps, the notifications taken over).
 * The counts tasks fill the lines under it once the ball has appeared, and again on each resume.
 */
public class MainPage extends AbsTemplate {

    ParticleBall particleBall;
    /** The page's bar: its menu button anchors the menu, its dot marks a purify notice. */
    MenuTitleBarPage bottomBar;
    private TextView infoView;
    private TextView countsView;
    private TextView sizeView;
    private View guideView;
    CleanResultView resultView;
    final ThreadStarter purifyTask = new ComputeScoreTask(this);
    /** Screen on: the score is computed again. */
    private final BroadcastReceiver screenOnReceiver = new RestartThreadReceiver(this);
    final ProcessWallHelper processWallHelper = new ProcessWallHelper();
    final ArrayList autoIcons = new ArrayList();
    final ArrayList powerIcons = new ArrayList();
    final ArrayList processList = new ArrayList();
    float progress;
    boolean animateProgress;
    boolean purifyEnabled;
    boolean purifyVisible;
    boolean rooted;
    boolean waitingEngine;
    private boolean resumed;
    int notifyCount;
    int consumeCount;
    int autoStartCount;
    int trashCount;
    int purifyTotal;
    int cleanCount;
    private long lastClickTime;

    public MainPage(Context context) {
        super(context);
    }

    @Override
    protected ViewTemplate createViewTemplate() {
        bottomBar = new MenuTitleBarPage(getContext(), AppContext.getResources().getString(R.string.app_name));
        bottomBar.setOnMenuClickListener(new ShowMenuClickListener(this));
        bottomBar.setActionListener(new OpenOperEventClickListener(this));
        bottomBar.setActionVisibility(View.VISIBLE);
        return bottomBar;
    }

    @Override
    protected View createView() {
        Context ctx = getContext();
        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        particleBall = new ParticleBall(ctx);
        root.addView(particleBall, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        resultView = new CleanResultView(ctx);
        resultView.setVisibility(View.GONE);
        root.addView(resultView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        infoView = line(root);
        countsView = line(root);
        sizeView = line(root);
        TextView guide = line(root);
        guide.setText(R.string.main_root_guide);
        guideView = guide;
        LinearLayout buttons = new LinearLayout(ctx);
        buttons.addView(button(R.string.main_bottom_purify_log, new OpenLogcatClickListener(this)), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(button(R.string.global_tool_box, new OpenToolsClickListener(this)), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return root;
    }

    private TextView line(LinearLayout root) {
        TextView text = new TextView(getContext());
        text.setGravity(Gravity.CENTER);
        text.setTextColor(0xFF333333);
        root.addView(text, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return text;
    }

    private Button button(int label, View.OnClickListener listener) {
        Button button = new Button(getContext());
        button.setText(label);
        button.setTextColor(0xFFFFFFFF);
        button.setBackgroundResource(R.drawable.common_btn_blue_selector);
        button.setOnClickListener(listener);
        return button;
    }

    /** The root check around the page: root is asked for off the main thread, as RootCheckPage does. */
    @Override
    protected RootPanel createActivityCallback() {
        return new PageBaseContainer(this, this);
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        getActivity().registerReceiver(screenOnReceiver, new IntentFilter(Intent.ACTION_SCREEN_ON));
        particleBall.appear(new ShowResultCallback(this));
        WorkExecutor.execute(new RootWizardRunnable(this));
        WorkExecutor.execute(new ReportLogRunnable(this));
        new ReportProcessWallTask(this).startThread();
    }

    @Override
    protected void dispatchResume() {
        super.dispatchResume();
        beginPurify();
        // The first scan follows the ball's appearance (ShowResultCallback) and the first engine
        // check the root check (RootWizardRunnable); later resumes check and scan again.
        if (rooted && resumed && !getActivity().isFinishing()) {
            startEngineCheck();
            startAutoScan();
        }
        resumed = true;
    }

    /** Back from the engine-failure page (request 1001): without the engine the app leaves. */
    @Override
    protected void dispatchActivityResult(int requestCode, int resultCode, Intent data) {
        super.dispatchActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001) {
            getActivity().finish();
        }
    }

    @Override
    protected void dispatchDestroy() {
        getActivity().unregisterReceiver(screenOnReceiver);
        resultView.recycle();
        super.dispatchDestroy();
    }

    @Override
    protected void onRefresh(Object obj) {
    }

    /** Computes the score again; it arrives as message 3 or 9. */
    public void beginPurify() {
        purifyTask.startThread();
    }

    /** Asks the engine for the walled apps; state 7 follows unless the engine can't be opened. */
    void startEngineCheck() {
        new RefreshListTask(this).startThread();
    }

    /** Fills the count lines: notifications and process wall (1), freed memory (4), purify info (5, 11). */
    void startAutoScan() {
        new InitDataTask(this).startThread();
        new ProcessWallSizeTask(this).startThread();
        new RefreshStatusTask(this).startThread();
        new PureModeCountTask(this).startThread();
    }

    void dismissGuide() {
        guideView.setVisibility(View.GONE);
    }

    void requestState(int state) {
        getHandler().sendEmptyMessage(state);
    }

    void clearViews() {
        resultView.setVisibility(View.GONE);
        countsView.setText(null);
        sizeView.setText(null);
    }

    @Override
    protected void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1:
                countsView.setText(getFormattedString(R.string.main_root_counts, notifyCount, autoStartCount, consumeCount));
                break;
            case 3:
            case 9:
                animateProgress = true;
                particleBall.setPercentage(progress, new OwnerCallback(this));
                break;
            case 4:
            case 5:
            case 11:
                if (msg.obj instanceof CharSequence)
                    (msg.what == 4 ? sizeView : infoView).setText((CharSequence) msg.obj);
                break;
            case 7:
                waitingEngine = false;
                resultView.setResultCounts(Math.round(progress), purifyTotal, trashCount);
                resultView.setAutoOpenItems(autoIcons);
                resultView.setPowerItems(powerIcons);
                resultView.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /** Shows the score as the info line; mode 2 is the score reached after the ball's animation. */
    static void accessShowScore(MainPage page, int mode) {
        page.setInfoText(page.getFormattedString(R.string.cell_phone_clean_index) + " " + Math.round(page.progress));
    }

    void setInfoText(CharSequence text) {
        infoView.setText(text);
    }

    CharSequence buildAppSizeText(long size) {
        return getFormattedString(R.string.main_root_app_size, SizeFormatter.format(size, false));
    }

    CharSequence buildAutoStartText(int count) {
        return getFormattedString(R.string.result_auto_open_improve, count);
    }

    CharSequence buildCleanSizeText(long count) {
        return getFormattedString(R.string.main_root_clean_count, count);
    }

    CharSequence buildLogCountText(int count) {
        return getFormattedString(R.string.result_end_power_software, count);
    }

    CharSequence buildNotifyText(int count) {
        return getFormattedString(R.string.result_take_over_notice, count);
    }

    /** At most one click a second, as on the unroot page. */
    boolean isClickAllowed() {
        long now = System.currentTimeMillis();
        if (Math.abs(now - lastClickTime) < 1000L)
            return false;
        lastClickTime = now;
        return true;
    }
}
