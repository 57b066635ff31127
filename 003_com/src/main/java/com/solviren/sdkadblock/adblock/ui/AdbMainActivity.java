/*
 * Activity that shows MainPage: createTemplate hands BaseActivity the page, which builds and runs
 * the ad-block main screen.
 */
package com.solviren.sdkadblock.adblock.ui;

import com.solviren.common.uilib.template.AbsTemplate;
import com.solviren.common.uilib.template.BaseActivity;

/**
 * Hosts the ad-block main page: the apps whose ads were blocked.
 */
public class AdbMainActivity extends BaseActivity {

    @Override
    public AbsTemplate createTemplate() {
        return new MainPage(this);
    }
}
