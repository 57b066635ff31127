/*
 * Picks the log page from the starting intent's dest_activity extra. A missing extra reads as 0,
 * so that start opens PurifyLogPage.
 */
package com.solviren.master.main.ui;

import com.solviren.common.uilib.template.AbsTemplate;
import com.solviren.common.uilib.template.BaseActivity;
import com.solviren.master.main.ui.page.AutoPurifyRecordPage;
import com.solviren.master.main.ui.page.PurifyLogPage;

/**
 * The purify log: with dest_activity 10 (the unroot main page) the auto-purify record of the last
 * 24 hours, otherwise the pure-mode engine's purify log.
 */
public class KMLogcatActivity extends BaseActivity {

	@Override
	public AbsTemplate createTemplate() {
		if (getIntent().getIntExtra("dest_activity", 0) == 10)
			return new AutoPurifyRecordPage(this);
		return new PurifyLogPage(this);
	}
}
