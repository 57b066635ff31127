/*
 * String key-value storage that SharkManager.init requires and forwards to the dispatcher.
 */
package lanlalin.module.network.shark.api;

public interface KeyValueStore {
    void put(final String key, final String value);

    String get(final String key);
}
