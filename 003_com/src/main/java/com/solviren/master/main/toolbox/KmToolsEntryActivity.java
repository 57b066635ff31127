/*
 * Hosts the toolbox: the base activity takes its content from the ToolboxPage that createTemplate
 * returns.
 */
package com.solviren.master.main.toolbox;

import com.solviren.common.uilib.template.AbsTemplate;
import com.solviren.common.uilib.template.BaseActivity;

/** The toolbox. */
public class KmToolsEntryActivity extends BaseActivity {

	@Override
	public AbsTemplate createTemplate() {
		return new ToolboxPage(this);
	}
}
