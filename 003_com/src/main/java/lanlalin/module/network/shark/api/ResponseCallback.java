/*
 * Receives a send's codes and response; adapters count zero exceptionCode and checkValue as
 * success.
 */
package lanlalin.module.network.shark.api;

import com.qq.taf.jce.JceStruct;

public interface ResponseCallback {
    void onResponse(int resultCode, int flag, int exceptionCode, int checkValue, JceStruct response);

}
