/*
 * Activity whose screen behavior comes from a KmSettingPresenter built with this activity through
 * createPresenter.
 */
package com.solviren.kingmaster.main.setting.ui;

import com.solviren.common.uilib.template.AbsTemplate;
import com.solviren.common.uilib.template.BaseActivity;

public class KmSettingActivity extends BaseActivity {

    @Override
    public AbsTemplate createPresenter() {
        return new KmSettingPresenter(this);
    }
}
