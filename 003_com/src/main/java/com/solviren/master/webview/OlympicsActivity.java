/*
 * Screen that builds its content from an OlympicsTemplate; onCreate only defers to the base
 * activity.
 */
package com.solviren.master.webview;

import android.os.Bundle;

import com.solviren.common.uilib.template.AbsTemplate;
import com.solviren.common.uilib.template.BaseActivity;

public class OlympicsActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public AbsTemplate createTemplate() {
        return new OlympicsTemplate(this);
    }
}
