/*
 * Activity that supplies an OpenPage as its template; its onCreate only delegates to the base
 * class.
 */
package com.solviren.kingmaster.toolbox.notifyclean.ui;

import android.os.Bundle;

import com.solviren.common.uilib.template.AbsTemplate;
import com.solviren.common.uilib.template.BaseActivity;

public class NotifyCleanOpenActivity extends BaseActivity {
    public NotifyCleanOpenActivity() {
    }

    @Override
    public AbsTemplate createTemplate() {
        return new OpenPage(this);
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
    }
}
