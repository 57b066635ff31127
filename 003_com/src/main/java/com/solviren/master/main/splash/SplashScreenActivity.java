/*
 * Hosts the splash screen: the activity's content comes from initView, which builds a
 * SplashScreenPage bound to this activity, and onCreate adds nothing to BaseActivity.
 */
package com.solviren.master.main.splash;

import android.os.Bundle;

import com.solviren.common.uilib.template.AbsTemplate;
import com.solviren.common.uilib.template.BaseActivity;

public class SplashScreenActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public AbsTemplate initView() {
        return new SplashScreenPage(this);
    }
}
