package com.solviren.master.webview;

import android.os.Bundle;

import com.solviren.common.uilib.template.ActivityTemplate;
import com.solviren.common.uilib.template.BaseActivity;

/**
 * Screen content comes from OlympicsTemplate; onCreate only defers to BaseActivity.
 */
public class OlympicsActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public ActivityTemplate createTemplate() {
        return new OlympicsTemplate(this);
    }
}
