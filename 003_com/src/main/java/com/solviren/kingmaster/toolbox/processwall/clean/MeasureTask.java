/*
 * Once started, asks the scanner for the memory a clean would free, narrows it to int and passes
 * it to ProcWallReporter.reportPss.
 */
package com.solviren.kingmaster.toolbox.processwall.clean;

import com.solviren.common.thread.ThreadStarter;
import com.solviren.kingmaster.toolbox.processwall.report.ProcWallReporter;

/**
 * Measures on a worker thread the memory a clean would free and reports it.
 */
class MeasureTask extends ThreadStarter {

    final ProcessScanner scanner;

    MeasureTask(ProcessScanner processScanner) {
        this.scanner = processScanner;
    }

    @Override
    public void run() {
        ProcWallReporter.getInstance().reportPss((int) this.scanner.measureMemory());
    }
}
