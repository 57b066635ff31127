package lanlalin.module.network.shark.client.remote;

import android.os.Bundle;

import com.lanlalin.module.network.shark.ipc.api.BundleCallback;
import com.lanlalin.module.network.shark.ipc.api.SharkService;

/**
 * Stands in for the connection to the shark service, which pulls conchs and cloud lists from the
 * vendor's server; neither is reachable here. Every pull answers with an empty Bundle (nothing
 * received), so callers take their failure path.
 */
public class SharkServiceProvider implements SharkService {

    private static final SharkServiceProvider instance = new SharkServiceProvider();

    public static SharkServiceProvider getInstance() {
        return instance;
    }

    public SharkService getSharkService() {
        return this;
    }

    public void pullSoftUpdateConchs(BundleCallback callback) {
        callback.onResult(new Bundle());
    }

    public void pullCloudLists(BundleCallback callback) {
        callback.onResult(new Bundle());
    }
}
