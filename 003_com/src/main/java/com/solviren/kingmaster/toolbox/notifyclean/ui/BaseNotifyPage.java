/*
 * Abstract page template that holds the pager state shared by notification pages: a Vector of page
 * views, a NotifyPagerAdapter bound to that same Vector, a layout inflater and a ViewPager slot.
 * Subclasses fill pages and supply titles through getPageTitle, which the adapter calls for each
 * position.
 */
package com.solviren.kingmaster.toolbox.notifyclean.ui;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;

import com.solviren.common.uilib.template.AbsTemplate;

import java.util.Vector;

public abstract class BaseNotifyPage extends AbsTemplate {
    /**
     * The adapter holds this same Vector, so views added here reach the pager once the adapter is
     * notified of the change.
     */
    protected Vector pages;
    protected NotifyPagerAdapter pagerAdapter;
    protected LayoutInflater inflater;
    protected ViewPager viewPager;

    public BaseNotifyPage(Context context) {
        super(context);
        // Runs inside the base constructor, before any subclass field initializers have run.
        initPager(context);
    }

    private void initPager(Context context) {
        pages = new Vector();
        inflater = LayoutInflater.from(getContext());
        pagerAdapter = new NotifyPagerAdapter(this, pages);
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
    }

    @Override
    protected void onRefresh(Object obj) {
    }

    protected abstract CharSequence getPageTitle(int i);

}
