/*
 * List template that shows a progress bar in place of the list until the first refresh arrives.
 */
package com.solviren.common.uilib.template;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

public abstract class ListProgressTemplate extends ListTemplate {

	private ProgressBar progressBar;

	public ListProgressTemplate(Context ctx) {
		super(ctx);
	}

	@Override
	protected View createView() {
		// The progress bar sits beside the list. Without a ViewTemplate, both are wrapped in a new
		// RelativeLayout that becomes the content view. With one, the bar goes into the template's
		// container, and the cast below requires that container to produce RelativeLayout params.
		View view = super.createView();
		ViewTemplate viewTemplate = getViewTemplate();
		if (viewTemplate == null) {
			RelativeLayout rl = new RelativeLayout(getContext());
			rl.addView(view, new RelativeLayout.LayoutParams(-1, -1));
			progressBar = (ProgressBar) getLayoutInflater().inflate(getProgressLayoutId(), rl, false);
			RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) progressBar.getLayoutParams();
			lp.addRule(13);
			rl.addView(progressBar, lp);
			view = rl;
		} else {
			progressBar = (ProgressBar) getLayoutInflater().inflate(getProgressLayoutId(), viewTemplate.getContainer(), false);
			RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) progressBar.getLayoutParams();
			lp.addRule(13);
			viewTemplate.getContainer().addView(progressBar, lp);
		}
		// The list starts hidden. ListTemplate.onRefresh skips the adapter while the list is
		// hidden, so the visibility swap in onRefresh must come before the super call.
		listView.setVisibility(View.GONE);
		return view;
	}

	@Override
	public void onRefresh(Object param) {
		// The first refresh swaps the progress bar for the list and only then calls super, whose
		// visibility check now passes.
		if (progressBar.getVisibility() == View.VISIBLE) {
			progressBar.setVisibility(View.GONE);
			listView.setVisibility(View.VISIBLE);
		}
		super.onRefresh(param);
	}

	protected abstract int getProgressLayoutId();

}
