/*
 * Picks the outer or inside guide layout from an intent extra. The button stores the center as
 * enabled, runs the enabling on a worker thread and closes without waiting for it.
 */
package com.solviren.kingmaster.toolbox.notifyclean.ui.center;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.solviren.common.thread.pool.WorkExecutor;
import com.solviren.master.R;
import com.solviren.master.notifycenter.NotifyCenterManager;
import com.solviren.masterlib.setting.SettingsStore;

/**
 * Shows what the notification center is: the outer guide when the notify-clean settings open it
 * for a new user (login_activity_notify_guide_outer), the inside guide from their menu. Its
 * button turns the center on.
 */
public class NotifyCenterGuideActivity extends Activity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra reads as false, so the inside layout is the default.
        boolean outer = getIntent().getBooleanExtra("login_activity_notify_guide_outer", false);
        setContentView(outer ? R.layout.notify_bar_guide_outer : R.layout.notify_bar_guide_inside);
        findViewById(R.id.notify_bar_guide_btn).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The stored setting is written before the enabling work is queued, and finish does not
        // wait for that work.
        SettingsStore.getInstance().setNotifyCenterEnabled(true);
        WorkExecutor.execute(new Runnable() {
            @Override
            public void run() {
                NotifyCenterManager.getInstance().enableNotifyCenter();
            }
        });
        finish();
    }
}
