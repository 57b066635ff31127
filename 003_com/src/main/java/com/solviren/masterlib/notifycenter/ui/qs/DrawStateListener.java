/*
 * Contract for reading a draw state and setting one, optionally applied immediately.
 */
package com.solviren.masterlib.notifycenter.ui.qs;

public interface DrawStateListener {
    int getCurrentDrawState();
    void setDrawState(int state, boolean immediately);
}
