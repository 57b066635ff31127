/*
 * Detail screen for one app's pure-mode setting. onViewCreated reads the app name, switch state
 * and package name from the launching intent, binds the views and loads the app icon. It then
 * shows the enabled or disabled state, attaches the close, open and tip listeners and starts a
 * background load of this app's log lines. The close and open listeners change switchOn and post
 * messages 1 or 2 to this page's handler, which redraws the state. LogLoadThread and LogUpdateTask
 * fill descriptionView and logAdapter, which is why those fields are package-visible.
 */
package com.solviren.sdkadblock.adblock.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.solviren.common.thread.ThreadStarter;
import com.solviren.common.uilib.template.AbsTemplate;
import com.solviren.common.uilib.template.ViewTemplate;
import com.solviren.common.utils.pm.AppContext;
import com.solviren.common.utils.pm.ToastUtils;
import com.solviren.common.utils.cache.DataListener;
import com.solviren.sdkadblock.ColorResources;
import com.solviren.sdkadblock.DrawableResources;
import com.solviren.sdkadblock.LayoutIds;
import com.solviren.sdkadblock.ResourceIds;
import com.solviren.sdkadblock.ViewIds;

public class LogDetailPage extends AbsTemplate {
    private ImageView iconView;
    private TextView appNameView;
    /**
     * Set by LogUpdateTask to the formatted count of loaded log lines.
     */
    TextView descriptionView;
    private TextView stateView;
    private ListView logListView;
    private View tipView;

    private Button closeButton;
    private Button openButton;
    /**
     * Created in onViewCreated; LogUpdateTask hands it the loaded log list on the main thread.
     */
    LogTextAdapter logAdapter;

    /**
     * Created with the page, but its thread reads packageName, so it must start only after
     * readExtras has run, as onViewCreated does.
     */
    private ThreadStarter logLoader = new LogLoadThread(this);

    /**
     * Read by the close and open listeners, their report tasks, the feedback button and the log
     * loader to target this app.
     */
    String packageName;
    private String appName;
    /**
     * Written by the close and open listeners; this class reads it only once, to pick the first
     * state shown.
     */
    boolean switchOn;

    public LogDetailPage(Context ctx) {
        super(ctx);
    }

    /**
     * Called first in onViewCreated: the activity builds the views before it dispatches create.
     */
    private void readExtras() {
        Activity activity = getActivity();
        Intent intent = activity.getIntent();

        appName = intent.getStringExtra("appName");
        switchOn = intent.getBooleanExtra("switchState", false);
        this.packageName = intent.getStringExtra("packageName");
        // With no app name, the user is sent back to AdbMainActivity with a toast, though
        // onViewCreated still goes on binding views after this returns.
        if (TextUtils.isEmpty(appName)) {
            ToastUtils.show(ResourceIds.permission_software_not_exist, 1);
            activity.startActivity(new Intent(activity, AdbMainActivity.class));
            activity.finish();
        }
    }

    @Override
    protected ViewTemplate createViewTemplate() {
        return new DetailPageTemplate(this, getContext(), getString2(ResourceIds.adblock_pure_setting));
    }

    @Override
    protected View createView() {
        return getLayoutInflater().inflate(LayoutIds.adblock_log_detail_page, null);
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        readExtras();
        iconView = ((ImageView) getContentView().findViewById(ViewIds.icon));
        stateView = ((TextView) getContentView().findViewById(ViewIds.swhitch_state));
        appNameView = ((TextView) getContentView().findViewById(ViewIds.app_name));
        descriptionView = ((TextView) getContentView().findViewById(ViewIds.description));
        logListView = ((ListView) getContentView().findViewById(android.R.id.list));
        closeButton = ((Button) getContentView().findViewById(ViewIds.pure_setting_bt_close));
        openButton = ((Button) getContentView().findViewById(ViewIds.pure_setting_bt_open));
        tipView = getContentView().findViewById(ViewIds.pure_setting_tip);

        // A cache color hint of 0 makes the list's scroll cache transparent, so the background
        // shows while scrolling.
        logListView.setCacheColorHint(0);

        logAdapter = new LogTextAdapter(getContext());
        logListView.setAdapter(logAdapter);

        // The icon is loaded only when the page has a cache; otherwise the icon view keeps
        // whatever the layout gives it.
        DataListener dataListener = getCache();
        if (dataListener != null)
            dataListener.loadIcon(packageName, iconView, AppContext.getResources().getDrawable(DrawableResources.default_icon));


        appNameView.setText(appName);
        // The first state comes from the switchState extra; later changes arrive through
        // handleMessage.
        if (switchOn)
            showEnabledState();
        else
            showDisabledState();

        // Each listener holds this page so it can update switchOn and post to this page's handler.
        closeButton.setOnClickListener(new CloseClickListener(this));
        openButton.setOnClickListener(new OpenClickListener(this));
        tipView.setOnClickListener(new FeedbackClickListener(this));

        // 加载日志
        logLoader.startThread();
    }

    @Override
    protected void onRefresh(Object data) {
    }

    @Override
    protected void handleMessage(Message msg) {
        super.handleMessage(msg);

        switch (msg.what) {
            // Message 1 comes from CloseClickListener and message 2 from OpenClickListener; both
            // also request an immediate refresh, which onRefresh here ignores.
            case 1:
                showDisabledState();
                requestRefreshDelayed(0);
                break;
            case 2:
                showEnabledState();
                requestRefreshDelayed(0);
                break;
            default:
        }
    }

    /**
     * Enabled state: only the close button shows, and the label uses the open text with grey text
     * on the item background.
     */
    private void showEnabledState() {
        closeButton.setVisibility(View.VISIBLE);
        openButton.setVisibility(View.GONE);
        stateView.setText(ResourceIds.adblock_pure_setting_open);
        stateView.setBackgroundResource(DrawableResources.notify_clean_item_type_bg);
        stateView.setTextColor(AppContext.getResources().getColor(ColorResources.global_secondly_grey_text_color));
    }

    /**
     * Disabled state: only the open button shows, and the label uses the switch-off text in red on
     * the global background color.
     */
    private void showDisabledState() {
        closeButton.setVisibility(View.GONE);
        openButton.setVisibility(View.VISIBLE);
        stateView.setText(ResourceIds.adblock_switch_off);
        stateView.setBackgroundColor(AppContext.getResources().getColor(ColorResources.global_background_color));
        stateView.setTextColor(AppContext.getResources().getColor(ColorResources.btn_default_red_color));
    }
}
