/*
 * Completes a blocking profile report for SharkReporter.reportProfile: sets the shared flag from
 * the exception code, check code and retCode, then releases the waiting latch.
 */
package lanlalin.module.network.shark.report;

import QQPIM.SCReportProfile;

import com.qq.taf.jce.JceStruct;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import lanlalin.module.network.shark.api.ResponseCallback;

class ProfileCallback implements ResponseCallback {
    final SharkReporter reporter;
    final AtomicBoolean result;
    final CountDownLatch latch;

    ProfileCallback(SharkReporter reporter, AtomicBoolean result, CountDownLatch latch) {
        this.reporter = reporter;
        this.result = result;
        this.latch = latch;
    }

    @Override
    public void onResponse(int resultCode, int flag, int exceptionCode, int checkValue, JceStruct response) {
        try {
            // Unchecked cast: another response type throws ClassCastException, and a null one
            // throws NullPointerException only when both codes are zero; in every case the finally
            // counts the latch down first.
            SCReportProfile scReportProfile = (SCReportProfile) response;
            if (exceptionCode == 0 && checkValue == 0 && scReportProfile.retCode == 0) {
                result.set(true);
            } else {
                result.set(false);
            }
        } finally {
            latch.countDown();
        }
    }
}
