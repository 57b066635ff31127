/*
 * Skips the splash when the countdown bar is tapped. It cancels the page's timer so onFinish
 * cannot also fire, reports event 180272 with the task ID and "1", opens the main screen and
 * closes the splash activity with a fade.
 */
package com.solviren.master.main.splash;

import android.view.View;

import com.solviren.master.R;
import com.solviren.master.main.ui.KmMainActivity;

class SplashProgressClickListener implements View.OnClickListener {
    final SplashScreenPage page;

    SplashProgressClickListener(SplashScreenPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View view) {
        page.countDownTimer.cancel();
        page.reportSplashEvent(180272, new String[]{String.valueOf(page.splashData.taskID), "1"});
        KmMainActivity.launch(page.getContext());
        page.getActivity().finish();
        page.getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
