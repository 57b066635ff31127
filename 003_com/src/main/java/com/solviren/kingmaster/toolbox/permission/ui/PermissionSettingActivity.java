/*
 * Activity shell whose only work of its own is handing BaseActivity a PermissionSettingPage as its
 * template; onCreate adds nothing.
 */
package com.solviren.kingmaster.toolbox.permission.ui;

import android.os.Bundle;

import com.solviren.common.uilib.template.AbsTemplate;
import com.solviren.common.uilib.template.BaseActivity;

public class PermissionSettingActivity extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public AbsTemplate createTemplate() {
		return new PermissionSettingPage(this);
	}
}
