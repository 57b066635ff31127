/*
 * Hosts NotifyCleanFloatingView, the page the notification card opens, in a window prepared by
 * ViewUtils. The view made in createTemplate is kept, so that each time the window regains focus
 * the system bars can be hidden and the view refreshed. The same grow and shrink animation pair is
 * applied on create, on pause and on finish.
 */
package com.solviren.kingmaster.toolbox.access.notify.ui;

import android.os.Bundle;

import com.solviren.common.uilib.template.AbsTemplate;
import com.solviren.common.uilib.template.BaseActivity;
import com.solviren.common.utils.ui.ViewUtils;
import com.solviren.common.utils.system.SystemUtils;
import com.solviren.resources2.AnimResources;

public class AccessNotifyFloatingActivity extends BaseActivity
{

    private NotifyCleanFloatingView presenter;

    @Override
    public AbsTemplate createTemplate()
    {
        presenter = new NotifyCleanFloatingView(this);
        return presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        try
        {
            // Window preparation runs before super.onCreate, and if it fails the error is ignored
            // and the activity still opens.
            ViewUtils.prepareWindow(this);
        }
        catch (Throwable e)
        {
        }

        super.onCreate(savedInstanceState);
        overridePendingTransition(AnimResources.grow_from_middle, AnimResources.shrink_to_middle);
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
        if (hasFocus)
        {
            try
            {
                ViewUtils.hideDecorBars(getWindow().getDecorView());
                if (SystemUtils.hasNavigationBar())
                {
                    ViewUtils.hideActivityBars(this);
                }

                // Refreshing on every focus gain updates the content whenever the user comes back
                // to the window. Errors from the bar calls or the refresh are swallowed.
                presenter.requestRefresh();
            }
            catch (Throwable e)
            {
            }
        }
    }

    @Override
    public void finish()
    {
        super.finish();
        overridePendingTransition(AnimResources.grow_from_middle, AnimResources.shrink_to_middle);
    }
}
