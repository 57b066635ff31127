/*
 * Opens NotifySettingPage as this activity's template, and initializes NotifyErrorReporter before
 * building the page each time the template is created.
 */
package com.solviren.kingmaster.toolbox.access.notify.ui;

import com.solviren.common.uilib.template.AbsTemplate;
import com.solviren.common.uilib.template.BaseActivity;
import com.solviren.masterlib.notifyclean.sniffer.NotifyErrorReporter;

public class AccessNotifySettingActivity extends BaseActivity
{

    @Override
    public AbsTemplate createTemplate()
    {
        NotifyErrorReporter.init();
        return new NotifySettingPage(this);
    }
}
