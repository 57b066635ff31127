package com.lanlalin.module.network.shark.core.dispatch;

import android.content.Context;

import com.lanlalin.module.network.shark.core.SharkEventListener;
import com.qq.taf.jce.JceStruct;

import lanlalin.module.network.shark.api.KeyValueStore;
import lanlalin.module.network.shark.api.ResponseCallback;
import lanlalin.module.network.shark.api.SharkConfig;

/**
 * Stands in for the shark SDK's dispatcher interface, which no registry serves: it is set up once,
 * then sends JCE requests by command id and hands each answer to its callback.
 */
public interface SharkDispatcher {

    void init(Context context, boolean standalone, boolean inManager, boolean developMode, SharkConfig config,
            KeyValueStore kvStore, SharkEventListener listener);

    void send(int cmdId, JceStruct request, ResponseCallback callback);

    /** response: an instance of the answer's struct type, or null when only the codes matter. */
    void sendForResponse(int cmdId, JceStruct request, JceStruct response, ResponseCallback callback);
}
