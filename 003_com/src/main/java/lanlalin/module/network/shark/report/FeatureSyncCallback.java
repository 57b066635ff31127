/*
 * Completes a blocking feature upload for SharkReporter.uploadFeaturesBlocking: writes whether the
 * SCFeature response succeeded into the shared AtomicBoolean, then releases the latch that method
 * waits on.
 */
package lanlalin.module.network.shark.report;

import JceStruct.Feature.SCFeature;

import com.qq.taf.jce.JceStruct;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import lanlalin.module.network.shark.api.ResponseCallback;

class FeatureSyncCallback implements ResponseCallback {
    final SharkReporter reporter;
    final AtomicBoolean result;
    final CountDownLatch latch;

    FeatureSyncCallback(SharkReporter reporter, AtomicBoolean result, CountDownLatch latch) {
        this.reporter = reporter;
        this.result = result;
        this.latch = latch;
    }

    @Override
    public void onResponse(int resultCode, int flag, int exceptionCode, int checkValue, JceStruct response) {
        try {
            // A non-SCFeature or null response leaves result as the caller created it (false), yet
            // the finally still counts down, so the waiter wakes at once instead of timing out.
            if (!(response instanceof SCFeature)) {
                return;
            }
            SCFeature scFeature = (SCFeature) response;
            if (exceptionCode == 0 && checkValue == 0 && scFeature.retCode == 0) {
                result.set(true);
            } else {
                result.set(false);
            }
        } finally {
            latch.countDown();
        }
    }
}
