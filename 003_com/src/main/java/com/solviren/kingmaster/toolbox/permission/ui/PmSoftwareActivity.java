/*
 * Activity shell that supplies a PmSoftwarePage as its template and, after the base onCreate,
 * increments action count 180031 in ActionStateStore.
 */
package com.solviren.kingmaster.toolbox.permission.ui;

import android.os.Bundle;

import com.solviren.common.uilib.template.AbsTemplate;
import com.solviren.common.uilib.template.BaseActivity;
import com.solviren.masterlib.network.statics.ActionStateStore;

public class PmSoftwareActivity extends BaseActivity {

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ActionStateStore.incrementActionCount(180031);
}

@Override
public AbsTemplate createTemplate() {
    return new PmSoftwarePage(this);
}
}
