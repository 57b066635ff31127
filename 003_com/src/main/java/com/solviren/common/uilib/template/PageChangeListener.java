package com.solviren.common.uilib.template;

import android.support.v4.view.ViewPager;

/**
 * Page-change listener for a PagerTemplate. On each selection it records the previous and current
 * index on the owner, then calls the owner's onPageChanged with the child template for that page.
 */
class PageChangeListener implements ViewPager.OnPageChangeListener {
	final PagerTemplate owner;
	
	PageChangeListener(PagerTemplate pagertemplate) {
		owner = pagertemplate;
	}

	@Override
	public void onPageSelected(int page) {
		owner.previousIndex = owner.currentIndex;
		owner.currentIndex = page;
		owner.onPageChanged(page, (AbsTemplate) owner.templates.get(page));
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}
}
