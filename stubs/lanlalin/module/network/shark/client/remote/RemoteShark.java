package lanlalin.module.network.shark.client.remote;

import MConch.CSConchResults;

import android.os.RemoteException;

/**
 * Stands in for the main process's channel to the shark service, which reports conch results to
 * the vendor's server (not reachable here): the report is refused.
 */
public class RemoteShark {

    public static void reportConchResults(CSConchResults results, Object callback) throws RemoteException {
        throw new RemoteException("shark service not available");
    }
}
