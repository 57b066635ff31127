/*
 * Drives the splash countdown: each tick shrinks the page's progress bar toward zero, and
 * finishing reports the "3" exit, opens the main screen and closes the splash activity with a
 * fade.
 */
package com.solviren.master.main.splash;

import android.os.CountDownTimer;

import com.solviren.master.R;
import com.solviren.master.main.ui.KmMainActivity;

class SplashCountDownTimer extends CountDownTimer {
    final SplashScreenPage page;

    SplashCountDownTimer(SplashScreenPage page, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.page = page;
    }

    @Override
    public void onTick(long j) {
        // Uses the same 5 ms unit as setMax in createView: a 4 s splash has max 800, and 2000 ms
        // left gives 400, so the bar empties as time runs out.
        page.progressBar.setProgress((int) (j / 5));
    }

    @Override
    public void onFinish() {
        page.countDownTimer.cancel();
        page.reportSplashEvent(180272, new String[]{String.valueOf(page.splashData.taskID), "3"});
        KmMainActivity.launch(page.getContext());
        page.getActivity().finish();
        page.getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
