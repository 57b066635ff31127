/*
 * Activity that shows an IntroPage. On each onCreate, after the base setup runs, it calls
 * NotifyCheckTask.stopCleaner with the application context.
 */
package com.solviren.kingmaster.toolbox.notifyclean.ui;

import android.os.Bundle;

import com.solviren.common.uilib.template.AbsTemplate;
import com.solviren.common.uilib.template.BaseActivity;
import com.solviren.kingmaster.toolbox.access.notify.task.NotifyCheckTask;

public class NotifyCleanIndroActivity extends BaseActivity {
    public NotifyCleanIndroActivity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        NotifyCheckTask.stopCleaner(getApplicationContext());
    }

    @Override
    public AbsTemplate createTemplate() {
        return new IntroPage(this);
    }
}
