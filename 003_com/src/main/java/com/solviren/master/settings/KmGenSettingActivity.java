package com.solviren.master.settings;

import com.solviren.common.uilib.template.AbsTemplate;
import com.solviren.common.uilib.template.BaseActivity;

/** The general settings. */
public class KmGenSettingActivity extends BaseActivity {

	@Override
	public AbsTemplate createTemplate() {
		return new SettingsPage(this);
	}
}
