/*
 * Holds the single SharkManager, created when this class first loads.
 */
package lanlalin.module.network.shark.api;

class SharkManagerHolder {
    static final SharkManager instance = new SharkManager();
}
