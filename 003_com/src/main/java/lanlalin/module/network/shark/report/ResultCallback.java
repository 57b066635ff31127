/*
 * Receives the success flag that the report callback adapters compute.
 */
package lanlalin.module.network.shark.report;

public interface ResultCallback {
    void onResult(boolean result);
}
