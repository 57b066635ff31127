/*
 * PagerAdapter that serves pre-built views from a Vector. instantiateItem adds the view at a
 * position to the container and returns that view as the key, and destroyItem removes it again.
 * Titles come from the owning BaseNotifyPage, except in floating mode or when there is no owner.
 */
package com.solviren.kingmaster.toolbox.notifyclean.ui;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.Vector;

public class NotifyPagerAdapter extends PagerAdapter {
    private Vector views;

    @Override
    public CharSequence getPageTitle(int i) {
        // The floating window's pager shows no tabs, so its pages have no titles.
        return floatingMode || owner == null ? null : owner.getPageTitle(i);
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public Object instantiateItem(ViewGroup viewgroup, int i) {
        View view = (View) views.get(i);
        // Each view is added as it is, so it must not already have a parent, or addView throws.
        viewgroup.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        // This check works because the key returned by instantiateItem is the view itself.
        return view.equals(obj);
    }

    @Override
    public void destroyItem(ViewGroup viewgroup, int i, Object obj) {
        viewgroup.removeView((View) obj);
    }

    final BaseNotifyPage owner;
    private boolean floatingMode;

    public NotifyPagerAdapter(BaseNotifyPage notifyPageTemplate, Vector vector) {
        super();
        this.owner = notifyPageTemplate;
        views = vector;
    }

    public NotifyPagerAdapter(Context context, Vector vector, boolean floating) {
        // The context is not used. This form has no owner, so getPageTitle always returns null.
        this(null, vector);
        floatingMode = floating;
    }

    public void setFloatingMode(boolean floating) {
        floatingMode = floating;
    }

    /**
     * The pager picks up the new Vector only after notifyDataSetChanged is called.
     */
    public void setViews(Vector vector) {
        views = vector;
    }
}
