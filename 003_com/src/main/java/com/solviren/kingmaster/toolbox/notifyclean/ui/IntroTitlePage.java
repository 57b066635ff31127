/*
 * Title bar for IntroPage built from TitleBarPage with the given title text. When created, it
 * wires the left button to IntroTitleCloseListener, which uses the intro reference kept here to
 * finish the intro's activity.
 */
package com.solviren.kingmaster.toolbox.notifyclean.ui;

import android.content.Context;

import com.solviren.kingmaster.baseui.TitleBarPage;

        class IntroTitlePage extends TitleBarPage {
            public IntroTitlePage(IntroPage introPage, Context context, String title) {
                super(context, title);
                this.intro = introPage;
            }

            @Override
            protected void onCreated() {
                setLeftClickListener(new IntroTitleCloseListener(this));
            }

            final IntroPage intro;

        }
