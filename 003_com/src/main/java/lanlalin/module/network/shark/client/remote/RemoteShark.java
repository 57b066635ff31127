package lanlalin.module.network.shark.client.remote;

import MConch.CSConchResults;

import android.os.RemoteException;

import java.util.List;

import lanlalin.module.network.shark.api.ResponseCallback;
import lanlalin.module.network.shark.conch.ConchManager;
import lanlalin.module.network.shark.report.SharkReporter;

/**
 * The shark calls of the processes other than the service process. The channel is plain HTTP to
 * the server, which every process may open, so each call is sent from the calling process.
 */
public class RemoteShark {

    public static void reportConchResults(CSConchResults results, ResponseCallback callback) throws RemoteException {
        ConchManager.getInstance().reportResults(results, callback);
    }

    /** Sends the features (FeatureInfo) and waits for the answer: true when the server took them. */
    public static boolean uploadFeatures(List features) throws RemoteException {
        return SharkReporter.getInstance().uploadFeaturesBlocking(features);
    }
}
