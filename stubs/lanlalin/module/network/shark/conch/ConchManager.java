package lanlalin.module.network.shark.conch;

import MConch.CSConchResults;

/**
 * Stands in for the shark service's conch manager, which sends conch results to the vendor's
 * server (not reachable here): the results are dropped.
 */
public class ConchManager {

    private static final ConchManager instance = new ConchManager();

    public static ConchManager getInstance() {
        return instance;
    }

    public void reportResults(CSConchResults results, Object callback) {
    }
}
