package com.solviren.master.settings;

import com.solviren.common.uilib.template.AbsTemplate;
import com.solviren.common.uilib.template.BaseActivity;

/** About the software: version, feedback, update, share. */
public class KmSwRelatedActivity extends BaseActivity {

	@Override
	public AbsTemplate createTemplate() {
		return new RelatedSettingPage(this);
	}
}
