/*
 * Copies the incoming intent with its action, data, extras and flags, points the copy at
 * KmMainActivity, and finishes in every case, so this screen never stays visible.
 */
package com.solviren.master.main.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.solviren.common.thread.pool.WorkExecutor;

/**
 * A pass-through screen: hands the intent it was started with on to the main screen and closes.
 * A start that fails is reported as a caught exception (CatchExceptionReporter) off the main thread.
 */
public class KmExchangeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(getIntent());
        intent.setClass(this, KmMainActivity.class);
        try {
            // Only a RuntimeException from the start is caught, and it is reported on WorkExecutor
            // rather than on this thread.
            startActivity(intent);
        } catch (RuntimeException e) {
            WorkExecutor.execute(new CatchExceptionReporter(this, e));
        }
        // Runs whether or not the start succeeded.
        finish();
    }
}
