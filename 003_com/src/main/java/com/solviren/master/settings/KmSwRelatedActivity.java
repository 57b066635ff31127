/*
 * Activity showing a RelatedSettingPage and passing new intents on to it. Because the page is kept
 * in a field, an update request that arrives while the screen is open reaches the same page.
 */
package com.solviren.master.settings;

import android.content.Intent;

import com.solviren.common.uilib.template.AbsTemplate;
import com.solviren.common.uilib.template.BaseActivity;

/** About the software: version, feedback, update, share. */
public class KmSwRelatedActivity extends BaseActivity {

	/**
	 * Set in createTemplate; onNewIntent depends on that having already run.
	 */
	private RelatedSettingPage page;

	@Override
	public AbsTemplate createTemplate() {
		page = new RelatedSettingPage(this);
		return page;
	}

	/** A new update request reaches the page already shown. */
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		page.onNewIntent(intent);
	}
}
