/*
 * A single callback for a user cancel of the purifying.
 */
package com.solviren.masterlib.notifycenter.prowall.ui;

/**
 * Told when the user cancels the purifying.
 */
public interface ProWallCancelListener {
    void onCancel();
}
