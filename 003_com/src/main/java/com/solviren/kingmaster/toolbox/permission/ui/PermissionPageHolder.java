/*
 * RootCheckPage wrapper around a root template that keeps a reference to the main page and returns
 * true from needRootCheck.
 */
package com.solviren.kingmaster.toolbox.permission.ui;

import com.solviren.common.uilib.template.AbsTemplate;
import com.solviren.kingmaster.baseui.RootCheckPage;

class PermissionPageHolder extends RootCheckPage {
    final PermissionMainPage page;

    PermissionPageHolder(PermissionMainPage thePage, AbsTemplate rootTemplate) {
        super(rootTemplate);
        page = thePage;
    }

    @Override
    protected boolean needRootCheck() {
        return true;
    }
}
