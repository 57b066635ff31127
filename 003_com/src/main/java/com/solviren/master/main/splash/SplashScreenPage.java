/*
 * Builds the splash screen's view and runs its countdown. The constructor takes the splash to show
 * from SplashScreenManager and reports event 180271 for it. createView inflates the layout, loads
 * the bitmap, starts a SplashCountDownTimer and wires the image and bar click listeners. Those
 * helpers read the package-visible fields splashData, countDownTimer and progressBar, so
 * createView must have run before any of them fires. Every exit path cancels the timer, reports
 * event 180272 with its own second argument, and finishes the hosting activity.
 */
package com.solviren.master.main.splash;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.solviren.common.thread.ThreadStarter;
import com.solviren.common.uilib.template.AbsTemplate;
import com.solviren.master.R;
import com.solviren.masterlib.shark.conch.splash.SplashProgressBar;
import com.solviren.masterlib.shark.conch.splash.SplashScreenManager;
import com.solviren.masterlib.shark.conch.splash.SplashScreenUtil;

import lanlalin.module.network.shark.conch.entity.SplashScreenEntity;

public class SplashScreenPage extends AbsTemplate {
    SplashScreenEntity splashData;
    CountDownTimer countDownTimer;
    private ImageView backgroundImage;
    SplashProgressBar progressBar;

    public SplashScreenPage(Context context) {
        super(context);
        this.splashData = SplashScreenManager.getInstance().getSplashToShow();
        if (this.splashData != null) {
            reportSplashEvent(180271, new String[]{String.valueOf(this.splashData.taskID)});
        }
    }

    @Override
    protected void onRefresh(Object obj) {
    }

    @Override
    @TargetApi(16)
    protected View createView() {
        View root = null;
        // With no splash available, no layout is inflated and createView returns null.
        if (this.splashData != null) {
            root = getLayoutInflater().inflate(R.layout.splash_screen_page, null);
            this.backgroundImage = (ImageView) root.findViewById(R.id.splash_screen_bg_iv);
            this.progressBar = (SplashProgressBar) root.findViewById(R.id.splash_screen_time);
            // At 3 seconds or less the bar is hidden, but the timer still runs.
            if (this.splashData.showDuration <= 3) {
                this.progressBar.setVisibility(View.INVISIBLE);
            }
            this.backgroundImage.setImageBitmap(SplashScreenManager.getInstance().getSplashBitmap(this.splashData));
            int durationMs = (int) (this.splashData.showDuration * 1000);
            // The timer ticks every 5 ms and onTick sets the remaining ms divided by 5, so the
            // bar's max is the duration divided by 5: a 6 s splash gives 6000 ms and a max of
            // 1200.
            int step = (int) (durationMs / 5);
            this.progressBar.setMax(step);
            this.countDownTimer = new SplashCountDownTimer(this, durationMs, 5);
            this.countDownTimer.start();
            this.backgroundImage.setOnClickListener(new SplashImageClickListener(this));
            this.progressBar.setOnClickListener(new SplashProgressClickListener(this));
            SplashScreenUtil.setSplashShowTime(this.splashData.taskID, this.splashData.conchSeqno, System.currentTimeMillis());
        }
        return root;
    }

    @Override
    protected boolean dispatchKeyUp(int i, KeyEvent keyEvent) {
        // Reports every key-up as handled by the page, whatever the key code.
        return true;
    }

    /**
     * Each call builds and starts its own SplashReportTask, which hands the code and arguments to
     * ReportSender.send.
     */
    void reportSplashEvent(int i, String[] strArr) {
        ThreadStarter reportThread = new SplashReportTask(this, i, strArr);
        reportThread.startThread();
    }
}
