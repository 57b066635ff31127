/*
 * Turns a channel-report response into a ResultCallback boolean: true only when exceptionCode and
 * checkValue are both zero.
 */
package lanlalin.module.network.shark.report;

import com.qq.taf.jce.JceStruct;

import lanlalin.module.network.shark.api.ResponseCallback;

class ChannelCallback implements ResponseCallback {
    final SharkReporter reporter;
    final ResultCallback callback;

    ChannelCallback(SharkReporter reporter, ResultCallback callback) {
        this.reporter = reporter;
        this.callback = callback;
    }

    @Override
    public void onResponse(int resultCode, int flag, int exceptionCode, int checkValue, JceStruct response) {
        // With no callback the response is dropped.
        if (callback == null) {
            return;
        }
        // resultCode, flag and the response body play no part in the result.
        if (exceptionCode == 0 && checkValue == 0) {
            callback.onResult(true);
        } else {
            callback.onResult(false);
        }
    }
}
