/*
 * Declares an empty package-private class with no members or behaviour.
 */
package lanlalin.module.network.shark.api;

class SharkHelper {
}
