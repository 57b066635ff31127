/*
 * Activity whose screen is a CleanSettingsPage built as its template.
 */
package com.solviren.master.settings;

import com.solviren.common.uilib.template.AbsTemplate;
import com.solviren.common.uilib.template.BaseActivity;

/** The purify settings. */
public class KmPureSettingActivity extends BaseActivity {

	@Override
	public AbsTemplate createTemplate() {
		return new CleanSettingsPage(this);
	}
}
