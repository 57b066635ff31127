/*
 * Activity whose only job is to supply a GuidePage as its template.
 */
package com.solviren.kingmaster.toolbox.notifyclean.ui;

import com.solviren.common.uilib.template.AbsTemplate;
import com.solviren.common.uilib.template.BaseActivity;

public class NotifyCleanGuideActivity extends BaseActivity {
    public NotifyCleanGuideActivity() {
    }

    @Override
    public AbsTemplate createTemplate() {
        return new GuidePage(this);
    }
}
