/*
 * Root-check page whose needRootCheck always returns true; it keeps the OpenPage passed to its
 * constructor in page.
 */
package com.solviren.kingmaster.toolbox.notifyclean.ui;

import com.solviren.common.uilib.template.AbsTemplate;
import com.solviren.kingmaster.baseui.RootCheckPage;

class AlwaysEnabledPage extends RootCheckPage {
    final OpenPage page;

    AlwaysEnabledPage(OpenPage openpage, AbsTemplate abstemplate) {
        super(abstemplate);
        page = openpage;
    }

    @Override
    protected boolean needRootCheck() {
        return true;
    }
}
