/*
 * Screen whose content comes from an AdbVideoTemplate; opening it turns off the video setting's
 * tip flag and sends one statistics report.
 */
package com.solviren.kingmaster.toolbox.adblock.ui;

import android.os.Bundle;

import com.solviren.common.uilib.template.AbsTemplate;
import com.solviren.common.uilib.template.BaseActivity;
import com.solviren.kingmaster.toolbox.adblock.config.AdbVideoSettings;
import com.solviren.masterlib.network.statics.StaticsReporter;

public class AdbVideoActivity extends BaseActivity {

	@Override
	public AbsTemplate createTemplate() {
		return new AdbVideoTemplate(this);
	}
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs after super.onCreate, so each creation of this screen clears the tip flag before
		// the report below is sent.
		AdbVideoSettings.getInstance().setTipEnabled(false);
		//上报数据
		StaticsReporter.report(180266);
	}

}
