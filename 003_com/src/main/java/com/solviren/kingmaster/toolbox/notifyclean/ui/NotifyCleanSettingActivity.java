/*
 * Activity that shows a NotifyCleanSettingPage; NotifyErrorReporter.init() runs each time
 * createTemplate is called, before the page is built.
 */
package com.solviren.kingmaster.toolbox.notifyclean.ui;

import com.solviren.common.uilib.template.AbsTemplate;
import com.solviren.common.uilib.template.BaseActivity;
import com.solviren.masterlib.notifyclean.sniffer.NotifyErrorReporter;

public class NotifyCleanSettingActivity extends BaseActivity {
    public NotifyCleanSettingActivity() {
    }

    @Override
    public AbsTemplate createTemplate() {
        NotifyErrorReporter.init();
        return new NotifyCleanSettingPage(this);
    }
}
