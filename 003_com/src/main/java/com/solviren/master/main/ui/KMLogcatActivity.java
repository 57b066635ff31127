package com.solviren.master.main.ui;

import com.solviren.common.uilib.template.AbsTemplate;
import com.solviren.common.uilib.template.BaseActivity;
import com.solviren.master.main.ui.page.AutoPurifyRecordPage;

/** The purify record of the last 24 hours. */
public class KMLogcatActivity extends BaseActivity {

	@Override
	public AbsTemplate createTemplate() {
		return new AutoPurifyRecordPage(this);
	}
}
