/*
 * PagerAdapter over a Vector of prebuilt views where each view is its own page key. Page count and
 * order follow the vector the owner passes in.
 */
package com.solviren.master.main.ui.page;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.Vector;

class ViewPagerAdapter extends PagerAdapter {

    private Vector views;
    final UnrootMainPage owner;

    public ViewPagerAdapter(UnrootMainPage unrootmainpage, Vector vector) {
        owner = unrootmainpage;
        views = vector;
    }

    public Object instantiateItem(ViewGroup viewgroup, int i) {
        View view = (View) views.get(i);
        viewgroup.addView(view);
        return view;
    }

    public boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }

    public int getCount() {
        return views.size();
    }

    public void destroyItem(ViewGroup viewgroup, int i, Object obj) {
        // Removal looks up the view by index in the vector, not by the object passed in, so the
        // vector must stay unchanged while pages are shown.
        viewgroup.removeView((View) views.get(i));
    }
}
