/*
 * Handles a tap on the splash image. It marks the splash as clicked and stops the countdown so
 * onFinish cannot also fire. It then reports the "2" exit and opens the splash's clickJumpUrl in
 * whatever app handles a VIEW intent. Finally it closes the splash activity with a fade.
 */
package com.solviren.master.main.splash;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.solviren.master.R;
import com.solviren.master.main.ui.KmMainActivity;
import com.solviren.masterlib.shark.conch.splash.SplashScreenUtil;

class SplashImageClickListener implements View.OnClickListener {
    final SplashScreenPage page;

    SplashImageClickListener(SplashScreenPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View view) {
        // SplashScreenLauncher checks this flag and starts no further splash once it is set.
        SplashScreenUtil.setSplashClicked(true);
        page.countDownTimer.cancel();
        page.reportSplashEvent(180272, new String[]{String.valueOf(page.splashData.taskID), "2"});
        Intent intent = new Intent("android.intent.action.VIEW");
        // NEW_TASK lets the start succeed even when the page's context is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse(page.splashData.clickJumpUrl));
        try {
            page.getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app can open clickJumpUrl, so the main screen opens as when the time runs out.
            KmMainActivity.launch(page.getContext());
        }
        page.getActivity().finish();
        page.getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
