/*
 * Outer frame that wraps a template's content. The constructor builds the content view, then the
 * container that template views are added to, then runs the two init hooks. Any Throwable during
 * these steps, including the NullPointerException thrown for a null content view, ends
 * construction early and leaves the later fields null.
 */
package com.solviren.common.uilib.template;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewTemplate {

	private Context context;
	private String title;
	private View contentView;
	private ViewGroup container;

	public ViewTemplate(Context ctx, String str) {
		try {
			context = ctx;
			title = str != null ? str : "";
			contentView = createContentView();
			if (contentView == null) {
				// A null content view aborts the steps below, so container stays null and addView
				// does nothing.
				throw new NullPointerException();
			}
			container = createContainer();
			onInitialized();
			onCreated();
		} catch (Throwable throwable) {
			return;
		}

	}

	protected void onCreated() {
	}

	public Context getContext() {
		return context;
	}

	public String getTitle() {
		return title;
	}
	
	protected abstract View createContentView();

	public View getContentView() {
		return contentView;
	}

	protected abstract ViewGroup createContainer();

	/**
	 * createContainer后调用
	 */
	protected abstract void onInitialized();

	public ViewGroup getContainer() {
		return container;
	}

	/**
	 * A null lp adds the view with the container's default params.
	 */
	public void addView(View view, ViewGroup.LayoutParams lp) {
		if (container != null) {
			if (lp == null)
				container.addView(view);
			else
				container.addView(view, lp);
		}
	}
	
	public LayoutInflater getLayoutInflater() {
		return LayoutInflater.from(context);
	}

	public String getString3(long id) {
		return com.solviren.common.utils.pm.AppContext.getResources().getString((int) id);
	}

}
