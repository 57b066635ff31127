/*
 * Receives a scan's result as a raw list of package names.
 */
package com.solviren.kingmaster.toolbox.processwall.clean;

import java.util.List;

/**
 * Told the package names a scan found cleanable.
 */
public interface ScanCallback {
    void onScanResult(List packages);
}
