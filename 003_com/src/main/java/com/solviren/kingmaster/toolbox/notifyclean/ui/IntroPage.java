/*
 * Intro screen for notification cleaning, built on AbsTemplate. It supplies a title bar whose left
 * button finishes the activity, a body inflated from the notify_clean_indro layout, and an
 * activity callback that performs a root check. onRefresh ignores its argument.
 */
package com.solviren.kingmaster.toolbox.notifyclean.ui;

import android.content.Context;
import android.view.View;

import com.solviren.common.uilib.template.AbsTemplate;
import com.solviren.common.uilib.template.ViewTemplate;
import com.solviren.common.utils.pm.AppContext;
import com.solviren.common.utils.system.root.panel.RootPanel;

public class IntroPage extends AbsTemplate {
    public IntroPage(Context context) {
        super(context);
    }

    @Override
    protected void onRefresh(Object obj) {
    }

    @Override
    protected ViewTemplate createViewTemplate() {
        return new IntroTitlePage(
                this,
                getContext(),
                AppContext.getResources().getString(
                        com.solviren.resources2.StringResources.notify_clean_indro
                )
        );
    }

    @Override
    protected View createView() {
        return getLayoutInflater().inflate(
                com.solviren.resources2.LayoutResources.notify_clean_indro, null
        );
    }

    @Override
    protected RootPanel createActivityCallback() {
        // The page is passed twice: once as the IntroPage the callback keeps, and once as the
        // template handed to RootCheckPage.
        return new IntroRootCheckPage(this, this);
    }

}
