/*
 * Activity whose whole screen is the LogDetailPage template; BaseActivity asks createTemplate for
 * it, and the page does all the work.
 */
package com.solviren.sdkadblock.adblock.ui;

import com.solviren.common.uilib.template.AbsTemplate;
import com.solviren.common.uilib.template.BaseActivity;

/**
 * Hosts one app's ad-block log, with its open/close buttons and feedback.
 */
public class AdbLogDetailActivity extends BaseActivity {

    @Override
    public AbsTemplate createTemplate() {
        return new LogDetailPage(this);
    }
}
