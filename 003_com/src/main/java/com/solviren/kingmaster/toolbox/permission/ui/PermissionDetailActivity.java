/*
 * Activity shell whose only work of its own is handing BaseActivity a PermissionDetailPage as its
 * template; onCreate adds nothing.
 */
package com.solviren.kingmaster.toolbox.permission.ui;

import android.os.Bundle;

import com.solviren.common.uilib.template.AbsTemplate;
import com.solviren.common.uilib.template.BaseActivity;

public class PermissionDetailActivity extends BaseActivity {

	@Override
	public AbsTemplate createTemplate() {
		return new PermissionDetailPage(this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
