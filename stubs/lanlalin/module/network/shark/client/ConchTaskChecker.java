package lanlalin.module.network.shark.client;

/**
 * Stands in for the shark client's record of the conch tasks the vendor's server keeps active
 * (not reachable here): no task is known, so none is active.
 */
public class ConchTaskChecker {

    private static final ConchTaskChecker instance = new ConchTaskChecker();

    public static ConchTaskChecker getInstance() {
        return instance;
    }

    public boolean isTaskActive(long taskId) {
        return false;
    }
}
