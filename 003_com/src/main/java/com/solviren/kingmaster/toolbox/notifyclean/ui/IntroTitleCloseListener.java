/*
 * Left-button handler of IntroTitlePage. It reaches the intro page through the title page's intro
 * field and finishes that page's activity, so the intro screen closes on a tap.
 */
package com.solviren.kingmaster.toolbox.notifyclean.ui;

import android.view.View;

class IntroTitleCloseListener implements android.view.View.OnClickListener {
            IntroTitleCloseListener(IntroTitlePage introTitlePage) {
                this.titlePage = introTitlePage;
            }

            final IntroTitlePage titlePage;

            @Override
            public void onClick(View view) {
                titlePage.intro.getActivity().finish();
            }
}
