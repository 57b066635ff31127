/*
 * Turns a feature-upload response into a ResultCallback boolean: success needs zero exceptionCode
 * and checkValue and an SCFeature whose retCode is zero.
 */
package lanlalin.module.network.shark.report;

import JceStruct.Feature.SCFeature;

import com.qq.taf.jce.JceStruct;

import lanlalin.module.network.shark.api.ResponseCallback;

class FeatureCallback implements ResponseCallback {
    final SharkReporter reporter;
    final ResultCallback callback;

    FeatureCallback(SharkReporter reporter, ResultCallback callback) {
        this.reporter = reporter;
        this.callback = callback;
    }

    @Override
    public void onResponse(int resultCode, int flag, int exceptionCode, int checkValue, JceStruct response) {
        // If the response is not an SCFeature, null included, or callback is null, nothing is
        // reported and the caller never hears back.
        if (response instanceof SCFeature && callback != null) {
            SCFeature scFeature = (SCFeature) response;
            if (exceptionCode == 0 && checkValue == 0 && scFeature.retCode == 0) {
                callback.onResult(true);
            } else {
                callback.onResult(false);
            }
        }
    }
}
