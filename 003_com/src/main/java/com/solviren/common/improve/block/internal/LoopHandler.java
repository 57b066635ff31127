/*
 * Starts a named HandlerThread when built and exposes a Handler bound to its Looper; getLooper
 * waits until that Looper exists.
 */
package com.solviren.common.improve.block.internal;

import android.os.Handler;
import android.os.HandlerThread;

class LoopHandler {
    private Handler handler = null;

    public LoopHandler(String tag) {
        HandlerThread handlerThread = new HandlerThread("ThreadScheduler_" + tag);
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
    }

    public Handler getHandler() {
        return handler;
    }
}
