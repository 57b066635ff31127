package com.lanlalin.module.network.shark.core;

import android.util.Log;

import com.lanlalin.module.network.shark.SharkConstants;

/**
 * Stands in for the shark SDK's event listener, which no registry serves: it logs a request that
 * could not be sent or answered.
 */
public class SharkEventListener {

    public void onSendFailed(int cmdId, Exception e) {
        Log.w(SharkConstants.LOG_TAG, "cmd " + cmdId + " failed: " + e);
    }
}
