/*
 * Two owner callbacks: one for a cancel and one for the mask's removal.
 */
package com.solviren.masterlib.notifycenter.prowall.ui;

/**
 * The owner of the purifying mask: told when the user cancels it and when it has gone.
 */
public interface ProWallContainerListener {
    void onCancel();

    void onDismiss();
}
