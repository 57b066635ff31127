/*
 * Shows the about screen: the activity only forwards creation to its base class and supplies an
 * AboutKmPage as the template that builds the content.
 */
package com.solviren.kingmaster.aboutkm;

import android.os.Bundle;

import com.solviren.common.uilib.template.AbsTemplate;
import com.solviren.common.uilib.template.BaseActivity;

/**
 * 关于页面
 */
public class AboutKmActivity extends BaseActivity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

    }

    @Override
    public AbsTemplate createTemplate()
    {
        return new AboutKmPage(this);
    }
}
