package com.solviren.common.uilib.template;

import android.content.Context;
import android.view.View;

/**
 * Keeps the view made by createContentView in contentView, so subclasses can wrap it and still
 * reach it.
 */
public abstract class ContentTemplate extends AbsTemplate {

	protected View contentView;

	public ContentTemplate(Context ctx) {
		super(ctx);
	}

	@Override
	protected View createView() {
		// contentView stays null until createView runs.
		contentView = createContentView();
		return contentView;
	}

	protected abstract View createContentView();

	/**
	 * By default does nothing, so a content template ignores refreshes unless a subclass overrides
	 * this.
	 */
	@Override
	public void onRefresh(Object param) {
	}
}
