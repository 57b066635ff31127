/*
 * Root-check callback for IntroPage that always asks for the check. It keeps a reference to the
 * intro page alongside the template passed to RootCheckPage.
 */
package com.solviren.kingmaster.toolbox.notifyclean.ui;

import com.solviren.common.uilib.template.AbsTemplate;
import com.solviren.kingmaster.baseui.RootCheckPage;

class IntroRootCheckPage extends RootCheckPage {

    @Override
    protected boolean needRootCheck() {
        return true;
    }

    final IntroPage intro;

    IntroRootCheckPage(IntroPage introPage, AbsTemplate absTemplate) {
        super(absTemplate);
        this.intro = introPage;
    }
}
