/*
 * Composite template that shows its child templates as pages of a ViewPager. SubPagerAdapter
 * supplies each child's content root as a page, and PageChangeListener tracks the selected index.
 * Refreshes go only to the child on the current page. Lifecycle and activity-result events fan out
 * to every child, with the parent notified first on the way up (create, start, resume, result) and
 * last on the way down (pause, stop, destroy).
 */
package com.solviren.common.uilib.template;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.Iterator;

public abstract class PagerTemplate extends CompositeTemplate {

	public ViewPager pager;
	protected SubPagerAdapter adapter;
	/**
	 * Indices into templates, updated by PageChangeListener and both starting at 0. onRefresh
	 * needs templates to hold an element at currentIndex.
	 */
	protected int previousIndex = 0;
	protected int currentIndex = 0;
	private final ViewPager.OnPageChangeListener pageListener = new PageChangeListener(this);

	public PagerTemplate(Context ctx) {
		super(ctx);
	}

	@Override
	protected View createView() {
		pager = new ViewPager(getContext());
		adapter = new SubPagerAdapter(this);
		pager.setAdapter(adapter);
		// This listener keeps previousIndex and currentIndex in step with the pager.
		pager.setOnPageChangeListener(pageListener);
		return pager;
	}

	protected void onPageChanged(int index, AbsTemplate template) {
	}

	/**
	 * Forwards the refresh only to the child on the current page; with currentIndex 2 and three
	 * children, only the third child refreshes.
	 */
	@Override
	public void onRefresh(Object param) {
		((AbsTemplate) templates.get(currentIndex)).onRefresh(param);
	}

	@Override
	protected void dispatchCreate(Bundle savedInstanceState) {
		super.dispatchCreate(savedInstanceState);
		Iterator iterator = templates.iterator();
		while (iterator.hasNext()) {
			AbsTemplate template = (AbsTemplate) iterator.next();
			template.dispatchCreate(savedInstanceState);
		}
	}

	@Override
	protected void dispatchStart() {
		super.dispatchStart();
		Iterator iterator = templates.iterator();
		while (iterator.hasNext()) {
			AbsTemplate template = (AbsTemplate) iterator.next();
			template.dispatchStart();
		}
	}

	@Override
	protected void dispatchResume() {
		super.dispatchResume();
		Iterator iterator = templates.iterator();
		while (iterator.hasNext()) {
			AbsTemplate template = (AbsTemplate) iterator.next();
			template.dispatchResume();
		}
	}

	@Override
	protected void dispatchPause() {
		// Children pause before the parent, the reverse of the order used for resume.
		Iterator iterator = templates.iterator();
		while (iterator.hasNext()) {
			AbsTemplate template = (AbsTemplate) iterator.next();
			template.dispatchPause();
		}
		super.dispatchPause();
	}

	@Override
	protected void dispatchStop() {
		for (Iterator iterator = templates.iterator(); iterator.hasNext(); ((AbsTemplate) iterator.next()).dispatchStop()) {
			;
		}
		super.dispatchStop();
	}

	@Override
	protected void dispatchDestroy() {
		// Each child is destroyed, and so releases its cache reference, before the parent releases
		// its own.
		for (Iterator iterator = templates.iterator(); iterator.hasNext(); ((AbsTemplate) iterator.next()).dispatchDestroy()) {
			;
		}
		super.dispatchDestroy();
	}

	@Override
	public void dispatchActivityResult(int requestCode, int resultCode, Intent intent) {
		super.dispatchActivityResult(requestCode, resultCode, intent);
		for (Iterator iterator = templates.iterator(); iterator.hasNext(); ((AbsTemplate) iterator.next()).dispatchActivityResult(requestCode, resultCode, intent)) {
			;
		}
	}
	
}
