/*
 * Activity whose screen is SoftwareUninstallPage; BaseActivity takes the page from createTemplate.
 */
package com.solviren.sdkuninstall;

import com.solviren.common.uilib.template.AbsTemplate;
import com.solviren.common.uilib.template.BaseActivity;

/** Uninstalls apps the user installed. */
public class SoftwareUninstallActivity extends BaseActivity {

	@Override
	public AbsTemplate createTemplate() {
		return new SoftwareUninstallPage(this);
	}
}
