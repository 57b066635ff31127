/*
 * PagerAdapter that turns each child template of a PagerTemplate into one page, using the child's
 * content root as both the page view and its key object.
 */
package com.solviren.common.uilib.template;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

class SubPagerAdapter extends PagerAdapter {

	final PagerTemplate owner;
	
	SubPagerAdapter(PagerTemplate pagertemplate) {
		super();
		owner = pagertemplate;
	}

	/**
	 * Removes the same view that instantiateItem added, looked up by index in templates, so
	 * templates must not be reordered while pages are live.
	 */
	public void destroyItem(View container, int index, Object obj) {
		((ViewPager) container).removeView(((AbsTemplate) owner.templates.get(index)).getContentRoot());
	}
	
	public void finishUpdate(View container) {
	}

	public int getCount() {
		return owner.templates.size();
	}
	
	/**
	 * Adds the child's content root to the pager with both dimensions -1 and returns that view, so
	 * isViewFromObject can match it by identity.
	 */
	public Object instantiateItem(View container, int index) {
		View view = ((AbsTemplate) owner.templates.get(index)).getContentRoot();
		((ViewGroup) container).addView(view, new ViewGroup.LayoutParams(-1, -1));
		return view;
	}
	
	public boolean isViewFromObject(View view, Object obj) {
		return view == obj;
	}

	public void restoreState(Parcelable parcelable, ClassLoader classloader) {
	}
	
	/**
	 * No adapter state is saved, and restoreState ignores its input.
	 */
	public Parcelable saveState() {
		return null;
	}

	public void startUpdate(View container) {
	}
}
