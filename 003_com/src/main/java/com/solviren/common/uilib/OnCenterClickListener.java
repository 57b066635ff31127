/*
 * Holds one no-argument method, so a listener learns only that the tap happened.
 */
package com.solviren.common.uilib;

/**
 * Told when Hola's centre button is tapped.
 */
public interface OnCenterClickListener {
    void onClick();
}
