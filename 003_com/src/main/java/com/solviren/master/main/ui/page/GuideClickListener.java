/*
 * Click handler for the one-time guide notice from ShowGuideRunnable. It fades the notice out,
 * with GuideAnimEndListener hiding it at the end, and at once opens the general settings activity
 * through the owner's startActivitySafely with code 2.
 */
package com.solviren.master.main.ui.page;

import android.content.Intent;
import android.view.View;

import com.solviren.common.animation.util.AnimationUtil;
import com.solviren.master.settings.KmGenSettingActivity;

class GuideClickListener implements View.OnClickListener {

    final ShowGuideRunnable parent;

    GuideClickListener(ShowGuideRunnable showGuideRunnable) {
        parent = showGuideRunnable;
    }

    public void onClick(View view) {
        AnimationUtil.fadeOut(parent.owner.superNoticeView, new GuideAnimEndListener(this));
        Intent intent = new Intent();
        intent.setClass(parent.owner.getContext(), KmGenSettingActivity.class);
        parent.owner.startActivitySafely(intent, 2);
    }
}
