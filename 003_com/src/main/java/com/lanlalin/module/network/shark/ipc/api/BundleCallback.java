package com.lanlalin.module.network.shark.ipc.api;

import android.os.Bundle;

/**
 * Receives the answer of a shark service call.
 */
public abstract class BundleCallback {

    public abstract void onResult(Bundle b);
}
