package com.solviren.master.main.ui;

import com.solviren.common.uilib.template.AbsTemplate;
import com.solviren.common.uilib.template.BaseActivity;
import com.solviren.master.main.ui.page.EngineFailureView;

/** Shown when the pure-mode engine could not be opened. */
public class KmOpenEngineFailureActivity extends BaseActivity {

	@Override
	public AbsTemplate createTemplate() {
		return new EngineFailureView(this);
	}
}
