/*
 * Holds the single SharkReporter returned by SharkReporter.getInstance.
 */
package lanlalin.module.network.shark.report;

class ReporterHolder {
    static final SharkReporter instance = new SharkReporter();
}
