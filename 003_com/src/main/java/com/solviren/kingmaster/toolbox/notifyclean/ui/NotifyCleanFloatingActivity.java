/*
 * Floating activity that the notification card's content intent opens. createTemplate builds the
 * FloatingPage and keeps it in presenter, which onWindowFocusChanged refreshes each time focus is
 * gained, after hiding the system bars. Window preparation runs before super.onCreate, and any
 * failure there is ignored. The same grow/shrink transition is applied on create, pause and
 * finish, and each onCreate hands a FloatingActivityStatsTask to WorkExecutor.
 */
package com.solviren.kingmaster.toolbox.notifyclean.ui;

import android.os.Bundle;

import com.solviren.common.thread.pool.WorkExecutor;
import com.solviren.common.uilib.template.AbsTemplate;
import com.solviren.common.uilib.template.BaseActivity;
import com.solviren.common.utils.ui.ViewUtils;
import com.solviren.common.utils.system.SystemUtils;
import com.solviren.resources2.AnimResources;

public class NotifyCleanFloatingActivity extends BaseActivity {
    private FloatingPage presenter;

    public NotifyCleanFloatingActivity() {
    }

    @Override
    public AbsTemplate createTemplate() {
        presenter = new FloatingPage(this);
        return presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        try
        {
            ViewUtils.prepareWindow(this);
        }
        catch(Throwable throwable) { }
        super.onCreate(savedInstanceState);
        overridePendingTransition(AnimResources.grow_from_middle, AnimResources.shrink_to_middle);
        WorkExecutor.execute(new FloatingActivityStatsTask(this));
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        overridePendingTransition(AnimResources.grow_from_middle, AnimResources.shrink_to_middle);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        if(hasFocus)
            try
            {
                ViewUtils.hideDecorBars(getWindow().getDecorView());
                if(SystemUtils.isImmersiveSupported())
                    ViewUtils.hideActivityBars(this);
                // A null presenter, or any other failure in this block, is swallowed by the catch
                // below.
                presenter.requestRefresh();
            }
            catch(Throwable throwable) { }
    }

    @Override
    public void finish()
    {
        super.finish();
        overridePendingTransition(AnimResources.grow_from_middle, AnimResources.shrink_to_middle);
    }
}
