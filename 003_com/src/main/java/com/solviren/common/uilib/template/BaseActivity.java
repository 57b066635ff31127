package com.solviren.common.uilib.template;

/**
 * Subclasses supply their template under one of four hook names; each default asks the next, so
 * whichever one a subclass overrides is used.
 */
public abstract class BaseActivity extends AbsActivity {

	@Override
	public AbsTemplate createTemplate() {
		return initView();
	}

	public AbsTemplate initView() {
		return createDelegate();
	}

	public AbsTemplate createDelegate() {
		return createPresenter();
	}

	/**
	 * If no hook is overridden, createTemplate returns null, which AbsActivity.onCreate cannot
	 * use.
	 */
	public AbsTemplate createPresenter() {
		return null;
	}
}
