package com.solviren.common.uilib.template;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * A template made of child templates. Subclasses add the children to templates in their
 * constructor; each child's views are built before this template's own.
 */
public abstract class CompositeTemplate extends AbsTemplate {

	protected List templates = new ArrayList();

	public CompositeTemplate(Context ctx) {
		super(ctx);
	}

	@Override
	void initView() {
		// Children are built in list order when initView runs, so a child added later is never
		// built. An entry that is not an AbsTemplate throws ClassCastException.
		for (Object template : templates) {
			((AbsTemplate) template).initView();
		}
		super.initView();
	}
}
