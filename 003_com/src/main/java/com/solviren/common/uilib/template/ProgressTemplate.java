/*
 * Content template that hides its content behind a progress bar until loading ends. Without a
 * ViewTemplate, createView wraps the content and the bar in a new RelativeLayout. With one,
 * onViewCreated adds the bar to the template's container after the content is attached. Each
 * refresh first calls setLoading(false), which hides the bar and shows the content before the
 * superclass refresh runs.
 */
package com.solviren.common.uilib.template;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

public abstract class ProgressTemplate extends ContentTemplate {

	private boolean loading;
	private ProgressBar progressBar;

	public ProgressTemplate(Context ctx) {
		super(ctx);
		loading = true;
	}

	@Override
	protected View createView() {
		View view = super.createView();
		ViewTemplate viewTemplate = getViewTemplate();
		if (viewTemplate == null) {
			RelativeLayout relativelayout = new RelativeLayout(getContext());
			relativelayout.addView(view, new RelativeLayout.LayoutParams(-1, -1));
			progressBar = (ProgressBar) getLayoutInflater().inflate(getProgressLayoutId(), relativelayout, false);
			RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) progressBar.getLayoutParams();
			lp.addRule(13);
			relativelayout.addView(progressBar, lp);
			view = relativelayout;
		}
		return view;
	}

	@Override
	protected void onViewCreated() {
		super.onViewCreated();
		ViewTemplate viewTemplate = getViewTemplate();
		// With a ViewTemplate, the bar is added to its container here, after initView has attached
		// the content, so the bar comes after the content in that container.
		if (viewTemplate != null) {
			progressBar = (ProgressBar) getLayoutInflater().inflate(getProgressLayoutId(), viewTemplate.getContainer(), false);
			RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) progressBar.getLayoutParams();
			lp.addRule(13);
			viewTemplate.getContainer().addView(progressBar, lp);
		}
		// Content starts hidden, so only the bar shows until loading ends.
		if (contentView != null) {
			contentView.setVisibility(View.GONE);
		}
	}

	protected abstract int getProgressLayoutId();

	public void setLoading(boolean flag) {
		loading = flag;
		// 只处理结束加载的情况
		if (!flag) {
			loading = flag;
			if (loading) {
				progressBar.setVisibility(View.VISIBLE);
				contentView.setVisibility(View.GONE);
			} else {
				progressBar.setVisibility(View.GONE);
				contentView.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public void onRefresh(Object param) {
		// Loading is ended before the superclass refresh, so the content is already visible when
		// the superclass refresh runs.
		setLoading(false);
		super.onRefresh(param);
	}

}
