/*
 * Activity whose only job is to supply a NotifyCleanPage as its template.
 */
package com.solviren.kingmaster.toolbox.notifyclean.ui;

import com.solviren.common.uilib.template.AbsTemplate;
import com.solviren.common.uilib.template.BaseActivity;

public class NotifyCleanMainActivity extends BaseActivity {
    public NotifyCleanMainActivity() {
    }

    @Override
    public AbsTemplate createTemplate() {
        return new NotifyCleanPage(this);
    }
}
