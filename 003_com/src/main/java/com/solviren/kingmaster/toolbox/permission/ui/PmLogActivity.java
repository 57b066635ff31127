/*
 * Activity shell that supplies a PermissionLogPage as its template and, after the base onCreate,
 * increments action count 180036 in ActionStateStore.
 */
package com.solviren.kingmaster.toolbox.permission.ui;

import android.os.Bundle;

import com.solviren.common.uilib.template.AbsTemplate;
import com.solviren.common.uilib.template.BaseActivity;
import com.solviren.masterlib.network.statics.ActionStateStore;

public class PmLogActivity extends BaseActivity{

    @Override
    public AbsTemplate createTemplate() {
        return new PermissionLogPage(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionStateStore.incrementActionCount(180036);
    }
}
