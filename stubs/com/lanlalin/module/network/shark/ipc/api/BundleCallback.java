package com.lanlalin.module.network.shark.ipc.api;

import android.os.Bundle;

/**
 * Stands in for the shark SDK's callback, which no registry serves: it receives the answer of a
 * shark service call.
 */
public abstract class BundleCallback {

    public abstract void onResult(Bundle b);
}
