/*
 * Root-check page bound to a MainPage; needRootCheck returning true makes the RootCheckPage base
 * run its root check for this template.
 */
package com.solviren.sdkadblock.adblock.ui;

import com.solviren.common.uilib.template.AbsTemplate;
import com.solviren.kingmaster.baseui.RootCheckPage;

/**
 * The main page's activity callback: ad blocking needs root, so it is asked for on resume.
 */
class MainRootPanel extends RootCheckPage {
    final MainPage page;

    MainRootPanel(MainPage page, AbsTemplate template) {
        super(template);
        this.page = page;
    }

    @Override
    protected boolean needRootCheck() {
        return true;
    }
}
