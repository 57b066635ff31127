/*
 * Runs ProcessScanner.collectPackages on a background thread without measuring memory, then passes
 * the package list to the scanner's callback on that same thread. If collection throws, the
 * callback still runs, with an empty list.
 */
package com.solviren.kingmaster.toolbox.processwall.clean;

import com.solviren.common.thread.ThreadContext;
import com.solviren.common.thread.ThreadStarter;

import java.util.ArrayList;

class ScanCallbackTask extends ThreadStarter {

    final ProcessScanner scanner;

    ScanCallbackTask(ProcessScanner processScanner) {
        this.scanner = processScanner;
    }

    @Override
    public void run(ThreadContext threadContext) {
        ArrayList arrayList = new ArrayList();
        try {
            this.scanner.collectPackages(arrayList, false);
        } catch (Throwable th) {
        }
        if (this.scanner.callback != null) {
            this.scanner.callback.onScanResult(arrayList);
        }
    }
}
