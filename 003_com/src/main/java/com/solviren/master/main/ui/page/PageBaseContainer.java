/*
 * Wraps the given template as a page, keeps a reference to the main page, and always requests a
 * root check.
 */
package com.solviren.master.main.ui.page;

import com.solviren.common.uilib.template.AbsTemplate;
import com.solviren.kingmaster.baseui.RootCheckPage;

class PageBaseContainer extends RootCheckPage {
	final MainPage page;

	PageBaseContainer(MainPage page, AbsTemplate template) {
		super(template);
		this.page = page;
	}

	@Override
	protected boolean needRootCheck() {
		return true;
	}
}
