/*
 * Hosts the splash screen: createDelegate hands the screen's work to a SplashScreenPage built for
 * this activity, and onCreate only calls the base class.
 */
package com.solviren.kingmaster.network.shark.conch.splash.ui;

import android.os.Bundle;

import com.solviren.common.uilib.template.AbsTemplate;
import com.solviren.common.uilib.template.BaseActivity;
import com.solviren.master.main.splash.SplashScreenPage;

public class SplashScreenActivity extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public AbsTemplate createDelegate() {
		return new SplashScreenPage(this);
	}

}
